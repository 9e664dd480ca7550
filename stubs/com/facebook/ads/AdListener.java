// Stand-in for the Facebook Audience Network ad service (not the real SDK): what the native and
// interstitial ad listeners share.
package com.facebook.ads;

public interface AdListener {

    /** The load failed. */
    void onError(Ad ad, AdError adError);

    /** The ad loaded. */
    void onAdLoaded(Ad ad);

    /** The ad was clicked. */
    void onAdClicked(Ad ad);

    /** An impression was logged. */
    void onLoggingImpression(Ad ad);
}
