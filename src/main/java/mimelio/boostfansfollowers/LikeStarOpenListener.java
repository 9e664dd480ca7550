package mimelio.boostfansfollowers;

import android.content.Intent;
import android.view.View;

class LikeStarOpenListener implements View.OnClickListener {

    final LikeActivity likeActivity;

    LikeStarOpenListener(LikeActivity likeActivity) {
        this.likeActivity = likeActivity;
    }

    @Override
    public void onClick(View v) {
        // Starts LikeStarActivity first, then asks the launching LikeActivity to show its Facebook
        // interstitial.
        likeActivity.startActivity(new Intent(likeActivity, LikeStarActivity.class));

        likeActivity.showFacebookInterstitial();
    }

}
