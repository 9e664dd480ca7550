/*
 * Shows a Facebook native banner ad in LikeStarActivity's slot, falling back to a standard AdMob
 * banner on failure. onAdLoaded drops callbacks for any ad but the activity's current
 * nativeBannerAd. It builds a NativeAdLayout around marketing_native_ad_layout_star, saves it and
 * the inflated view into the activity's fields, and fills in the texts. It then registers title
 * and button for clicks together with the icon view. The remaining callbacks only log.
 */
package mimelio.boostfansfollowers;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import mimelio.boostfansfollowers.data.AdConfig;

class LikeStarNativeAdListener implements NativeAdListener {

    final LikeStarActivity likeStarActivity;
    /**
     * Context for constructing the NativeAdLayout and the fallback AdView.
     */
    final Context context;
    /**
     * The slot this listener clears and fills once the banner ad loads.
     */
    final LinearLayout adContainer;

    LikeStarNativeAdListener(LikeStarActivity likeStarActivity, Context context, LinearLayout adContainer) {
        this.likeStarActivity = likeStarActivity;
        this.context = context;
        this.adContainer = adContainer;
    }

    // Ad click callback
    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {
        Log.d("Tag FB", "Native ad clicked!");
    }

    // Impression logged callback
    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {
        Log.d("Tag FB", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(com.facebook.ads.Ad ad) {
        Log.e("Tag FB", "Native ad finished downloading all assets.");
    }

    // Ad loaded callback
    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
        Log.d("Tag FB", "Native ad is loaded and ready to be displayed!");

        // Ignore callbacks for any ad but the current one
        if (likeStarActivity.nativeBannerAd == null || likeStarActivity.nativeBannerAd != ad) {
            // A stale ad, one replaced by a later load before finishing, ends up here and is not
            // drawn.
            return;
        }


        // Removes earlier view bindings of this ad before the new layout is registered at the end.
        likeStarActivity.nativeBannerAd.unregisterView();

        // Inflate Native Ad into Container
        likeStarActivity.nativeAdLayout = new NativeAdLayout(context);
        LayoutInflater inflater = LayoutInflater.from(likeStarActivity);
        // The inflater gets the parent only for layout params (attach false); attaching happens
        // explicitly below.
        likeStarActivity.spareContainer = (LinearLayout) inflater.inflate(R.layout
                .marketing_native_ad_layout_star, likeStarActivity.nativeAdLayout, false);

        if (adContainer != null) {
            // Clearing first lets a new load replace any earlier ad or fallback banner.
            adContainer.removeAllViews();
        }
        adContainer.addView(likeStarActivity.nativeAdLayout);
        // The view tree becomes container, then NativeAdLayout, then the inflated banner layout.
        likeStarActivity.nativeAdLayout.addView(likeStarActivity.spareContainer);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = likeStarActivity.spareContainer.findViewById(R.id.adview);
        // Here the adview is a RelativeLayout looked up inside spareContainer itself, so it is the
        // one in the fresh layout.
        AdOptionsView adOptionsView = new AdOptionsView(likeStarActivity, likeStarActivity.nativeBannerAd, likeStarActivity
                .nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // Emptied first, then the options view goes in at position 0 as the only child.
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = likeStarActivity.spareContainer.findViewById(R.id.title);
        TextView nativeAdBody = likeStarActivity.spareContainer.findViewById(R.id.body);
        // Despite its name, this field holds the sponsored_label view and later receives getSponsoredTranslation().
        TextView nativeAdSocialContext = likeStarActivity.spareContainer.findViewById(R.id.sponsored_label);
        // The banner layout has an icon view but no media view, so registration below passes the
        // icon alone.
        AdIconView nativeAdIconView = likeStarActivity.spareContainer.findViewById(R.id.native_icon_view);

        Button nativeAdCallToAction = likeStarActivity.spareContainer.findViewById(R.id.cta);
        // The button text is set before its visibility is decided, so a hidden button still holds
        // the label.
        nativeAdCallToAction.setText(likeStarActivity.nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when hasCallToAction() is false.
        nativeAdCallToAction.setVisibility(likeStarActivity.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View
                .INVISIBLE);

        nativeAdTitle.setText(likeStarActivity.nativeBannerAd.getAdvertiserName());
        nativeAdBody.setText(likeStarActivity.nativeBannerAd.getAdBodyText());
        // The sponsored_label view receives the SDK's sponsored text.
        nativeAdSocialContext.setText(likeStarActivity.nativeBannerAd.getSponsoredTranslation());

        // Title and CTA button are the clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only title and button are clickable; body and sponsored text are not in the list.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registration uses the whole inflated view, the icon and the two clickable views, and
        // runs last so every view already holds its content.
        likeStarActivity.nativeBannerAd.registerViewForInteraction(likeStarActivity.spareContainer, nativeAdIconView, clickableViews);
    }

    @Override
    public void onError(com.facebook.ads.Ad ad, AdError adError) {
        // Ad error callback
        Log.e("Tag FB", "Native ad failed to load: " + adError.getErrorMessage());

        // On failure a standard AdMob banner (320x50) replaces the native layout.
        com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(context);
        mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        mAdView.setAdUnitId(AdConfig.admobBannerUnitId);

        com.google.android.gms.ads.AdRequest adRequest2 = new com.google.android.gms.ads.AdRequest.Builder().build();
        // Loading starts before attachment; the banner shows its ad when its own request finishes.
        mAdView.loadAd(adRequest2);

        // Works on the activity's adContainer field, not the container handed to this listener;
        // these coincide only if the activity passed that field in.
        if (likeStarActivity.adContainer != null) {
            likeStarActivity.adContainer.removeAllViews();
        }
        likeStarActivity.adContainer.addView(mAdView);
    }

}
