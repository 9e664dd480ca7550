/*
 * AdMob interstitial listener for NoticeActivity that only logs a successful load and a failed one
 * with its error code; the closed, opened and left-application callbacks do nothing.
 */
package mimelio.boostfansfollowers;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class NoticeAdmobListener extends AdListener {

    /**
     * Stored at construction but not read by any callback.
     */
    final NoticeActivity noticeActivity;

    NoticeAdmobListener(NoticeActivity noticeActivity) {

        this.noticeActivity = noticeActivity;

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(int i) {

        Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + i);

    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdLoaded() {

        Log.e("TAG Admob", "The interstitial loaded.");

    }

    @Override
    public void onAdOpened() {

    }

}
