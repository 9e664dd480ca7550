// Stand-in for the Facebook Audience Network ad service (not the real SDK): a native banner ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, AdIconView iconView, List<View> clickableViews) {
        // Unlike the real ad, the icon view stays empty.
        register(clickableViews);
    }
}
