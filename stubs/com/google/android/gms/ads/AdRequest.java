// Stand-in for the Google Mobile Ads service (not the real SDK): an ad request, which carries
// nothing here.
package com.google.android.gms.ads;

public class AdRequest {

    /** Error code of a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
