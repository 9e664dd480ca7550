package mimelio.boostfansfollowers.top;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

import hb.o_2;

// Forwards lifecycle, touch and back events to the fragment helper's activity delegate.
public abstract class BaseActivity extends AppCompatActivity implements hb.b_2 {

    final hb.h_2 delegate = new hb.h_2(this);


    public <T extends hb.c_2> T findComponent(Class<T> cls) {
        return o_2.a(getSupportFragmentManager(), cls);
    }

    public void registerComponent(int frameId, hb.c_2 component) {
        delegate.a(frameId, component);
    }

    @Override
    public void b() {
        delegate.e();
    }

    @Override
    public ib.d_2 c() {
        return delegate.f();
    }

    @Override
    public hb.h_2 d() {
        return delegate;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // The delegate sees each touch first. If it returns true, the default dispatch is skipped.
        return delegate.a(e) || super.dispatchTouchEvent(e);
    }

    @Override
    public ib.d_2 g() {
        return delegate.b();
    }

    /**
     * Final, so back presses always go to the delegate. Subclasses cannot override this, and
     * super.onBackPressed is never called here.
     */
    @Override
    public final void onBackPressed() {
        delegate.d();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before the delegate receives the saved state.
        super.onCreate(savedInstanceState);
        delegate.a(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The delegate's g() runs before super.onDestroy.
        delegate.g();
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // The delegate gets the saved state only after super.onPostCreate.
        super.onPostCreate(savedInstanceState);
        delegate.b(savedInstanceState);
    }

}
