/*
 * Receives Facebook interstitial callbacks for LikeActivity. Every callback only logs except
 * onError, which asks the activity to load an AdMob interstitial as a second source.
 */
package mimelio.boostfansfollowers;

import android.util.Log;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class LikeInterstitialAdListener implements InterstitialAdListener {

    /**
     * Kept so onError can call back into the activity that created this listener.
     */
    final LikeActivity likeActivity;

    LikeInterstitialAdListener(LikeActivity likeActivity) {
        this.likeActivity = likeActivity;
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d("Tag FB", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(com.facebook.ads.Ad ad, AdError adError) {
        // Ad error callback
        Log.e("Tag FB", "Interstitial ad failed to load: " + adError.getErrorMessage());

        // A failed Facebook load triggers the AdMob request here, so an alternative ad can be
        // ready by the time the activity tries to show one.
        likeActivity.loadAdmobInterstitial();
    }

    @Override
    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
        // Interstitial ad displayed callback
        Log.e("Tag FB", "Interstitial ad displayed.");
    }

    /**
     * Only logs on dismissal; nothing reloads a new interstitial from here.
     */
    @Override
    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
        // Interstitial dismissed callback
        Log.e("Tag FB", "Interstitial ad dismissed.");
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {
        // Interstitial ad clicked callback
        Log.d("Tag FB", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {
        // Interstitial ad impression logged callback
        Log.d("Tag FB", "Interstitial ad impression logged!");
    }

}
