/*
 * Base activity for fragment-hosting screens that implements ISupportActivity from the
 * Fragmentation library through one SupportActivityDelegate. Subclasses add a root fragment with
 * registerComponent and find an existing one by class with findComponent, both against the support
 * fragment manager.
 */
package mimelio.boostfansfollowers.top;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

// Forwards lifecycle, touch and back events to the fragment helper's activity delegate.
public abstract class BaseActivity extends AppCompatActivity implements ISupportActivity {

    /**
     * Built at field initialization so it exists before onCreate forwards to it, and stays bound
     * to this activity for its whole life.
     */
    final SupportActivityDelegate delegate = new SupportActivityDelegate(this);


    /**
     * MainActivity treats a null result as no fragment of that class being present.
     */
    public <T extends ISupportFragment> T findComponent(Class<T> cls) {
        return SupportHelper.findFragment(getSupportFragmentManager(), cls);
    }

    public void registerComponent(int frameId, ISupportFragment component) {
        delegate.loadRootFragment(frameId, component);
    }

    @Override
    public void onBackPressedSupport() {
        delegate.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return delegate.getFragmentAnimator();
    }

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return delegate;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // The delegate sees each touch first; when it returns true, super is skipped and the views
        // never receive the event.
        return delegate.dispatchTouchEvent(e) || super.dispatchTouchEvent(e);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return delegate.onCreateFragmentAnimator();
    }

    /**
     * Final so back presses always pass through the delegate; subclasses change back handling
     * through onBackPressedSupport instead.
     */
    @Override
    public final void onBackPressed() {
        delegate.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The delegate's onDestroy runs before super.onDestroy.
        delegate.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        delegate.onPostCreate(savedInstanceState);
    }

}
