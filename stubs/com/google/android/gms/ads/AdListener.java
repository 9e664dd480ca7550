// Stand-in for the Google Mobile Ads service (not the real SDK): the listener of an ad; a
// listener overrides the events it cares about.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The ad was closed. */
    public void a() {
    }

    /**
     * The load failed with this error code. The stand-in calls this one; a listener overrides
     * either it or onAdFailedToLoad, which this passes the call on to.
     */
    public void a(int errorCode) {
        onAdFailedToLoad(errorCode);
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    /** The user left the application. */
    public void c() {
    }

    /** The ad loaded. */
    public void d() {
    }

    /** The ad was opened. */
    public void e() {
    }
}
