// Stand-in for the Facebook Audience Network ad service (not the real SDK): an interstitial ad.
// A load (loadAd()) answers through the listener posted to the main looper, read when the answer is
// delivered; it is "no fill" unless a test called AudienceNetworkAds.fillInterstitials(true).
// Showing a loaded ad reports it displayed, then dismissed; nothing is drawn.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    /**
     * Context and placement id ignored; the real ad requests by this placement id.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Requests an ad. */
    public void loadAd() {
        final boolean fill = AudienceNetworkAds.interstitialFill();
        post(() -> {
            if (fill) {
                loaded = true;
                if (listener != null) listener.onAdLoaded(this);
            } else if (listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    /** Whether a loaded ad is ready to show. */
    public boolean isAdLoaded() {
        return loaded && !destroyed;
    }

    /** Shows the ad if it is ready; it can be shown once. */
    public boolean show() {
        if (!isAdLoaded()) return false;
        loaded = false;
        post(() -> {
            if (listener != null) listener.onInterstitialDisplayed(this);
        });
        post(() -> {
            if (listener != null) listener.onInterstitialDismissed(this);
        });
        return true;
    }

    /** After this the ad reports nothing more. */
    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
