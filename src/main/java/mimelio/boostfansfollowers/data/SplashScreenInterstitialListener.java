package mimelio.boostfansfollowers.data;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob interstitial listener for SplashScreenActivity that only logs. Failures log errorCode, and
 * onAdLoaded() logs the load. Other callbacks do nothing.
 */
class SplashScreenInterstitialListener extends AdListener {

    final SplashScreenActivity activity;

    SplashScreenInterstitialListener(SplashScreenActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :"+errorCode);
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        Log.e("TAG Admob","The interstitial loaded.");
    }

    @Override
    public void onAdOpened() {
    }
}
