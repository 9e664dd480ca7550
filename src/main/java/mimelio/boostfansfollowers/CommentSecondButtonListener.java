/*
 * Any click starts CommentStarActivity from the stored CommentActivity; the clicked view is not
 * inspected.
 */
package mimelio.boostfansfollowers;

import android.content.Intent;
import android.view.View;

class CommentSecondButtonListener implements View.OnClickListener  {

    final CommentActivity commentActivity;

    CommentSecondButtonListener(CommentActivity commentActivity) {

        this.commentActivity = commentActivity;

    }


    @Override
    public void onClick(View view) {

        commentActivity.startActivity(new Intent(commentActivity, CommentStarActivity.class));

    }
}
