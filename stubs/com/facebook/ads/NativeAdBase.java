// Stand-in for the Facebook Audience Network ad service (not the real SDK): what NativeAd and
// NativeBannerAd share. A load (c()) answers through the listener posted to the main looper,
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

    NativeAdBase(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void a(NativeAdListener listener) {
        setAdListener(listener);
    }

    /** Requests an ad. */
    public void c() {
        final String[] fill = AudienceNetworkAds.nativeFill();
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeAdListener current = listener;
            if (fill != null) {
                texts = fill;
                if (current != null) current.a(this);
            } else if (current != null) {
                current.a(this, AdError.NO_FILL);
            }
        });
    }

    private String text(int index) {
        return texts == null ? null : texts[index];
    }

    /** Advertiser name (title). */
    public String h() {
        return text(0);
    }

    /** Body. */
    public String g() {
        return text(1);
    }

    /** Social context. */
    public String d() {
        return text(2);
    }

    /** Call-to-action text. */
    public String e() {
        return text(3);
    }

    /** Sponsored label. */
    public String j() {
        return text(4);
    }

    /** Whether there is a call to action. */
    public boolean k() {
        return !TextUtils.isEmpty(e());
    }

    /** Unregisters the views of an earlier registration. */
    public void m() {
        for (View view : registered) {
            view.setOnClickListener(null);
        }
        registered.clear();
    }

    /** After this the ad reports nothing more and its views are unregistered. */
    public void destroy() {
        m();
        listener = null;
    }

    /** A click on one of the views reports the ad clicked. */
    void register(List<View> clickableViews) {
        m();
        for (View view : clickableViews) {
            view.setOnClickListener(v -> {
                if (listener != null) listener.b(this);
            });
            registered.add(view);
        }
    }
}
