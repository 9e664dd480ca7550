/*
 * Fills a LinearLayout with an ad for CommentStarActivity: when the Facebook native banner loads
 * it is shown through native_ad_facebook, and when loading fails an AdMob banner takes its place.
 * The activity's nativeBannerAd is read here and its adLayout and adView fields are overwritten,
 * so the activity must store the ad before this listener's callbacks arrive. The success path
 * attaches a new NativeAdLayout to the container, puts the inflated layout in it, copies the ad's
 * texts and registers the views for interaction at the end. Clicks, impressions and media
 * downloads are only logged.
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

class CommentStarNativeAdListener implements NativeAdListener {

    /**
     * Holds the ad being rendered and receives the new adLayout and adView on every successful
     * load.
     */
    final CommentStarActivity commentStarActivity;
    final Context context;
    /**
     * Target for the native ad or, after an error, for the AdMob banner; it is emptied before
     * either is added.
     */
    final LinearLayout adContainer;

    CommentStarNativeAdListener(CommentStarActivity commentStarActivity, Context context, LinearLayout adContainer) {

        this.commentStarActivity = commentStarActivity;
        this.context = context;
        this.adContainer = adContainer;

    }

    @Override
    public void onAdLoaded(Ad ad) {

        Log.d("Tag FB", "Native ad is loaded and ready to be displayed!");

        // Racecondition check, load() called again before last ad was displayed
        if (commentStarActivity.nativeBannerAd == null || commentStarActivity.nativeBannerAd != ad) {

            // A loaded ad that is not the object now held by the activity is ignored, so an older
            // request cannot replace the view of a newer one.
            return;

        }
        // Unregister last ad
        commentStarActivity.nativeBannerAd.unregisterView();

        // A new layout per load, stored on the activity and handed to AdOptionsView further down.
        commentStarActivity.adLayout =  new NativeAdLayout(context);

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(commentStarActivity);
        // Inflate the Ad view.
        commentStarActivity.adView = (LinearLayout) inflater.inflate(R.layout.native_ad_facebook, commentStarActivity.adLayout, false);

        if (adContainer != null) {

            // Removing old children means the container never holds two ads at once.
            adContainer.removeAllViews();

        }

        adContainer.addView(commentStarActivity.adLayout);
        // Because inflation did not attach to the root, this call is what nests adView inside
        // adLayout.
        commentStarActivity.adLayout.addView(commentStarActivity.adView);


        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = commentStarActivity.adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(commentStarActivity, commentStarActivity.nativeBannerAd, commentStarActivity.adLayout);
        // Clearing first leaves the options view as the single child of the choices container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = commentStarActivity.adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = commentStarActivity.adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = commentStarActivity.adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = commentStarActivity.adView.findViewById(R.id.native_icon_view);
        // These ids and cast types must match native_ad_facebook, otherwise the lookups or the
        // calls on their results fail.
        Button nativeAdCallToAction = commentStarActivity.adView.findViewById(R.id.native_ad_call_to_action);

        // Set the text from the results into the TextView's.
        nativeAdCallToAction.setText(commentStarActivity.nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout's size does not
        // depend on hasCallToAction().
        nativeAdCallToAction.setVisibility(commentStarActivity.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(commentStarActivity.nativeBannerAd.getAdvertiserName());
        nativeAdBody.setText(commentStarActivity.nativeBannerAd.getAdBodyText());
        sponsoredLabel.setText(commentStarActivity.nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        // Only title and button are passed as clickable; the body and sponsored label are left
        // out.
        clickableViews.add(nativeAdCallToAction);

        // Wire up the View we've just inflated
        commentStarActivity.nativeBannerAd.registerViewForInteraction( commentStarActivity.adView, nativeAdIconView, clickableViews);

    }

    @Override
    public void onError(Ad ad, AdError adError) {

        // Place Admob Banner
        Log.e("Tag FB", "Native ad failed to load: " + adError.getErrorMessage());
        // The fallback uses the standard BANNER size and goes into the container right away,
        // before its ad request completes.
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
