package mimelio.boostfansfollowers.data;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

import mimelio.boostfansfollowers.R;

/**
 * Fills SplashActivity's native ad slot. When the load fails, an AdMob banner goes into the slot
 * instead.
 */
class SplashNativeAdListener implements NativeAdListener {
    final SplashActivity activity;
    final Context context;
    final LinearLayout container;

    SplashNativeAdListener(SplashActivity activity, Context context, LinearLayout container) {
        this.activity = activity;
        this.context = context;
        this.container = container;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed
        Log.d("Tag FB native", "Native ad is loaded and ready to be displayed!");


        // Drops callbacks for an ad that is no longer the activity's current one, for example
        // after a later loadNativeAd call.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            return;
        }

        activity.nativeAd.unregisterView();

                /*
        CREATE A NATIVE AD LAYOUT
         */
        activity.nativeAdLayout = new NativeAdLayout(context);

                /*
        INFLATE THE XML
         */
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The NativeAdLayout is passed for layout params only, with attachToRoot set to false. The
        // view is attached below, after the container is cleared.
        activity.nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, activity.nativeAdLayout, false);


        // Clearing first keeps a second load from stacking ads in the slot.
        if (container != null) {
            container.removeAllViews();
        }


                /*
        ADD THE CREATED XML LAYOUT TO THE PARENT NATIVEAD LAYOUT
         */
        container.addView(activity.nativeAdLayout);
        // This has to come before the ad-choices lookup below, which searches the activity's views
        // and relies on the ad view now being attached.
        activity.nativeAdLayout.addView(activity.nativeAdView);

                /*
        ADD THE AD OPTIONS VIEW TO ITS CONTAINER
         */
        LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView     = new AdOptionsView(activity, activity.nativeAd, activity.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // Index 0 puts the options view first in its container.
        adChoicesContainer.addView(adOptionsView, 0);

                /*
        FIND THE NATIVE AD VIEWS
         */
        AdIconView        nativeAdIcon     = (AdIconView) activity.nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle    = (TextView) activity.nativeAdView.findViewById(R.id.native_ad_title);
        MediaView         nativeAdMedia    = (MediaView) activity.nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdBody     = (TextView) activity.nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel   = (TextView) activity.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdSocialContext = (TextView) activity.nativeAdView.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = (Button) activity.nativeAdView.findViewById(R.id.native_ad_call_to_action);


                /*
        SET DATA TO TEXT VIEW AND BUTTON FROM THE NATIVEAD
         */
        nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
        sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());
        nativeAdBody.setText(activity.nativeAd.getAdBodyText());
        // INVISIBLE keeps the button's space, so the layout does not shift.
        nativeAdCallToAction.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
        nativeAdSocialContext.setText(activity.nativeAd.getAdSocialContext());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are registered as click targets.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

                /*
        REGISTER THE VIEW TO THE NATIVEAD INSTANCE,
        PASSING THE NATIVE AD VIEW AND HANDLING THE CLICKABLE
        ITEMS
         */
        activity.nativeAd.registerViewForInteraction(activity.nativeAdView,nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * The banner goes into activity.adContainer rather than this.container. These are the same
     * view when the listener is built from onCreate. The load starts before the banner is added.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load

        Log.e("Tag FB native", "Native ad failed to load: " + adError.getErrorMessage());

        // Load the Admob ad

            /*
      CREATE AN ADVIEW
       */
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(context);

        /*
      SET THE AD SIZE FOR THE CURRENT BANNER AD
       */
        adView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);

            /*
      SET THE AD UNIT ID FOR THE CURRENT BANNER AD
       */
        adView.setAdUnitId(AdConfig.admobBannerUnitId);

            /*
    LOAD AN AD USING ADMOB AD REQUEST
     */
        adView.loadAd(new AdRequest.Builder().build());

                /*
        IF THE CONTAINER ISN'T NULL,
        REMOVE ALL VIEWS.
         */
        if (activity.adContainer != null)
            activity.adContainer.removeAllViews();

                /*
        ADD THE CREATED BANNER TO THE CONTAINER
         */

        activity.adContainer.addView(adView);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.d("Tag FB native", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression

        Log.d("Tag FB native", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e("Tag FB native", "Native ad finished downloading all assets.");
    }
}
