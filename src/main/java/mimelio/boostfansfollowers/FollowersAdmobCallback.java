package mimelio.boostfansfollowers;

import android.util.Log;

/**
 * Listener for FollowersActivity's AdMob ad. It only logs a finished load, or a failed load with
 * its error code. The other three overrides are empty, so those events do nothing.
 */
class FollowersAdmobCallback extends com.google.android.gms.ads.AdListener {
    final FollowersActivity activity;

    FollowersAdmobCallback(FollowersActivity activity) {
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
