/*
 * Base support fragment that implements ISupportFragment from the Fragmentation library by
 * forwarding lifecycle, visibility, animation, fragment-result and back callbacks to a
 * SupportFragmentDelegate created for this fragment. onAttach stores the delegate's activity in
 * the protected activity field, which subclasses use to build views and adapters once attached.
 */
package mimelio.boostfansfollowers.top;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.animation.Animation;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

// Forwards fragment lifecycle events to the fragment helper's fragment delegate.
public abstract class BaseFragment extends Fragment implements ISupportFragment {

    /**
     * Created with the fragment so setArguments and onAttach, which can run before onCreate,
     * already have a delegate to forward to.
     */
    final SupportFragmentDelegate delegate = new SupportFragmentDelegate(this);
    /**
     * Null until onAttach runs; CategoriesFragment reads it from onCreateView onward, after
     * attachment.
     */
    protected FragmentActivity activity;

    @Override
    public void onDestroyView() {
        // The delegate runs before super here, while onPause and onResume call super first.
        delegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        delegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        delegate.onPause();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return delegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        delegate.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        delegate.onAttach(activity);
        // Read from the delegate after it has handled onAttach, which gives the FragmentActivity
        // type instead of the plain Activity parameter.
        this.activity = delegate.getActivity();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        delegate.onLazyInitView(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Super runs first so the fragment's own hint is updated before the delegate reacts to the
        // visibility change.
        delegate.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        delegate.onSaveInstanceState(outState);
    }

    @Override
    public boolean onBackPressedSupport() {
        return delegate.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return delegate.getFragmentAnimator();
    }

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return delegate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        delegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState);
    }

    /**
     * Final: visibility is decided by the delegate alone, and subclasses react through
     * onSupportVisible and onSupportInvisible instead.
     */
    @Override
    public final boolean isSupportVisible() {
        return delegate.isSupportVisible();
    }

    @Override
    public void onSupportVisible() {
        delegate.onSupportVisible();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Super stores the arguments for the fragment, and the delegate receives the same bundle.
        delegate.setArguments(args);
    }

    @Override
    public void onSupportInvisible() {
        delegate.onSupportInvisible();
    }

}
