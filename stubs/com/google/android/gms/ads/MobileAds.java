// Stand-in for the Google Mobile Ads service (not the real SDK): its initialization.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    /** Initializes the SDK with the app id; the stand-in has nothing to set up. */
    public static void initialize(Context context, String appId) {
    }
}
