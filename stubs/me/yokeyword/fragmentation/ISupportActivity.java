// A small replacement for the Fragmentation library (not served by any registry), written from this
// app's callers: the interface its activities implement (BaseActivity).
package hb;

public interface b_2 {

    /** Back press no fragment handled: pops the back stack or finishes the activity. */
    void b();

    /** The fragment animator in use. */
    ib.d_2 c();

    /** The activity's delegate. */
    h_2 d();

    /** Makes the fragment animator the delegate starts with. */
    ib.d_2 g();
}
