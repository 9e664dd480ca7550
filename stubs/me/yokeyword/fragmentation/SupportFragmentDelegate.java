// A small replacement for the Fragmentation library (not served by any registry), written from this
// app's callers: the fragment's delegate (BaseFragment). It keeps the attached activity, reports
// visibility and gives no own back handling.
package hb;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.animation.Animation;

public class n_2 {

    private final c_2 component;
    private final Fragment fragment;
    private FragmentActivity activity;
    private ib.d_2 animator;
    private boolean supportVisible;

    public n_2(c_2 component) {
        this.component = component;
        this.fragment = (Fragment) component;
    }

    /** onAttach. */
    public void a(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    /** The attached activity. */
    public FragmentActivity a() {
        return activity;
    }

    /** onCreate. */
    public void b(Bundle savedInstanceState) {
    }

    /** onActivityCreated. */
    public void a(Bundle savedInstanceState) {
    }

    /** First visibility (the fragment's a(Bundle)). */
    public void c(Bundle savedInstanceState) {
    }

    /** onResume: the fragment becomes visible. */
    public void k() {
        if (!supportVisible && e()) {
            supportVisible = true;
            component.g();
        }
    }

    /** onPause: the fragment stops being visible. */
    public void j() {
        if (supportVisible) {
            supportVisible = false;
            component.h();
        }
    }

    /** onDestroyView. */
    public void h() {
    }

    /** onDestroy. */
    public void i() {
    }

    /** setUserVisibleHint. */
    public void a(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            k();
        } else {
            j();
        }
    }

    /** onSaveInstanceState. */
    public void d(Bundle outState) {
    }

    /** setArguments. */
    public void e(Bundle args) {
    }

    /** A fragment result. */
    public void a(int requestCode, int resultCode, Bundle data) {
    }

    /** onSupportVisible. */
    public void l() {
    }

    /** onSupportInvisible. */
    public void m() {
    }

    /** Whether the fragment is resumed and visible. */
    public boolean e() {
        return fragment.isResumed() && fragment.getUserVisibleHint() && !fragment.isHidden();
    }

    /** No own back handling. */
    public boolean f() {
        return false;
    }

    /** The animator: the activity's, or one without animations. */
    public ib.d_2 g() {
        if (animator == null) {
            animator = activity instanceof b_2 ? ((b_2) activity).c() : new ib.d_2();
        }
        return animator;
    }

    /** No fragment animations: null leaves the transition to the fragment manager. */
    public Animation a(int transit, boolean enter, int nextAnim) {
        return null;
    }
}
