// A small replacement for the Fragmentation library (not served by any registry), written from this
// app's callers: the interface its fragments implement (BaseFragment).
package hb;

import android.os.Bundle;

public interface c_2 {

    /** A result handed back from another fragment. */
    void a(int requestCode, int resultCode, Bundle data);

    /** First time the fragment becomes visible. */
    void a(Bundle savedInstanceState);

    /** Back press; true when the fragment handled it. */
    boolean b();

    /** The fragment animator. */
    ib.d_2 c();

    /** The fragment's delegate. */
    n_2 d();

    /** Whether the fragment is resumed and visible. */
    boolean f();

    /** The fragment became visible. */
    void g();

    /** The fragment stopped being visible. */
    void h();
}
