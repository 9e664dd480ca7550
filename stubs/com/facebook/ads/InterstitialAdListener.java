// Stand-in for the Facebook Audience Network ad service (not the real SDK): the listener of an
// interstitial ad.
package com.facebook.ads;

public interface InterstitialAdListener {

    /** The ad loaded and is ready to show. */
    void a(Ad ad);

    /**
     * The load failed. The stand-in calls this one; a listener overrides either it or onError,
     * which this default passes the call on to.
     */
    default void a(Ad ad, AdError adError) {
        onError(ad, adError);
    }

    default void onError(Ad ad, AdError adError) {
    }

    /** The ad was clicked. */
    void b(Ad ad);

    /** An impression was logged. */
    void c(Ad ad);

    /** The ad is displayed. */
    void e(Ad ad);

    /** The ad was dismissed. */
    void f(Ad ad);
}
