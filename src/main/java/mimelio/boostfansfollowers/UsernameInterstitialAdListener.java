/*
 * Facebook interstitial listener for UsernameActivity. Every callback logs; onError alone does
 * more, calling the activity's loadAdmobInterstitial so that a later showFacebookInterstitial,
 * finding no loaded Facebook ad, can fall back to that AdMob interstitial.
 */
package mimelio.boostfansfollowers;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class UsernameInterstitialAdListener implements InterstitialAdListener {

    final UsernameActivity usernameActivity;

    UsernameInterstitialAdListener(UsernameActivity usernameActivity){

        this.usernameActivity = usernameActivity;

    }

        @Override
        public void onAdLoaded(Ad ad) {

            // Loading does not show the ad; it is displayed only when showFacebookInterstitial is
            // called and isAdLoaded() returns true.
            Log.d("Tag FB", "Interstitial ad is loaded and ready to be displayed!");


        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // Ad error callback, fall back to Admob

            Log.e("Tag FB", "Interstitial ad failed to load: " + adError.getErrorMessage());

            // Only starts the AdMob load; nothing is shown here, and showAdmobInterstitial later
            // displays it only if isLoaded() is true by then.
            usernameActivity.loadAdmobInterstitial();


        }

        @Override
        public void onAdClicked(Ad ad) {

            Log.d("Tag FB", "Interstitial ad clicked!");

        }

        @Override
        public void onLoggingImpression(Ad ad) {

            Log.d("Tag FB", "Interstitial ad impression logged!");


        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            // Interstitial ad displayed callback

            Log.e("Tag FB", "Interstitial ad displayed.");

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {

            // Interstitial ad dismissed callback
            Log.e("Tag FB", "Interstitial ad dismissed.");

        }

}
