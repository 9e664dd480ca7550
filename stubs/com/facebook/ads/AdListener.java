// Stand-in for the Facebook Audience Network ad service (not the real SDK): what the native and
// interstitial ad listeners share.
package com.facebook.ads;

public interface AdListener {

    /** The ad loaded. */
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
}
