package mimelio.boostfansfollowers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import mimelio.boostfansfollowers.data.AdConfig;

/**
 * Four labels open other screens, a native ad fills R.id.ad_container, and an interstitial is
 * requested on every resume.
 */
public
class FollowersActivity extends Activity{

    // Native ad exposed by the View
    NativeAdLayout adLayout;

    // Native ad parent view
    LinearLayout adView;

    // Native ad exposed by the SDK
    NativeAd nativeAd;

    TextView firstLabel, secondLabel, thirdLabel, fourthLabel;

    LinearLayout adContainer;

    private InterstitialAd interstitialAd;

    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    private void loadNativeAd(Context context, LinearLayout adContainer) {
        // Placement id 1 gives the full native ad; the star screens use id 2 banners.
        nativeAd = new NativeAd(this, AdConfig.facebookPlacementId1);

        nativeAd.setAdListener(new FollowersNativeAdListener(this, context, adContainer));

        nativeAd.loadAd();

    }

    /**
     * Each call builds a new AdMob interstitial and replaces the field; the callback is attached
     * after loadAd is called.
     */
    public void loadAdMobInterstitial() {
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(AdConfig.admobInterstitialUnitId);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adMobInterstitial.loadAd(adRequest);
        adMobInterstitial.setAdListener(new FollowersAdmobCallback(this));
    }

    public void loadInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Placement id 4 here; HomeActivity uses id 3.
        interstitialAd = new InterstitialAd(this, AdConfig.facebookPlacementId4);

        interstitialAd.setAdListener(new FollowersInterstitialAdListener(this));

        interstitialAd.loadAd();
    }

    public void showAdMobInterstitial() {
        // When the field is null or isLoaded() is false, this only logs and nothing is shown.
        if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        } else {
            Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
        }
    }

    public void showInterstitialAd() {
        // Facebook first; when it is null or isAdLoaded() is false, the AdMob interstitial is tried
        // instead.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("Tag FB", "Interstitial ad is not loaded or not ready to be displayed!");
            showAdMobInterstitial();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_follower_home);

        firstLabel = findViewById(R.id.first_label);

        secondLabel = findViewById(R.id.second_label);

        thirdLabel = findViewById(R.id.third_label);

        fourthLabel = findViewById(R.id.fourth_label);

        firstLabel.setOnClickListener(new FollowersStarClickListener(this));

        secondLabel.setOnClickListener(new FollowersStarLinkListener(this));

        thirdLabel.setOnClickListener(new FollowersStarTabListener(this));

        fourthLabel.setOnClickListener(new FollowersStarCardListener(this));

        adContainer = findViewById(R.id.ad_container);

        loadNativeAd(this, adContainer);
    }

    @Override
    protected void onDestroy() {
        // Release the interstitial ad.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Release the native ad.
        if (nativeAd != null) {
            nativeAd.destroy();
        }

        super.onDestroy();
    }

    /**
     * Each resume replaces interstitialAd with a fresh request, so coming back from another screen
     * asks for a new ad.
     * The previous one is destroyed first.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Load the interstitial ad
        loadInterstitialAd();
    }

}
