/*
 * On any click, starts CommentStarActivity from the CommentActivity passed to the constructor;
 * which view was clicked makes no difference.
 */
package mimelio.boostfansfollowers;

import android.content.Intent;
import android.view.View;

class CommentFirstButtonListener implements View.OnClickListener {

    final CommentActivity commentActivity;

    CommentFirstButtonListener(CommentActivity commentActivity) {

        this.commentActivity = commentActivity;

    }


    @Override
    public void onClick(View view) {

        commentActivity.startActivity(new Intent(commentActivity, CommentStarActivity.class));

    }
}
