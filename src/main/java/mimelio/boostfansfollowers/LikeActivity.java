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
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import mimelio.boostfansfollowers.data.AdConfig;

/**
 * Screen with four like options, each with its own click listener. It holds the native ad and both
 * interstitials in fields that the listeners reach through this activity.
 */
public class LikeActivity extends Activity {

    //defining member variables
    private com.google.android.gms.ads.InterstitialAd admobInterstitial;
    TextView firstOption, secondOption, thirdOption, fourthOption;
    LinearLayout adContainer;
    private InterstitialAd interstitialAd;
    NativeAdLayout nativeAdLayout;
    LinearLayout spareContainer;
    /**
     * A full NativeAd on this screen, where the other screens use a NativeBannerAd.
     */
    NativeAd nativeAd;

    //loading native ad
    private void loadNativeAd(Context context, LinearLayout adContainer) {


        // Instantiate an NativeAd object.
        nativeAd =  new NativeAd(this, AdConfig.facebookPlacementId1);

        NativeAdListener nativeAdListener = new LikeNativeAdListener(this, context, adContainer);

        // Load a new ad from the ad server.
        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();

    }

    //loading admob interstitial
    public void loadAdmobInterstitial() {

        // Create an ad request
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        // Every call builds a new Admob interstitial and replaces the field, dropping any earlier
        // instance.
        admobInterstitial.setAdUnitId(AdConfig.admobInterstitialUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad
        admobInterstitial.loadAd(adRequest);
        AdListener adListener = new LikeAdmobCallback(this);
        admobInterstitial.setAdListener(adListener);

    }

    //loading facebook interstitial
    public void loadFacebookInterstitial() {

        // The one the previous resume made is released first.
        if (interstitialAd != null) {

            interstitialAd.destroy();

        }

        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, AdConfig.facebookPlacementId4);

        // Set the listeners to take action on interstitial ad events
        InterstitialAdListener adListener = new LikeInterstitialAdListener(this);

        // Every call replaces interstitialAd, so the show methods always look at the most recently
        // created instance.
        // The earlier one was destroyed above.
        interstitialAd.setAdListener(adListener);

        // Load the interstitial ad.
        interstitialAd.loadAd();

    }

    //show admob interstitial after button clicked
    public void showAdmobInterstitial() {

        // Show the ad if it's ready
        if (admobInterstitial != null && admobInterstitial.isLoaded()) {

            admobInterstitial.show();

        } else {

            // When neither interstitial is ready, the click just continues and only this log line
            // is written.
            Log.e("TAG Admob","The interstitial wasn't loaded yet.");

        }
    }

    //show facebook interstitial after button clicked
    public void showFacebookInterstitial() {

        // Check if interstitialAd has been loaded successfully, else fall back to Admob
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {

            // Covers both "never created" and isAdLoaded() returning false; in either case the Admob
            // interstitial is tried instead.
            Log.d("Tag FB", "Interstitial ad is not loaded or not ready to be displayed!");
            showAdmobInterstitial();
            return;

        }

        // Only reached when isAdLoaded() returned true; at most one interstitial is shown per call.
        interstitialAd.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //get rid of the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must stay after requestWindowFeature, because Android throws if a window feature is
        // requested once content has been set.
        setContentView(R.layout.activity_like);

        //instantiating textview variables
        firstOption = (TextView) findViewById(R.id.firstOption);
        secondOption = (TextView) findViewById(R.id.secondOption);
        thirdOption = (TextView) findViewById(R.id.thirdOption);
        fourthOption = (TextView) findViewById(R.id.fourthOption);


        // Each option uses a different listener class, so changing where one option leads does not
        // affect the others.
        firstOption.setOnClickListener(new LikeStarClickListener2(this));

        secondOption.setOnClickListener(new LikeStarButtonListener(this));

        thirdOption.setOnClickListener(new LikeStarOpenListener(this));

        fourthOption.setOnClickListener(new SecondLikeStarOpenListener(this));


        //get layout for native ad and add the ad to it
        adContainer = (LinearLayout) findViewById(R.id.username_banner);
        // Must come after setContentView; findViewById returns null before the layout is set.
        loadNativeAd(this, adContainer);
    }

    @Override
    protected void onDestroy() {

        // The check covers onDestroy running without an earlier onResume, when no interstitial was
        // ever created.
        if (interstitialAd != null) {

            interstitialAd.destroy();

        }
        if (nativeAd != null) {

            nativeAd.destroy();

        }

        super.onDestroy();

    }

    @Override
    protected void onResume() {

        super.onResume();
        // Runs on every resume, so returning to this screen always creates and starts loading a
        // new interstitial.
        LikeActivity.this.loadFacebookInterstitial();

    }


}
