// Stand-in for the Facebook Audience Network ad service (not the real SDK): the listener of an
// interstitial ad.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    /** The ad is displayed. */
    void onInterstitialDisplayed(Ad ad);

    /** The ad was dismissed. */
    void onInterstitialDismissed(Ad ad);
}
