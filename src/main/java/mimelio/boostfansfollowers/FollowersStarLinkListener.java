/*
 * Click handler on FollowersActivity that opens FollowersStarActivity and then calls
 * showInterstitialAd.
 */
package mimelio.boostfansfollowers;

import android.content.Intent;
import android.view.View;

class FollowersStarLinkListener implements View.OnClickListener {
    final FollowersActivity activity;

    FollowersStarLinkListener(FollowersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The screen launch comes before the ad call, so the screen opens whatever the ad does.
        activity.startActivity(new Intent(activity, FollowersStarActivity.class));
        activity.showInterstitialAd();
    }

}
