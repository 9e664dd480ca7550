// A small replacement for the Fragmentation library (not served by any registry), written from this
// app's callers: the activity's delegate (BaseActivity). It adds the root fragment, routes back
// presses to the top fragment and then to the activity, and holds the fragment animator.
package hb;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;

import java.util.List;

public class h_2 {

    private final b_2 support;
    private final FragmentActivity activity;
    private ib.d_2 animator;

    public h_2(b_2 support) {
        this.support = support;
        this.activity = (FragmentActivity) support;
    }

    /** onCreate: takes the activity's animator. */
    public void a(Bundle savedInstanceState) {
        animator = support.g();
    }

    /** onPostCreate. */
    public void b(Bundle savedInstanceState) {
    }

    /** onDestroy. */
    public void g() {
    }

    /** Touches are never blocked. */
    public boolean a(MotionEvent event) {
        return false;
    }

    /** Adds the root fragment into the frame, tagged with its class name. */
    public void a(int frameId, c_2 component) {
        Fragment fragment = (Fragment) component;
        activity.getSupportFragmentManager().beginTransaction()
                .add(frameId, fragment, fragment.getClass().getName())
                .commit();
    }

    /** The default animator: no animations. */
    public ib.d_2 b() {
        return new ib.d_2();
    }

    /** The animator in use. */
    public ib.d_2 f() {
        if (animator == null) {
            animator = support.g();
        }
        return animator;
    }

    /** Back press: the top fragment first, then the activity's own handling. */
    public void d() {
        c_2 top = topComponent();
        if (top != null && top.b()) {
            return;
        }
        support.b();
    }

    /** Back press nobody handled: pops the back stack if it has entries, else finishes. */
    public void e() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            activity.finish();
        }
    }

    private c_2 topComponent() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof c_2 && fragment.isAdded() && !fragment.isHidden()) {
                return (c_2) fragment;
            }
        }
        return null;
    }
}
