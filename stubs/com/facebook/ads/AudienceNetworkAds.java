// Stand-in for the Facebook Audience Network ad service (not the real SDK). Besides
// initialize(Context), which the app calls, it holds the stand-in's fill state: by default every
// request answers "no fill". Only tests call fill, fillInterstitials and noFill, to get filled ads;
// the state is static, so a test that sets it resets it with noFill().
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    private static String[] nativeTexts;
    private static boolean interstitialsFill;

    private AudienceNetworkAds() {
    }

    /** Initializes the SDK; the stand-in has nothing to set up. */
    public static void initialize(Context context) {
    }

    /**
     * Test hook: NativeAd and NativeBannerAd loads requested from now on succeed with these texts
     * (hasCallToAction is true when callToAction is not empty), until noFill().
     */
    public static void fill(String title, String body, String socialContext, String callToAction,
                            String sponsored) {
        nativeTexts = new String[]{title, body, socialContext, callToAction, sponsored};
    }

    /** Test hook: InterstitialAd loads requested from now on succeed (true) or answer no fill. */
    public static void fillInterstitials(boolean fill) {
        interstitialsFill = fill;
    }

    /** Test hook: back to the default, every native and interstitial request answers no fill. */
    public static void noFill() {
        nativeTexts = null;
        interstitialsFill = false;
    }

    /** The texts a native load gets now (title, body, social context, call to action, sponsored), or null. */
    static String[] nativeFill() {
        return nativeTexts;
    }

    static boolean interstitialFill() {
        return interstitialsFill;
    }
}
