/*
 * Each click opens CommentStarActivity from the CommentActivity given at construction, whatever
 * view triggered it.
 */
package mimelio.boostfansfollowers;

import android.content.Intent;
import android.view.View;

class CommentThirdButtonListener implements View.OnClickListener  {

    final CommentActivity commentActivity;

    CommentThirdButtonListener(CommentActivity commentActivity) {

        this.commentActivity = commentActivity;

    }


    @Override
    public void onClick(View view) {

        commentActivity.startActivity(new Intent(commentActivity, CommentStarActivity.class));

    }
}
