// Stand-in for the Facebook Audience Network ad service (not the real SDK): the listener of a
// native (banner) ad.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {

    /** The ad's media finished downloading. */
    void onMediaDownloaded(Ad ad);
}
