// Stand-in for the Facebook Audience Network ad service (not the real SDK): a native ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView iconView,
                                           List<View> clickableViews) {
        // Unlike the real ad, media and icon views stay empty.
        register(clickableViews);
    }
}
