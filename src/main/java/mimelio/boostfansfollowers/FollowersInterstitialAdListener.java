package mimelio.boostfansfollowers;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial listener for FollowersActivity. Every callback only logs, except a load error,
 * which hands off to the activity's AdMob interstitial.
 */
class FollowersInterstitialAdListener implements InterstitialAdListener {
    final FollowersActivity activity;

    FollowersInterstitialAdListener(FollowersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad loaded callback
        Log.d("Tag FB", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Interstitial ad clicked callback
        Log.d("Tag FB", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad){
        // Interstitial ad impression logged callback
        Log.d("Tag FB", "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad){
        // Interstitial ad displayed callback
        Log.e("Tag FB", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e("Tag FB", "Interstitial ad dismissed.");
    }

    /**
     * On failure this listener does not retry the same ad. It only falls back to AdMob through
     * loadAdMobInterstitial.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e("Tag FB", "Interstitial ad failed to load: " + adError.getErrorMessage());
        // Load admob interstitial ad at here
        activity.loadAdMobInterstitial();
    }
}
