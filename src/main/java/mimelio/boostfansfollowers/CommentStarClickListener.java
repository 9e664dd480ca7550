/*
 * Gives the comment star screen the shared store-button handler, unchanged.
 */
package mimelio.boostfansfollowers;

class CommentStarClickListener extends FollowersStarClickListener2 {

    CommentStarClickListener(CommentStarActivity activity) {
        super(activity);
    }
}
