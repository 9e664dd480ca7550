/*
 * Shows an Audience Network native banner ad for FollowersStarActivity inside a given container,
 * or shows a standard AdMob banner if it fails. onAdLoaded only acts when the callback's ad is the
 * activity's current nativeBannerAd. It then builds a fresh NativeAdLayout, inflates
 * ad_facebook_star into it, fills title, body, sponsored label and call-to-action, and registers
 * the title and button for clicks with the icon view. There is no media view in this layout.
 * onError creates an AdSize.BANNER AdMob view and puts it in the activity's adContainer. The
 * activity's adLayout and adView fields are overwritten with the views of each rendered ad.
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

class FollowersStarNativeAdListener implements NativeAdListener {
    /**
     * The activity owns nativeBannerAd and adContainer and receives adLayout and adView. The
     * context builds the NativeAdLayout and the fallback banner. The layout is the container that
     * each load empties and refills.
     */
    final FollowersStarActivity activity;
    final Context context;
    final LinearLayout layout;

    FollowersStarNativeAdListener(FollowersStarActivity activity, Context context, LinearLayout layout) {
        this.activity = activity;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed
        Log.d("Tag FB", "Native ad is loaded and ready to be displayed!");
        // Ignore callbacks for any ad other than the current one
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
            return;
        }
        // Releases views bound by an earlier registerViewForInteraction call before this load
        // binds new ones.
        activity.nativeBannerAd.unregisterView();
        // Add the Ad view into the ad container.

        activity.adLayout = new NativeAdLayout(context);

        LayoutInflater inflater = LayoutInflater.from(activity);

        // With attachToRoot false the inflated LinearLayout itself is returned, which is why it is
        // cast and then added to adLayout explicitly.
        activity.adView = (LinearLayout) inflater.inflate(R.layout.ad_facebook_star, activity.adLayout, false);
        if (layout != null) {
            // Emptying the container first makes a repeated load replace the old ad instead of
            // adding beside it.
            layout.removeAllViews();
        }
        layout.addView(activity.adLayout);
        activity.adLayout.addView(activity.adView);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = activity.adView.findViewById(R.id.ad_choices_container);

        // Here the choices container is a RelativeLayout found inside adView, so each inflated ad
        // carries its own. Clearing it keeps one options view at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeBannerAd, activity.adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        TextView nativeAdTitle = activity.adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = activity.adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = activity.adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = activity.adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(activity.nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call to action, so the layout does
        // not shift.
        nativeAdCallToAction.setVisibility(
                activity.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(activity.nativeBannerAd.getAdvertiserName());
        nativeAdBody.setText(activity.nativeBannerAd.getAdBodyText());
        sponsoredLabel.setText(activity.nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button are clickable. The icon is passed separately to
        // registerViewForInteraction.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        activity.nativeBannerAd.registerViewForInteraction(
                activity.adView,
                nativeAdIcon,
                clickableViews);
    }
    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
        Log.e("Tag FB", "Native ad failed to load: " + adError.getErrorMessage());
        // Load admob banner ads at here
        AdView bannerAd_admob = new AdView(context);
        // The fallback uses the smaller BANNER size here. Its unit id comes from AdConfig, and the
        // view is attached to adContainer while the load runs asynchronously.
        bannerAd_admob.setAdSize(AdSize.BANNER);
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
        Log.d("Tag FB", "Native ad clicked!");
    }
    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d("Tag FB", "Native ad impression logged!");
    }
    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad downloaded all assets
        Log.e("Tag FB", "Native ad finished downloading all assets.");
    }
}
