/*
 * Puts an ad into a LinearLayout for CommentActivity: a loaded Facebook native banner is laid out
 * from native_ad_facebook, and a failed load puts an AdMob banner there instead. The listener
 * reads commentActivity.nativeBannerAd and writes adLayout and adView back onto the activity, so
 * that field must hold the ad this listener was attached to. On success the view tree becomes
 * container, then a new NativeAdLayout, then the inflated layout; text is copied from the ad and
 * the views are registered for interaction last. The click, impression and media callbacks only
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

class CommentNativeAdListener implements NativeAdListener {

    /**
     * Source of nativeBannerAd and owner of the adLayout and adView fields, which each successful
     * load replaces.
     */
    final CommentActivity commentActivity;
    final Context context;
    /**
     * Receives either the native ad or the AdMob fallback; both paths clear it first.
     */
    final LinearLayout adContainer;

    CommentNativeAdListener(CommentActivity commentActivity, Context context, LinearLayout adContainer) {

        this.commentActivity = commentActivity;
        this.context = context;
        this.adContainer = adContainer;

    }

    @Override
    public void onAdLoaded(Ad ad) {

        Log.d("Tag FB", "Native ad is loaded and ready to be displayed!");

        // Race condition, load() called again before last ad was displayed
        if (commentActivity.nativeBannerAd == null || commentActivity.nativeBannerAd != ad) {

            // Only the ad object the activity currently holds is rendered; a callback for an older
            // ad, or one arriving while the field is null, changes nothing.
            return;

        }
        // Unregister last ad
        commentActivity.nativeBannerAd.unregisterView();

        // Built from the listener's context; the AdOptionsView below is tied to this same layout.
        commentActivity.adLayout =  new NativeAdLayout(context);

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(commentActivity);

        // Inflate the Ad view.
        commentActivity.adView = (LinearLayout) inflater.inflate(R.layout.native_ad_facebook, commentActivity.adLayout, false);

        if (adContainer != null) {

            // Clearing keeps a single ad in the container, whichever kind was shown before.
            adContainer.removeAllViews();

        }

        adContainer.addView(commentActivity.adLayout);
        // inflate was called with attachToRoot false, so this addView is what actually puts adView
        // inside adLayout.
        commentActivity.adLayout.addView(commentActivity.adView);


        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = commentActivity.adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(commentActivity, commentActivity.nativeBannerAd, commentActivity.adLayout);
        // Emptied first so the options view ends up as the only child of the choices container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = commentActivity.adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = commentActivity.adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = commentActivity.adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = commentActivity.adView.findViewById(R.id.native_icon_view);
        // Each id must exist in native_ad_facebook with the cast type, or these lookups and the
        // setters below fail.
        Button nativeAdCallToAction = commentActivity.adView.findViewById(R.id.native_ad_call_to_action);

        // Set the text from the results into the TextView's.
        nativeAdCallToAction.setText(commentActivity.nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space, so the layout stays the same size whether or not
        // hasCallToAction() is true.
        nativeAdCallToAction.setVisibility(commentActivity.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(commentActivity.nativeBannerAd.getAdvertiserName());
        nativeAdBody.setText(commentActivity.nativeBannerAd.getAdBodyText());
        sponsoredLabel.setText(commentActivity.nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        // Only the title and the call-to-action button go in this list; the body text and
        // sponsored label are not made clickable.
        clickableViews.add(nativeAdCallToAction);

        // Wire up the View we've just inflated
        commentActivity.nativeBannerAd.registerViewForInteraction( commentActivity.adView, nativeAdIconView, clickableViews);

    }

    @Override
    public void onError(Ad ad, AdError adError) {

        // Place Admob Banner
        Log.e("Tag FB", "Native ad failed to load: " + adError.getErrorMessage());
        // The AdMob banner is built from the listener's context at BANNER size and is added to the
        // container while its request is still loading.
        AdView adMobAdView = new AdView(context);
        adMobAdView.setAdSize(AdSize.BANNER);
        adMobAdView.setAdUnitId(AdConfig.admobBannerUnitId);
        final AdRequest adRequest = new AdRequest.Builder().build();
        adMobAdView.loadAd(adRequest);

        if (adContainer != null) {

            adContainer.removeAllViews();

        }

        adContainer.addView(adMobAdView);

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
