/*
 * Click handler on LikeActivity that opens LikeStarActivity and then calls
 * showFacebookInterstitial.
 */
package mimelio.boostfansfollowers;

import android.content.Intent;
import android.view.View;

class LikeStarClickListener2 implements View.OnClickListener {
    final LikeActivity activity;

    LikeStarClickListener2(LikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The screen launch precedes the ad call, so it opens whatever the ad does.
        activity.startActivity(new Intent(activity, LikeStarActivity.class));
        activity.showFacebookInterstitial();
    }
}
