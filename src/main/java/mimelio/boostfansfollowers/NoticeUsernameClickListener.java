/*
 * Click handler that starts UsernameActivity from NoticeActivity, then right away asks
 * NoticeActivity to show its Facebook interstitial while it is still the current activity.
 */
package mimelio.boostfansfollowers;

import android.content.Intent;
import android.view.View;

class NoticeUsernameClickListener implements View.OnClickListener {

    /**
     * Used both to start the next screen and to trigger the interstitial.
     */
    final NoticeActivity noticeActivity;

    NoticeUsernameClickListener(NoticeActivity noticeActivity) {
        this.noticeActivity = noticeActivity;
    }

    @Override
    public void onClick(View v) {

        noticeActivity.startActivity(new Intent(noticeActivity, UsernameActivity.class));

        noticeActivity.showFacebookInterstitial();
    }

}
