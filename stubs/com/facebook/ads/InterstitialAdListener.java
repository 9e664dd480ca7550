// Stand-in for the Facebook Audience Network ad service (not the real SDK): the listener of an
// interstitial ad.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    /** The ad is displayed. */
    void e(Ad ad);

    /** The ad was dismissed. */
    void f(Ad ad);
}
