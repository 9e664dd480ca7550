/*
 * Gives the like star screen the shared store-button handler, unchanged.
 */
package mimelio.boostfansfollowers;

class LikeStarClickListener extends FollowersStarClickListener2 {

    LikeStarClickListener(LikeStarActivity activity) {
        super(activity);
    }
}
