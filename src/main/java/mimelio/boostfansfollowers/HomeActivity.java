/*
 * Home screen on the AppCompat base: full-screen with the action bar hidden, an extra button,
 * three numbered buttons each with its own listener class, and a native ad slot. Each onResume
 * calls loadInterstitialAd, which destroys the previous Facebook interstitial and requests a new
 * one on placement id 3. loadAdMobInterstitial builds a separate AdMob interstitial.
 * showInterstitialAd tries Facebook first and falls back to showAdMobInterstitial when that ad is
 * not ready. onDestroy releases the Facebook interstitial and the native ad.
 */
package mimelio.boostfansfollowers;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import mimelio.boostfansfollowers.data.AdConfig;

public
class HomeActivity extends AppCompatActivity {

    Button firstButton, secondButton, thirdButton;

    Button extraButton;

    LinearLayout adContainer;

    NativeAd nativeAd;

    NativeAdLayout adLayout;

    LinearLayout adView;

    String label;

    /**
     * Replaced on every resume; onDestroy destroys the instance held here last.
     */
    private InterstitialAd interstitialAd;

    /**
     * Stays null until loadAdMobInterstitial runs, and showAdMobInterstitial checks for that.
     */
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    private void loadNativeAd(Context context, LinearLayout adContainer) {
        // The native ad uses placement id 1, while the interstitial below uses id 3.
        nativeAd = new NativeAd(this, AdConfig.facebookPlacementId1);

        // HomeNativeAdListener gets the activity and container so it can put the loaded ad on
        // screen.
        nativeAd.setAdListener(new HomeNativeAdListener(this, context, adContainer));

        nativeAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must come before setContentView, or Android rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_home);

        // Needed because this AppCompat theme can still show a bar after the title feature
        // request.
        getSupportActionBar().hide();

        extraButton = findViewById(R.id.extra_button);

        extraButton.setOnClickListener(new HomeExtraClickListener(this));

        adContainer = findViewById(R.id.ad_container);

        // The native ad request starts before the three buttons are wired; rendering happens later
        // in the listener callback.
        loadNativeAd(this, adContainer);

        firstButton = findViewById(R.id.btn1);

        secondButton = findViewById(R.id.btn2);

        thirdButton = findViewById(R.id.btn3);

        firstButton.setOnClickListener(new HomeFirstNoticeListener(this));

        secondButton.setOnClickListener(new HomeSecondNoticeListener(this));

        thirdButton.setOnClickListener(new HomeThirdNoticeListener(this));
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
     * Each resume replaces interstitialAd with a fresh request, so returning here asks for a new
     * ad.
     * The previous one is destroyed first.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Load the interstitial ad
        loadInterstitialAd();
    }

    String text = "";

    public void loadAdMobInterstitial() {
        // Each call builds a new AdMob interstitial and drops the reference to the previous one.
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(AdConfig.admobInterstitialUnitId);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adMobInterstitial.loadAd(adRequest);
        // HomeAdmobCallback receives this activity so its callbacks can reach back into it.
        adMobInterstitial.setAdListener(new HomeAdmobCallback(this));
    }

    public void loadInterstitialAd() {
        // Since onResume calls this every time, destroying the old instance first keeps each
        // return from leaving a live ad object behind.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, AdConfig.facebookPlacementId3);

        // HomeInterstitialAdListener holds this activity so its callbacks can act on it.
        interstitialAd.setAdListener(new HomeInterstitialAdListener(this));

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
            // Example: a tap while the Facebook load is still pending makes isAdLoaded false, so
            // this logs and tries AdMob; if AdMob is not loaded either, only two log lines result
            // and no ad appears.
            showAdMobInterstitial();
        }
    }
}
