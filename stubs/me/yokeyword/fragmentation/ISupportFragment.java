// A small replacement for the Fragmentation library (not served by any registry), written from this
// app's callers: the interface its fragments implement (BaseFragment).
package me.yokeyword.fragmentation;

import android.os.Bundle;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Declares fewer methods than the library's interface, which also has setFragmentResult and
 * onNewBundle.
 */
public interface ISupportFragment {

    /** A result handed back from another fragment. */
    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    /** First time the fragment becomes visible. */
    void onLazyInitView(Bundle savedInstanceState);

    /** Back press; true when the fragment handled it. */
    boolean onBackPressedSupport();

    /** The fragment animator. */
    FragmentAnimator getFragmentAnimator();

    /** The fragment's delegate. */
    SupportFragmentDelegate getSupportDelegate();

    /** Whether the fragment is resumed and visible. */
    boolean isSupportVisible();

    /** The fragment became visible. */
    void onSupportVisible();

    /** The fragment stopped being visible. */
    void onSupportInvisible();
}
