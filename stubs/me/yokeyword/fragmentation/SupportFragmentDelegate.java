// A small replacement for the Fragmentation library (not served by any registry), written from this
// app's callers: the fragment's delegate (BaseFragment). It keeps the attached activity, reports
// visibility and gives no own back handling.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.animation.Animation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragmentDelegate {

    private final ISupportFragment component;
    private final Fragment fragment;
    private FragmentActivity activity;
    private FragmentAnimator animator;
    private boolean supportVisible;

    public SupportFragmentDelegate(ISupportFragment component) {
        this.component = component;
        this.fragment = (Fragment) component;
    }

    /** onAttach. */
    public void onAttach(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    /** The attached activity. */
    public FragmentActivity getActivity() {
        return activity;
    }

    /** onCreate. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** onActivityCreated. */
    public void onActivityCreated(Bundle savedInstanceState) {
    }

    /** First visibility (the fragment's onLazyInitView). */
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    /** onResume: the fragment becomes visible. */
    public void onResume() {
        if (!supportVisible && isSupportVisible()) {
            supportVisible = true;
            component.onSupportVisible();
        }
    }

    /** onPause: the fragment stops being visible. */
    public void onPause() {
        if (supportVisible) {
            supportVisible = false;
            component.onSupportInvisible();
        }
    }

    /** onDestroyView. */
    public void onDestroyView() {
    }

    /** onDestroy. */
    public void onDestroy() {
    }

    /** setUserVisibleHint. */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            onResume();
        } else {
            onPause();
        }
    }

    /** onSaveInstanceState. */
    public void onSaveInstanceState(Bundle outState) {
    }

    /** setArguments. */
    public void setArguments(Bundle args) {
    }

    /** A fragment result. */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** onSupportVisible. */
    public void onSupportVisible() {
    }

    /** onSupportInvisible. */
    public void onSupportInvisible() {
    }

    /** Whether the fragment is resumed and visible. */
    public boolean isSupportVisible() {
        return fragment.isResumed() && fragment.getUserVisibleHint() && !fragment.isHidden();
    }

    /** No own back handling. */
    public boolean onBackPressedSupport() {
        return false;
    }

    /** The animator: the activity's, or one without animations. */
    public FragmentAnimator getFragmentAnimator() {
        if (animator == null) {
            animator = activity instanceof ISupportActivity ? ((ISupportActivity) activity).getFragmentAnimator() : new FragmentAnimator();
        }
        return animator;
    }

    /** No fragment animations: null leaves the transition to the fragment manager. */
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Always null, so fragments never animate here; the library builds enter and exit
        // animations from the fragment animator.
        return null;
    }
}
