package mimelio.boostfansfollowers;

import android.content.Intent;
import android.view.View;

class LikeStarButtonListener implements View.OnClickListener {
    final LikeActivity activity;

    LikeStarButtonListener(LikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Starts the star screen first, then calls showFacebookInterstitial. The screen opens regardless
        // of the ad.
        activity.startActivity(new Intent(activity, LikeStarActivity.class));
        activity.showFacebookInterstitial();
    }
}
