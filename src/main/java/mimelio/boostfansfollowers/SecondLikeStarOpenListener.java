/*
 * Click handler that, like LikeStarOpenListener, starts LikeStarActivity from LikeActivity and
 * then calls LikeActivity's showFacebookInterstitial in the same click.
 */
package mimelio.boostfansfollowers;

import android.content.Intent;
import android.view.View;

class SecondLikeStarOpenListener implements View.OnClickListener {

    /**
     * Needed both as the launch context and for the interstitial call.
     */
    final LikeActivity likeActivity;

    SecondLikeStarOpenListener(LikeActivity likeActivity) {
        this.likeActivity = likeActivity;
    }

    @Override
    public void onClick(View v) {
        likeActivity.startActivity(new Intent(likeActivity, LikeStarActivity.class));

        likeActivity.showFacebookInterstitial();
    }

}
