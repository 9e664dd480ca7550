/*
 * Second menu screen. It shows a native ad that SplashNativeAdListener2 places into
 * nativeAdsContainer1, plus two buttons. Each button starts a different activity and then shows an
 * AdMob interstitial if one has loaded. A new interstitial is requested on every resume, so the ad
 * shown on a tap is the one requested when the screen last came to the foreground.
 */
package mimelio.boostfansfollowers.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;

import mimelio.boostfansfollowers.HomeActivity;
import mimelio.boostfansfollowers.R;
import mimelio.boostfansfollowers.top.MainActivity;

public class SplashMainActivity extends AppCompatActivity implements View.OnClickListener {

    LinearLayout nativeAdView;
    LinearLayout adContainer;
    NativeAd nativeAd;
    NativeAdLayout nativeAdLayout;
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    /**
     * The ad is kept in a field so onDestroy can destroy it; the listener receives the container
     * it fills.
     */
    private void loadNativeAd(Context context, LinearLayout adContainer) {
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(this,AdConfig.facebookPlacementId1);
        NativeAdListener nativeAdListener = new SplashNativeAdListener2(this,context,adContainer);

        // Request an ad
        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View view) {

        Intent intent;
        switch (view.getId()){

            case R.id.botonAutomatic:
                // The automatic button leads to HomeActivity with request code 1002, and the
                // manual button leads to MainActivity with 1003; each shows the interstitial after
                // starting the screen.
                intent = new Intent(this, HomeActivity.class);
                startActivityForResult(intent, 1002);
                showAdMobInterstitial();

                break;

            case R.id.botonManual:

                intent = new Intent(this, MainActivity.class);
                startActivityForResult(intent, 1003);
                showAdMobInterstitial();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_main);

        adContainer = (LinearLayout) findViewById(R.id.nativeAdsContainer1);

        loadNativeAd(this,adContainer);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // An interstitial can be shown only once, so requesting one on each resume makes a fresh
        // ad ready after the user returns from a started screen.
        loadAdMobInterstitial();
    }

    /**
     * Each call replaces the field with a new ad object and a new request.
     */
    public void loadAdMobInterstitial(){

        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(AdConfig.admobInterstitialUnitId);

        adMobInterstitial.loadAd(new AdRequest.Builder().build());

        adMobInterstitial.setAdListener(new SplashInterstitialListener2(this));

    }

    /**
     * Shows the ad only if it has loaded; otherwise it logs and the tap goes on without an ad.
     */
    public void showAdMobInterstitial(){

        if (adMobInterstitial != null && adMobInterstitial.isLoaded()){

            adMobInterstitial.show();

        }else
            Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
    }

    /**
     * Only the native ad has a destroy call here; the interstitial is dropped with the activity.
     */
    @Override
    protected void onDestroy() {
        // Release the native ad.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

}
