/*
 * Handles a tap on a star screen's store button by sending a view intent for this app's own store
 * page, built from the package name. When no app can handle that intent, it shows a long toast
 * instead.
 */
package mimelio.boostfansfollowers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * The star screens' store button; the like and comment star screens use it through their own
 * subclasses.
 */
class FollowersStarClickListener2 implements View.OnClickListener {
    /**
     * This screen starts the store intent and hosts the toast, and its package name picks the
     * store page.
     */
    final Activity activity;

    FollowersStarClickListener2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens this app's store page; without a store app a toast is shown instead of a crash.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
