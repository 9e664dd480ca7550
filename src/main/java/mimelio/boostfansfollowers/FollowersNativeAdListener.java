/*
 * Shows an Audience Network native ad for FollowersActivity inside a given container, or shows an
 * AdMob medium-rectangle banner if the native ad fails. onAdLoaded first checks that the callback
 * is for the activity's current nativeAd. It then builds a fresh NativeAdLayout, inflates
 * ad_facebook into it and fills the text views and call-to-action from the ad's metadata. Last, it
 * registers the title and button for clicks. onError builds and loads the AdMob banner into the
 * activity's adContainer instead. The listener writes adLayout and adView back onto the activity,
 * so those fields hold the views of the last ad it rendered.
 */
package mimelio.boostfansfollowers;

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

import mimelio.boostfansfollowers.data.AdConfig;

class FollowersNativeAdListener implements NativeAdListener {
    /**
     * The activity supplies nativeAd, adContainer and the ad-choices view, and it receives the new
     * adLayout and adView. The context builds the NativeAdLayout and the fallback banner. The
     * layout is the container that is emptied and refilled on each load.
     */
    final FollowersActivity activity;
    final Context context;
    final LinearLayout layout;

    FollowersNativeAdListener(FollowersActivity activity, Context context, LinearLayout layout) {
        this.activity = activity;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed
        Log.d("Tag FB native", "Native ad is loaded and ready to be displayed!");
        // Ignore callbacks for any ad other than the current one
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            return;
        }
        // Detaches the ad from any views bound by an earlier registerViewForInteraction call,
        // before new views are bound at the end of this method.
        activity. nativeAd.unregisterView();
        activity.adLayout = new NativeAdLayout(context);

        // Inflating with attachToRoot false returns the inflated LinearLayout itself rather than
        // adLayout, so the cast holds and the view must be added to adLayout by hand below.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Add the Ad view into the ad container.
        activity.adView = (LinearLayout) inflater.inflate(R.layout.ad_facebook, activity.adLayout, false);
        if (layout != null) {
            // Clearing the container first means a repeated load replaces the previous ad instead
            // of stacking a second one under it.
            layout.removeAllViews();
        }
        // adLayout goes into the container and adView goes into adLayout, so adView ends up two
        // levels below the container.
        layout.addView(activity.adLayout);
        activity.adLayout.addView(activity.adView);

        // Create native UI using the ad metadata.
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        // The choices container is looked up on the whole activity rather than on adView. Clearing
        // it before inserting at index 0 keeps only one options view after repeated loads.
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAd, activity.adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Set the Text.
        AdIconView nativeAdIcon = activity.adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.adView.findViewById(R.id.native_ad_media);
        TextView nativeAdBody = activity.adView.findViewById(R.id.native_ad_body);
        TextView nativeAdSocialContext = activity.adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = activity.adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(activity.nativeAd.getAdSocialContext());
        nativeAdBody.setText(activity.nativeAd.getAdBodyText());
        // INVISIBLE, unlike GONE, keeps the button's space in the layout when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are passed as clickable. The media view and
        // the icon are handed to registerViewForInteraction separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        activity.nativeAd.registerViewForInteraction(
                activity.adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
        Log.e("Tag FB native", "Native ad failed to load: " + adError.getErrorMessage());
        // Load admob banner ads at here
        AdView bannerAd_admob = new AdView(context);
        // The banner uses the ad unit id from AdConfig. loadAd starts an asynchronous request, and
        // the view is added to adContainer straight away, so it fills in when the AdMob ad
        // arrives.
        bannerAd_admob.setAdSize(AdSize.MEDIUM_RECTANGLE);
        bannerAd_admob.setAdUnitId(AdConfig.admobBannerUnitId);
        AdRequest bannerAdRequest_admob = new AdRequest.Builder().build();
        bannerAd_admob.loadAd(bannerAdRequest_admob);
        if (activity.adContainer != null) {
            activity.adContainer.removeAllViews();
        }
        activity.adContainer.addView(bannerAd_admob);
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
        // Native ad downloaded all assets
        Log.e("Tag FB native", "Native ad finished downloading all assets.");
    }
}
