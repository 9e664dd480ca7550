/*
 * Whenever clicked, starts CommentStarActivity from its CommentActivity and ignores the clicked
 * view, exactly as the first, second and third comment button listeners do.
 */
package mimelio.boostfansfollowers;

import android.content.Intent;
import android.view.View;

class CommentFourthButtonListener implements View.OnClickListener {

    final CommentActivity commentActivity;

    CommentFourthButtonListener(CommentActivity commentActivity) {

        this.commentActivity = commentActivity;

    }


    @Override
    public void onClick(View view) {

        commentActivity.startActivity(new Intent(commentActivity, CommentStarActivity.class));

    }
}
