/*
 * Facebook native ad listener for SplashMainActivity that fills a given layout with the ad once it
 * loads, or shows an AdMob medium-rectangle banner in the activity's adContainer when loading
 * fails. It shares state with the activity: it reads activity.nativeAd to recognise the current ad
 * and writes the NativeAdLayout and inflated view it builds back into the activity's fields. The
 * click, impression and media callbacks only log.
 */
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
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import mimelio.boostfansfollowers.R;

class SplashNativeAdListener2 implements NativeAdListener {


    final SplashMainActivity activity;
    final Context context;
    /**
     * Container that receives the native ad; context builds the NativeAdLayout, while inflation
     * and the AdChoices view use the activity.
     */
    final LinearLayout layout;

    SplashNativeAdListener2(SplashMainActivity activity, Context context, LinearLayout layout) {
        this.activity = activity;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("Tag FB native", "Native ad is loaded and ready to be displayed!");

        // Ignore callbacks for an ad other than the current one
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            return;
        }
        // Drops any views this ad was registered with earlier, before the freshly inflated view is
        // registered at the end of this method.
        activity.nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.nativeAdLayout = new NativeAdLayout(context);
        // Inflate the Ad view.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated against nativeAdLayout for its layout params but not attached; the explicit
        // addView calls below attach it.
        activity.nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, activity.nativeAdLayout, false);
        if (layout != null) {
            // Clearing first keeps a single ad in the container when ads load more than once.
            layout.removeAllViews();
        }
        layout.addView(activity.nativeAdLayout);
        activity.nativeAdLayout.addView(activity.nativeAdView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);

        // The AdChoices container was looked up through the activity, not inside nativeAdView, so
        // the first view with that id in the activity's hierarchy is used; clearing it and
        // inserting at index 0 leaves the AdOptionsView as its only child.
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = activity.nativeAdView.findViewById(R.id.native_ad_icon);

        TextView nativeAdTitle = activity.nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = activity.nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = activity.nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
        nativeAdBody.setText(activity.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(activity.nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE, so the button keeps its space when the ad has no call to
        // action.
        nativeAdCallToAction.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and button are clickable; the media and icon views go to
        // registerViewForInteraction as separate arguments.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        activity.nativeAd.registerViewForInteraction(activity.nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.e("Tag FB native", "Native ad failed to load: " + error.getErrorMessage());
        // Ad error callback: show an AdMob banner instead
        AdView adView = new AdView(context);
        // The fallback banner uses the medium rectangle size and the shared AdMob unit ID, and
        // starts loading before it is placed in the container.
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(AdConfig.admobBannerUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The fallback goes into activity.adContainer, not the layout given to the constructor;
        // clearing it first leaves the banner as its only child.
        if (activity.adContainer != null) {
            activity.adContainer.removeAllViews();
        }
        activity.adContainer.addView(adView);

    }

    @Override
    public void onAdClicked(Ad ad) {

        Log.d("Tag FB native", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("Tag FB native", "Native ad impression logged!");
    }


    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("Tag FB native", "Native ad finished downloading all assets.");

    }



}
