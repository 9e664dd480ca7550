package mimelio.boostfansfollowers;

import android.util.Log;

/**
 * Listener for LikeActivity's AdMob ad. It only logs a finished load or a failed load with its
 * code. The other overrides are empty.
 */
class LikeAdmobCallback extends com.google.android.gms.ads.AdListener {
    final LikeActivity activity;

    LikeAdmobCallback(LikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Code to be executed when an ad finishes loading.
        Log.e("TAG Admob", "The interstitial loaded.");

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :"+errorCode);
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }
}
