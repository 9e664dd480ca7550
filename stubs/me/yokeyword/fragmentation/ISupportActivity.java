// A small replacement for the Fragmentation library (not served by any registry), written from this
// app's callers: the interface its activities implement (BaseActivity).
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Declares fewer methods than the library's interface, which also has setFragmentAnimator and
 * extraTransaction.
 */
public interface ISupportActivity {

    /** Back press no fragment handled: pops the back stack or finishes the activity. */
    void onBackPressedSupport();

    /** The fragment animator in use. */
    FragmentAnimator getFragmentAnimator();

    /** The activity's delegate. */
    SupportActivityDelegate getSupportDelegate();

    /** Makes the fragment animator the delegate starts with. */
    FragmentAnimator onCreateFragmentAnimator();
}
