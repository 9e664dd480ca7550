package mimelio.boostfansfollowers;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial listener for HomeActivity. All callbacks only log, except a load error, which falls
 * back to the activity's AdMob interstitial.
 */
class HomeInterstitialAdListener implements InterstitialAdListener {
    final HomeActivity activity;

    HomeInterstitialAdListener(HomeActivity activity) {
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
     * A failed load does not retry this ad here. It hands over to loadAdMobInterstitial on the
     * activity.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e("Tag FB", "Interstitial ad failed to load: " + adError.getErrorMessage());
        // Load admob interstitial ad at here
        activity.loadAdMobInterstitial();
    }
}
