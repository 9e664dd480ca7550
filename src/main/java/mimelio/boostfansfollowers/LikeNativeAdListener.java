/*
 * Renders a Facebook native ad into LikeActivity's ad slot, or puts an AdMob rectangle there when
 * loading fails. onAdLoaded ignores any ad but the activity's current nativeAd. It wraps
 * marketing_native_ad_layout in a new NativeAdLayout, stores both in the activity's nativeAdLayout
 * and spareContainer fields, and fills in the ad's texts. It then registers title and button for
 * clicks along with media and icon views. The other callbacks only log.
 */
package mimelio.boostfansfollowers;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import mimelio.boostfansfollowers.data.AdConfig;

class LikeNativeAdListener implements NativeAdListener {

    final LikeActivity likeActivity;
    /**
     * Context used to build the NativeAdLayout and, on failure, the AdMob view.
     */
    final Context context;
    /**
     * The container this listener clears and fills when an ad loads.
     */
    final LinearLayout adContainer;

    LikeNativeAdListener(LikeActivity likeActivity, Context context, LinearLayout adContainer) {
        this.likeActivity = likeActivity;
        this.context = context;
        this.adContainer = adContainer;
    }

    // Ad click callback
    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {
        Log.d("Tag FB native", "Native ad clicked!");
    }

    // Impression logged callback
    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {
        Log.d("Tag FB native", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(com.facebook.ads.Ad ad) {
        Log.e("Tag FB native", "Native ad finished downloading all assets.");
    }

    // Ad loaded callback
    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
        Log.d("Tag FB native", "Native ad is loaded and ready to be displayed!");

        // Ignore callbacks for any ad but the current one
        if (likeActivity.nativeAd == null || likeActivity.nativeAd != ad) {
            return;
        }
        // Clears any previous registration of this ad so the fresh views can be registered at the
        // end without old ones still bound.
        likeActivity.nativeAd.unregisterView();

        // Inflate Native Ad into Container
        likeActivity.nativeAdLayout = new NativeAdLayout(context);
        LayoutInflater inflater = LayoutInflater.from(likeActivity);
        // The layout is inflated with nativeAdLayout as parent for its layout params but not
        // attached (false), because it is added explicitly a few lines below.
        likeActivity.spareContainer = (LinearLayout) inflater.inflate(R.layout
                .marketing_native_ad_layout, likeActivity.nativeAdLayout, false);

        if (adContainer != null) {
            // Clearing first means each load replaces what an earlier load or the AdMob fallback
            // left in the container.
            adContainer.removeAllViews();
        }
        // Nesting order is container, then NativeAdLayout, then the inflated ad view.
        adContainer.addView(likeActivity.nativeAdLayout);
        likeActivity.nativeAdLayout.addView(likeActivity.spareContainer);

        // Create native UI using the ad metadata.
        LinearLayout adChoicesContainer = likeActivity.findViewById(R.id.adview);
        // adChoicesContainer was found through the activity, not spareContainer; that works for
        // the inflated adview because the layout was attached just above. The options view is
        // built from this ad and its NativeAdLayout.
        AdOptionsView adOptionsView = new AdOptionsView(likeActivity, likeActivity.nativeAd, likeActivity
                .nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // Index 0 puts the options view first, and the removeAllViews just before keeps only this
        // one.
        adChoicesContainer.addView(adOptionsView, 0);

        // Look up the ad's views.
        AdIconView nativeIcon = likeActivity.spareContainer.findViewById(R.id.logo);
        TextView nativeTitle = likeActivity.spareContainer.findViewById(R.id.title);
        MediaView nativeMediaView = likeActivity.spareContainer.findViewById(R.id.image_view);
        TextView nativeBody = likeActivity.spareContainer.findViewById(R.id.body);
        TextView nativeSocialContext = likeActivity.spareContainer.findViewById(R.id.social_context);
        TextView nativeSponsoredLabel = likeActivity.spareContainer.findViewById(R.id.sponsored_label);
        // All these lookups search spareContainer, so they hit the views inflated for this load.
        Button nativeCta = likeActivity.spareContainer.findViewById(R.id.cta);

        // Set the Text.
        nativeTitle.setText(likeActivity.nativeAd.getAdvertiserName());
        nativeSocialContext.setText(likeActivity.nativeAd.getAdSocialContext());
        nativeBody.setText(likeActivity.nativeAd.getAdBodyText());
        // INVISIBLE rather than GONE keeps the button's space when hasCallToAction() is false, so the layout
        // does not shift.
        nativeCta.setVisibility(likeActivity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeCta.setText(likeActivity.nativeAd.getAdCallToAction());
        // The sponsored label shows the SDK-supplied translated text.
        nativeSponsoredLabel.setText(likeActivity.nativeAd.getSponsoredTranslation());

        // Title and CTA button are the clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only title and button react to clicks; body, social context and sponsored label stay
        // passive when registered below with the media and icon views.
        clickableViews.add(nativeTitle);
        clickableViews.add(nativeCta);


        // Register the Title and CTA button to listen for clicks.
        likeActivity.nativeAd.registerViewForInteraction(likeActivity.spareContainer, nativeMediaView, nativeIcon, clickableViews);
    }

    @Override
    public void onError(com.facebook.ads.Ad ad, AdError adError) {
        // Ad error callback
        Log.e("Tag FB native", "Native ad failed to load: " + adError.getErrorMessage());

        // On failure an AdMob view of the medium-rectangle size (300x250) takes the slot instead.
        com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(context);
        mAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
        // The fallback uses the shared banner unit id from AdConfig.
        mAdView.setAdUnitId(AdConfig.admobBannerUnitId);

        com.google.android.gms.ads.AdRequest adRequest2 = new com.google.android.gms.ads.AdRequest.Builder().build();
        // The request starts before the view is attached; the AdView shows its ad whenever its own
        // load completes.
        mAdView.loadAd(adRequest2);

        // This path empties and fills likeActivity.adContainer, the activity's field, rather than
        // the container given to this listener; they are the same view only when LikeActivity
        // passed that field in.
        if (likeActivity.adContainer != null) {
            likeActivity.adContainer.removeAllViews();
        }
        likeActivity.adContainer.addView(mAdView);
    }

}
