package mimelio.boostfansfollowers.data;

import android.util.Log;

/**
 * Listens to SplashActivity's AdMob fallback interstitial. Failures are only logged and nothing
 * retries, so showAdMobInterstitial finds nothing until the next resume.
 */
class SplashAdMobListener extends com.google.android.gms.ads.AdListener {
    final SplashActivity activity;

    SplashAdMobListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        /*
      THE CODE BELOW WILL EXECUTE WHEN AN AD REQUEST FAILS.
      FOR EXAMPLE THIS CODE WILL EXECUTE IF THERE IS NO INTERNET
      CONNECTION. NOTE THAT A SUCCESSFUL AD REQUEST DOES NOT GUARANTEE
      THAT AN AD WILL BE DISPLAYED.
       */
        Log.e("TAG Admob","The interstitial wasn't loaded yet :" + errorCode);

    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdLoaded() {

        Log.e("TAG Admob", "The interstitial loaded.");

    }

    @Override
    public void onAdOpened() {

    }
}
