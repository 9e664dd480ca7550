// Stand-in for the Facebook Audience Network ad service (not the real SDK): what NativeAd and
// NativeBannerAd share. A load (loadAd()) answers through the listener posted to the main looper,
// read when the answer is delivered; it is "no fill" unless a test called AudienceNetworkAds.fill.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeAdBase implements Ad {

    private NativeAdListener listener;
    private String[] texts;
    private final List<View> registered = new ArrayList<>();

    /**
     * Context and placement id ignored; the real ad requests by this placement id.
     */
    NativeAdBase(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Requests an ad. */
    public void loadAd() {
        final String[] fill = AudienceNetworkAds.nativeFill();
        // Unlike the real SDK, onLoggingImpression and onMediaDownloaded never follow a load here.
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeAdListener current = listener;
            if (fill != null) {
                texts = fill;
                if (current != null) current.onAdLoaded(this);
            } else if (current != null) {
                current.onError(this, AdError.NO_FILL);
            }
        });
    }

    private String text(int index) {
        return texts == null ? null : texts[index];
    }

    /** Advertiser name (title). */
    public String getAdvertiserName() {
        return text(0);
    }

    /** Body. */
    public String getAdBodyText() {
        return text(1);
    }

    /** Social context. */
    public String getAdSocialContext() {
        return text(2);
    }

    /** Call-to-action text. */
    public String getAdCallToAction() {
        return text(3);
    }

    /** Sponsored label. */
    public String getSponsoredTranslation() {
        return text(4);
    }

    /** Whether there is a call to action. */
    public boolean hasCallToAction() {
        return !TextUtils.isEmpty(getAdCallToAction());
    }

    /** Unregisters the views of an earlier registration. */
    public void unregisterView() {
        for (View view : registered) {
            view.setOnClickListener(null);
        }
        registered.clear();
    }

    /** After this the ad reports nothing more and its views are unregistered. */
    public void destroy() {
        unregisterView();
        listener = null;
    }

    /** A click on one of the views reports the ad clicked. */
    void register(List<View> clickableViews) {
        unregisterView();
        for (View view : clickableViews) {
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(this);
            });
            registered.add(view);
        }
    }
}
