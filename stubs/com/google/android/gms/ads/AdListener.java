// Stand-in for the Google Mobile Ads service (not the real SDK): the listener of an ad; a
// listener overrides the events it cares about.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The ad was closed. */
    public void onAdClosed() {
    }

    /** The load failed with this error code. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** The user left the application. */
    public void onAdLeftApplication() {
    }

    /** The ad loaded. */
    public void onAdLoaded() {
    }

    /** The ad was opened. */
    public void onAdOpened() {
    }
}
