package mimelio.boostfansfollowers.top;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.animation.Animation;

import hb.n_2;

// Forwards fragment lifecycle events to the fragment helper's fragment delegate.
public abstract class BaseFragment extends Fragment implements hb.c_2 {

    final n_2 delegate = new n_2(this);
    /**
     * Set in onAttach from the delegate, so it is null until the fragment is attached.
     */
    protected FragmentActivity activity;

    @Override
    public void onDestroyView() {
        // The delegate runs before super here, while onPause and onResume call super first.
        delegate.h();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        delegate.i();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        delegate.j();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The animation comes entirely from the delegate. The superclass is not consulted.
        return delegate.a(transit, enter, nextAnim);
    }

    /**
     * This call goes to the delegate only. The superclass is not called.
     */
    @Override
    public void a(int requestCode, int resultCode, Bundle data) {
        delegate.a(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        delegate.a(activity);
        // Read after the delegate has seen the attach.
        this.activity = delegate.a();
    }

    /**
     * Handled by the delegate alone, with no super call.
     */
    @Override
    public void a(Bundle savedInstanceState) {
        delegate.c(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        delegate.a(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.k();
    }

    /**
     * Saving state is left to the delegate, without calling super.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        delegate.d(outState);
    }

    @Override
    public boolean b() {
        return delegate.f();
    }

    @Override
    public ib.d_2 c() {
        return delegate.g();
    }

    @Override
    public n_2 d() {
        return delegate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        delegate.a(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.b(savedInstanceState);
    }

    /**
     * Final, so subclasses cannot change this result.
     */
    @Override
    public final boolean f() {
        return delegate.e();
    }

    @Override
    public void g() {
        delegate.l();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        delegate.e(args);
    }

    @Override
    public void h() {
        delegate.m();
    }

}
