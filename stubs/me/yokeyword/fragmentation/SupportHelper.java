// A small replacement for the Fragmentation library (not served by any registry), written from this
// app's callers: finds a fragment added by h_2.a(int, c_2).
package hb;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public final class o_2 {

    private o_2() {
    }

    /** The fragment of this class in the manager (added with its class name as tag), or null. */
    public static <T extends c_2> T a(FragmentManager fragmentManager, Class<T> cls) {
        Fragment fragment = fragmentManager.findFragmentByTag(cls.getName());
        return cls.isInstance(fragment) ? cls.cast(fragment) : null;
    }
}
