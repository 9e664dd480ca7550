// A small replacement for the Fragmentation library (not served by any registry), written from this
// app's callers: finds a fragment added by SupportActivityDelegate.loadRootFragment.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public final class SupportHelper {

    private SupportHelper() {
    }

    /** The fragment of this class in the manager (added with its class name as tag), or null. */
    public static <T extends ISupportFragment> T findFragment(FragmentManager fragmentManager, Class<T> cls) {
        Fragment fragment = fragmentManager.findFragmentByTag(cls.getName());
        return cls.isInstance(fragment) ? cls.cast(fragment) : null;
    }
}
