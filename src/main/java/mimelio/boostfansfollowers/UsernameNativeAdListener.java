/*
 * Shows an ad in UsernameActivity's banner area: a loaded Facebook native banner is laid out from
 * native_ad_facebook, and a load error puts an AdMob banner there instead. It reads
 * usernameActivity.nativeBannerAd and stores the new layout in nativeAdLayout and the inflated
 * view in spareContainer, so the activity must hold the ad before these callbacks run. On success
 * the container gets a fresh NativeAdLayout holding the inflated view; the ad's texts are copied
 * in and the views registered for interaction last. Click, impression and media callbacks only
 * log.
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

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import mimelio.boostfansfollowers.data.AdConfig;

class UsernameNativeAdListener implements NativeAdListener {

    /**
     * Supplies nativeBannerAd and the adContainer used on error, and receives nativeAdLayout and
     * spareContainer on each successful load.
     */
    final UsernameActivity usernameActivity;
    final Context context;
    /**
     * Used by the success path; onError writes to the activity's own adContainer field instead.
     */
    final LinearLayout adContainer;

    UsernameNativeAdListener(UsernameActivity usernameActivity, Context context, LinearLayout adContainer) {

        this.usernameActivity = usernameActivity;
        this.context = context;
        this.adContainer = adContainer;

    }

    @Override
    public void onAdLoaded(Ad ad) {

        Log.d("Tag FB", "Native ad is loaded and ready to be displayed!");

        // Race condition, load() called again before last ad was displayed
        if (usernameActivity.nativeBannerAd == null || usernameActivity.nativeBannerAd != ad) {

            // Rendering goes ahead only for the ad object the activity currently holds; a stale or
            // null reference leaves the container as it is.
            return;

        }
        // Unregister last ad
        usernameActivity.nativeBannerAd.unregisterView();

        // New on every load; AdOptionsView below is bound to this same layout.
        usernameActivity.nativeAdLayout =  new NativeAdLayout(context);

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(usernameActivity);

        // Inflate the Ad view.
        usernameActivity.spareContainer = (LinearLayout) inflater.inflate(R.layout.native_ad_facebook, usernameActivity.nativeAdLayout, false);

        if (adContainer != null) {

            // Emptying the container first keeps exactly one ad in it.
            adContainer.removeAllViews();

        }

        adContainer.addView(usernameActivity.nativeAdLayout);
        // The view was inflated with attachToRoot false, so it becomes a child of nativeAdLayout
        // only through this call.
        usernameActivity.nativeAdLayout.addView(usernameActivity.spareContainer);


        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = usernameActivity.spareContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(usernameActivity, usernameActivity.nativeBannerAd, usernameActivity.nativeAdLayout);
        // Cleared so that the options view is the choices container's only child.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = usernameActivity.spareContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = usernameActivity.spareContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = usernameActivity.spareContainer.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = usernameActivity.spareContainer.findViewById(R.id.native_icon_view);
        // Each id must be present in native_ad_facebook with the cast type, or these lookups and
        // the setters after them fail.
        Button nativeAdCallToAction = usernameActivity.spareContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the text from the results into the TextView's.
        nativeAdCallToAction.setText(usernameActivity.nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout's size does not
        // depend on hasCallToAction().
        nativeAdCallToAction.setVisibility(usernameActivity.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(usernameActivity.nativeBannerAd.getAdvertiserName());
        nativeAdBody.setText(usernameActivity.nativeBannerAd.getAdBodyText());
        sponsoredLabel.setText(usernameActivity.nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        // Only the title and call-to-action button become clickable; the body and sponsored label
        // are not listed.
        clickableViews.add(nativeAdCallToAction);

        // Wire up the View we've just inflated
        usernameActivity.nativeBannerAd.registerViewForInteraction( usernameActivity.spareContainer, nativeAdIconView, clickableViews);

    }

    @Override
    public void onError(Ad ad, AdError adError) {

       // Place Admob Banner
        Log.e("Tag FB", "Native ad failed to load: " + adError.getErrorMessage());
        // A BANNER-size AdMob view is built from the listener's context and added before its
        // request finishes.
        AdView adMobAdView = new AdView(context);
        adMobAdView.setAdSize(AdSize.BANNER);
        adMobAdView.setAdUnitId(AdConfig.admobBannerUnitId);
        final AdRequest adRequest = new AdRequest.Builder().build();
        adMobAdView.loadAd(adRequest);
        
        // This uses the activity's adContainer field, not the constructor argument; in
        // UsernameActivity they are the same view because onCreate passes that field to
        // loadNativeBanner.
        if (usernameActivity.adContainer != null) {

            usernameActivity.adContainer.removeAllViews();

        }

        usernameActivity.adContainer.addView(adMobAdView);

    }

    @Override
    public void onAdClicked(Ad ad) {

        Log.d("Tag FB", "Native ad clicked!");

    }

    @Override
    public void onLoggingImpression(Ad ad) {

        Log.d("Tag FB", "Native ad impression logged!");

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

        Log.e("Tag FB", "Native ad finished downloading all assets.");

    }

}
