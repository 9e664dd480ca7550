/*
 * Click handler on FollowersActivity that opens FollowersStarActivity and then calls
 * showInterstitialAd.
 */
package mimelio.boostfansfollowers;

import android.content.Intent;
import android.view.View;

class FollowersStarTabListener implements View.OnClickListener {
    final FollowersActivity activity;

    FollowersStarTabListener(FollowersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Starting the activity before the ad call means the star screen opens whatever the ad
        // does.
        activity.startActivity(new Intent(activity, FollowersStarActivity.class));
        activity.showInterstitialAd();
    }
}
