/*
 * Facebook native banner ad listener for HashTagViewActivity that fills a given layout with the ad
 * once it loads, or shows a standard AdMob banner in the activity's adContainer when loading
 * fails. It reads activity.nativeBannerAd to recognise the current ad and stores the
 * NativeAdLayout and inflated view it builds in the activity's nativeAdLayout and nativeAdView
 * fields. The click, impression and media callbacks only log.
 */
package mimelio.boostfansfollowers.top;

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

import mimelio.boostfansfollowers.R;
import mimelio.boostfansfollowers.data.AdConfig;

class HashTagNativeAdListener implements NativeAdListener {


    final HashTagViewActivity activity;
    final Context context;
    /**
     * Receives the ad; HashTagViewActivity passes its adContainer here, so the native ad and the
     * AdMob fallback share one container.
     */
    final LinearLayout layout;

    HashTagNativeAdListener(HashTagViewActivity activity, Context context, LinearLayout layout) {
        this.activity = activity;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("Tag FB", "Native ad is loaded and ready to be displayed!");

        // Ignore callbacks for an ad other than the current one
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
            return;
        }
        // Clears this ad's earlier view registration before the new view is registered at the end
        // of the method.
        activity.nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.nativeAdLayout = new NativeAdLayout(context);
        // Inflate the Ad view.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Banner layout inflated with nativeAdLayout only supplying layout params; the addView
        // calls below attach it.
        activity.nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, activity.nativeAdLayout, false);
        if (layout != null) {
            layout.removeAllViews();
        }
        layout.addView(activity.nativeAdLayout);
        activity.nativeAdLayout.addView(activity.nativeAdView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = (RelativeLayout) activity.nativeAdView.findViewById(R.id.ad_choices_container);
        // Unlike the splash listener, the AdChoices container is found inside the inflated ad
        // view; clearing it and inserting at index 0 leaves the AdOptionsView as its only child.
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeBannerAd,
                activity.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = (TextView) activity.nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = (TextView) activity.nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView) activity.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = (AdIconView) activity.nativeAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) activity.nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(activity.nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(activity.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(activity.nativeBannerAd.getAdvertiserName());
        // The social-context view shows the ad's body text rather than its social context.
        nativeAdSocialContext.setText(activity.nativeBannerAd.getAdBodyText());
        sponsoredLabel.setText(activity.nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The banner registers with an icon view only, with no media view in this call, and only
        // the title and button are clickable.
        activity.nativeBannerAd.registerViewForInteraction(activity.nativeAdView, nativeAdIcon, clickableViews);


    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.e("Tag FB", "Native ad failed to load: " + error.getErrorMessage());
        // Ad error callback: show an AdMob banner instead
        AdView adView = new AdView(context);
        // The fallback uses the standard BANNER size and the shared AdMob unit ID, and starts
        // loading before being placed.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AdConfig.admobBannerUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        if (activity.adContainer != null) {
            // Clearing adContainer first leaves the fallback banner as its only child.
            activity.adContainer.removeAllViews();
        }
        activity.adContainer.addView(adView);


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
