/*
 * Click handler on FollowersActivity that opens FollowersStarActivity and then calls
 * showInterstitialAd.
 */
package mimelio.boostfansfollowers;

import android.content.Intent;
import android.view.View;

class FollowersStarClickListener implements View.OnClickListener {
    final FollowersActivity activity;

    FollowersStarClickListener(FollowersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The star screen is started first, so it opens whatever the ad call does.
        activity.startActivity(new Intent(activity, FollowersStarActivity.class));
        activity.showInterstitialAd();
    }
}
