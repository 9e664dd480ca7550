/*
 * Click handler on FollowersActivity that opens FollowersStarActivity and then calls
 * showInterstitialAd.
 */
package mimelio.boostfansfollowers;

import android.content.Intent;
import android.view.View;

class FollowersStarCardListener implements View.OnClickListener {
    final FollowersActivity activity;

    FollowersStarCardListener(FollowersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The screen is started before the ad call, so it opens whatever the ad does.
        activity.startActivity(new Intent(activity, FollowersStarActivity.class));
        activity.showInterstitialAd();
    }
}
