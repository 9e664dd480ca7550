// A small replacement for the Fragmentation library (not served by any registry), written from this
// app's callers: the fragment animator. No caller sets animations, so it holds none.
package me.yokeyword.fragmentation.anim;

/**
 * Holds no animation resources, unlike the library's, which stores enter, exit, pop-enter and
 * pop-exit animations.
 */
public class FragmentAnimator {
}
