// A small replacement for the Fragmentation library (not served by any registry), written from this
// app's callers: the activity's delegate (BaseActivity). It adds the root fragment, routes back
// presses to the top fragment and then to the activity, and holds the fragment animator.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate {

    private final ISupportActivity support;
    private final FragmentActivity activity;
    private FragmentAnimator animator;

    public SupportActivityDelegate(ISupportActivity support) {
        this.support = support;
        this.activity = (FragmentActivity) support;
    }

    /** onCreate: takes the activity's animator. */
    public void onCreate(Bundle savedInstanceState) {
        animator = support.onCreateFragmentAnimator();
    }

    /** onPostCreate. */
    public void onPostCreate(Bundle savedInstanceState) {
    }

    /** onDestroy. */
    public void onDestroy() {
    }

    /** Touches are never blocked. */
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Always false, so touches pass through even during a fragment transition; the library
        // blocks touches while a transition runs.
        return false;
    }

    /** Adds the root fragment into the frame, tagged with its class name. */
    public void loadRootFragment(int frameId, ISupportFragment component) {
        Fragment fragment = (Fragment) component;
        activity.getSupportFragmentManager().beginTransaction()
                .add(frameId, fragment, fragment.getClass().getName())
                .commit();
    }

    /** The default animator: no animations. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    /** The animator in use. */
    public FragmentAnimator getFragmentAnimator() {
        if (animator == null) {
            animator = support.onCreateFragmentAnimator();
        }
        return animator;
    }

    /** Back press: the top fragment first, then the activity's own handling. */
    public void onBackPressed() {
        ISupportFragment top = topComponent();
        if (top != null && top.onBackPressedSupport()) {
            return;
        }
        support.onBackPressedSupport();
    }

    /** Back press nobody handled: pops the back stack if it has entries, else finishes. */
    public void onBackPressedSupport() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            activity.finish();
        }
    }

    private ISupportFragment topComponent() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isAdded() && !fragment.isHidden()) {
                return (ISupportFragment) fragment;
            }
        }
        return null;
    }
}
