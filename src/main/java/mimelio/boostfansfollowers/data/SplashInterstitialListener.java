package mimelio.boostfansfollowers.data;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listens to SplashActivity's Facebook interstitial. Only onError does more than log: it starts
 * the AdMob fallback.
 */
class SplashInterstitialListener implements InterstitialAdListener {
    final SplashActivity activity;

    SplashInterstitialListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Interstitial ad is loaded and ready to be displayed
        Log.d("Tag FB", "Interstitial ad is loaded and ready to be displayed!");
    }

    /**
     * Every failure, including one after each onResume reload, builds a new AdMob interstitial.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

        // Interstitial ad failed to load
        Log.e("Tag FB", "Interstitial ad failed to load: " + adError.getErrorMessage());

        // Load an AdMob ad as fallback
        activity.loadAdMobInterstitial();
    }

    @Override
    public void onAdClicked(Ad ad) {

        // Ad clicked callback
        Log.d("Tag FB", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {

        // Ad impression logged callback
        Log.d("Tag FB", "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

        // Interstitial displayed callback
        Log.e("Tag FB", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        // Interstitial dismissed callback
        Log.e("Tag FB", "Interstitial ad dismissed.");
    }
}
