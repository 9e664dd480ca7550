// Stand-in for the Google Mobile Ads service (not the real SDK): the size of a banner in dp.
package com.google.android.gms.ads;

public final class AdSize {

    /** Banner, 320 x 50 dp. */
    public static final AdSize BANNER = new AdSize(320, 50);

    /** Medium rectangle, 300 x 250 dp. */
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
