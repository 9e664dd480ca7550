package mimelio.boostfansfollowers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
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
 * Screen where the username is entered. The submit listener reads usernameField directly, and the
 * native listener writes nativeAdLayout and spareContainer.
 */
public class UsernameActivity extends Activity {


    private com.google.android.gms.ads.InterstitialAd admobInterstitial;
    EditText usernameField;
    Button submitButton;
    LinearLayout adContainer;
    NativeAdLayout nativeAdLayout;
    LinearLayout spareContainer;
    NativeBannerAd nativeBannerAd;
    private InterstitialAd interstitialAd;

    /**
     * Replaces admobInterstitial on every call; an earlier instance, loaded or not, is dropped.
     */
    public void loadAdmobInterstitial() {

        // Create an ad request

        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(AdConfig.admobInterstitialUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad
        admobInterstitial.loadAd(adRequest);
        AdListener adListener = new UsernameAdmobListener(this);
        admobInterstitial.setAdListener(adListener);

    }

    /**
     * Overwrites nativeBannerAd, and UsernameNativeAdListener ignores any loaded ad that is not
     * the one stored in this field.
     */
    public void loadNativeBanner(Context context, LinearLayout adContainer) {

        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(this, AdConfig.facebookPlacementId2);

        NativeAdListener nativeAdListener = new UsernameNativeAdListener(this, context, adContainer);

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
        interstitialAd = new InterstitialAd(this, AdConfig.facebookPlacementId3);

        // Set the listeners to take action on interstitial ad events
        InterstitialAdListener adListener = new UsernameInterstitialAdListener(this);

        // Any error from this interstitial makes the listener call loadAdmobInterstitial.
        interstitialAd.setAdListener(adListener);

        // Load the interstitial ad.
        interstitialAd.loadAd();

    }

    public void showAdmobInterstitial() {

        // Show the ad if it's ready
        if (admobInterstitial != null && admobInterstitial.isLoaded()) {

            admobInterstitial.show();

        } else {

            Log.e("TAG Admob","The interstitial wasn't loaded yet.");

        }

    }

    /**
     * Tries this screen's interstitial first and Admob second; if neither is ready, nothing is
     * shown and only a log line is written.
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
        // Must stay after requestWindowFeature; requesting a window feature once content is set
        // throws.
        setContentView(R.layout.activity_username);

        //instantiating username editText, button and add an onclick listener to the button
        usernameField = (EditText) findViewById(R.id.username_entered);
        submitButton = (Button) findViewById(R.id.submit_OR_proceed);
        // Must follow setContentView, otherwise both lookups return null.
        submitButton.setOnClickListener(new UsernameSubmitListener(this));

        //get layout for native ad and add the ad to it
        adContainer = (LinearLayout) findViewById(R.id.username_banner);
        loadNativeBanner(this, adContainer);

    }

    @Override
    protected void onDestroy() {

        // The check covers onDestroy running without an earlier onResume.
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
        // Runs on every resume, so each return to this screen replaces interstitialAd with a new
        // one.
        UsernameActivity.this.loadFacebookInterstitial();

    }

}
