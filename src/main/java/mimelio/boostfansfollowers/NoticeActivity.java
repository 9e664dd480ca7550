package mimelio.boostfansfollowers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import mimelio.boostfansfollowers.data.AdConfig;

/**
 * First screen: a next button, a native banner, and an interstitial that is recreated on every
 * resume and shown through the Admob fallback chain.
 */
public class NoticeActivity extends Activity {

    private com.google.android.gms.ads.InterstitialAd admobInterstitial;
    Button button;
    LinearLayout adContainer;
    NativeAdLayout nativeAdLayout;
    LinearLayout spareContainer;
    NativeBannerAd nativeBannerAd;
    private InterstitialAd interstitialAd;

    /**
     * Replaces admobInterstitial on every call, so only the most recent request can be shown.
     */
    public void loadAdmobInterstitial() {

        // Create an ad request
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(AdConfig.admobInterstitialUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad
        admobInterstitial.loadAd(adRequest);
        AdListener adListener = new NoticeAdmobListener(this);
        admobInterstitial.setAdListener(adListener);

    }

    /**
     * Overwrites nativeBannerAd on every call, so the field always holds the banner requested
     * last.
     */
    public void loadNativeBanner(Context context, LinearLayout adContainer) {

        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(this, AdConfig.facebookPlacementId2);

        NativeAdListener nativeAdListener = new NoticeNativeAdListener(this, context, adContainer);

        // Load the ad from the ad server
        nativeBannerAd.setAdListener(nativeAdListener);
        nativeBannerAd.loadAd();

    }

    public void loadFacebookInterstitial() {

        // The one the previous resume made is released first.
        if (interstitialAd != null) {

            interstitialAd.destroy();

        }

        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, AdConfig.facebookPlacementId4);

        // Set the listeners to take action on interstitial ad events
        InterstitialAdListener adListener = new NoticeInterstitialAdListener(this);

        interstitialAd.setAdListener(adListener);

        // Load the interstitial ad.
        interstitialAd.loadAd();

    }

    /**
     * Does nothing beyond logging when no Admob interstitial exists yet or isLoaded() returns false.
     */
    public void showAdmobInterstitial() {

        // Show the ad if it's ready
        if (admobInterstitial != null && admobInterstitial.isLoaded()) {

            admobInterstitial.show();

        } else {

            Log.e("TAG Admob","The interstitial wasn't loaded yet.");

        }

    }

    /**
     * Tries this screen's interstitial first and Admob second; at most one ad is shown per call.
     */
    public void showFacebookInterstitial() {

        // Check if interstitialAd has been loaded successfully, else fall back to Admob
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {

            Log.d("Tag FB", "Interstitial ad is not loaded or not ready to be displayed!");
            showAdmobInterstitial();
            return;

        }

        interstitialAd.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //get rid of the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must stay after requestWindowFeature; requesting a window feature after content is set
        // throws.
        setContentView(R.layout.activity1_notice);

        //instantiating button and add an onclick listener to it
        button = (Button) findViewById(R.id.button_next);
        button.setOnClickListener(new NoticeUsernameClickListener(this));

        //get layout for native ad and add the ad ot it
        adContainer = (LinearLayout) findViewById(R.id.username_banner);
        // Needs the layout set above; adContainer would otherwise be null.
        loadNativeBanner(this, adContainer);

    }

    @Override
    protected void onDestroy() {

        // The check covers onDestroy running before any onResume has created the interstitial.
        if (interstitialAd != null) {

            interstitialAd.destroy();

        }
        if (nativeBannerAd != null) {

            nativeBannerAd.destroy();

        }
        super.onDestroy();

    }

    @Override
    protected void onResume() {

        super.onResume();
        // Runs on every resume, so each return to this screen starts a new interstitial load.
        NoticeActivity.this.loadFacebookInterstitial();

    }

}
