/*
 * Handles home's extra button: it opens the hashtag categories screen, then asks the home screen
 * to show its interstitial ad.
 */
package mimelio.boostfansfollowers;

import android.content.Intent;
import android.view.View;

import mimelio.boostfansfollowers.top.MainActivity;

class HomeExtraClickListener implements View.OnClickListener {
    /**
     * The home screen both starts the categories screen and owns the interstitial.
     */
    final HomeActivity activity;

    HomeExtraClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the hashtag categories, then the interstitial, like the three notice buttons.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.showInterstitialAd();
    }
}
