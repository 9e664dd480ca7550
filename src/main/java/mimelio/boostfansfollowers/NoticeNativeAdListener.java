/*
 * Renders a Facebook native banner ad into NoticeActivity's slot, or a standard AdMob banner when
 * the load fails. onAdLoaded acts only for the activity's current nativeBannerAd. It builds a
 * NativeAdLayout around marketing_native_ad_layout_star, stores it and the inflated view in the
 * activity's fields, and fills in the texts. It then registers title and button with the icon view
 * for clicks. All other callbacks log and return.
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

class NoticeNativeAdListener implements NativeAdListener {

    final NoticeActivity noticeActivity;
    /**
     * Used to create the NativeAdLayout and, on error, the AdMob banner view.
     */
    final Context context;
    /**
     * The slot that a successful load clears and fills.
     */
    final LinearLayout adContainer;

    NoticeNativeAdListener(NoticeActivity noticeActivity, Context context, LinearLayout adContainer) {
        this.noticeActivity = noticeActivity;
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
        if (noticeActivity.nativeBannerAd == null || noticeActivity.nativeBannerAd != ad) {
            // Callbacks from an older banner ad, replaced before it finished loading, stop here.
            return;
        }


        // Drops this ad's earlier view bindings so registration at the end starts from a clean
        // state.
        noticeActivity.nativeBannerAd.unregisterView();

        // Inflate Native Ad into Container
        noticeActivity.nativeAdLayout = new NativeAdLayout(context);
        LayoutInflater inflater = LayoutInflater.from(noticeActivity);
        // Inflated against nativeAdLayout for layout params only (attach false) and added manually
        // just below.
        noticeActivity.spareContainer = (LinearLayout) inflater.inflate(R.layout
                .marketing_native_ad_layout_star, noticeActivity.nativeAdLayout, false);

        if (adContainer != null) {
            // Emptying the slot first lets each load replace the previous ad or fallback banner.
            adContainer.removeAllViews();
        }
        adContainer.addView(noticeActivity.nativeAdLayout);
        // Resulting tree: container, then NativeAdLayout, then the inflated layout.
        noticeActivity.nativeAdLayout.addView(noticeActivity.spareContainer);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = noticeActivity.spareContainer.findViewById(R.id.adview);
        // The adview here is a RelativeLayout found inside spareContainer, the newly inflated
        // layout.
        AdOptionsView adOptionsView = new AdOptionsView(noticeActivity, noticeActivity.nativeBannerAd, noticeActivity
                .nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // The options view becomes the sole child, at index 0.
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = noticeActivity.spareContainer.findViewById(R.id.title);
        TextView nativeAdBody = noticeActivity.spareContainer.findViewById(R.id.body);
        // Despite its name, this field holds the sponsored_label view and later receives getSponsoredTranslation().
        TextView nativeAdSocialContext = noticeActivity.spareContainer.findViewById(R.id.sponsored_label);
        // The layout supplies an icon view but no media view, so registration passes only the
        // icon.
        AdIconView nativeAdIconView = noticeActivity.spareContainer.findViewById(R.id.native_icon_view);

        Button nativeAdCallToAction = noticeActivity.spareContainer.findViewById(R.id.cta);
        // The label is set before the visibility choice, so the button carries text even while
        // invisible.
        nativeAdCallToAction.setText(noticeActivity.nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when hasCallToAction() is false.
        nativeAdCallToAction.setVisibility(noticeActivity.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View
                .INVISIBLE);

        nativeAdTitle.setText(noticeActivity.nativeBannerAd.getAdvertiserName());
        nativeAdBody.setText(noticeActivity.nativeBannerAd.getAdBodyText());
        // The sponsored_label view is filled with the SDK's sponsored text.
        nativeAdSocialContext.setText(noticeActivity.nativeBannerAd.getSponsoredTranslation());

        // Title and CTA button are the clickable views
        List<View> clickableViews = new ArrayList<>();
        // Title and button are the only views wired for clicks; body and sponsored text are left
        // out.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Runs last, after every view has its content, binding the inflated layout, the icon and
        // the two clickable views to the ad.
        noticeActivity.nativeBannerAd.registerViewForInteraction(noticeActivity.spareContainer, nativeAdIconView, clickableViews);
    }

    @Override
    public void onError(com.facebook.ads.Ad ad, AdError adError) {
        // Ad error callback
        Log.e("Tag FB", "Native ad failed to load: " + adError.getErrorMessage());

        // On failure a standard AdMob banner (320x50) takes the slot.
        com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(context);
        mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        mAdView.setAdUnitId(AdConfig.admobBannerUnitId);

        com.google.android.gms.ads.AdRequest adRequest2 = new com.google.android.gms.ads.AdRequest.Builder().build();
        // The request begins before attachment, and the banner fills when its own load finishes.
        mAdView.loadAd(adRequest2);

        // Uses noticeActivity.adContainer rather than this listener's container; both refer to one
        // view only if the activity passed its field in.
        if (noticeActivity.adContainer != null) {
            noticeActivity.adContainer.removeAllViews();
        }
        noticeActivity.adContainer.addView(mAdView);
    }

}
