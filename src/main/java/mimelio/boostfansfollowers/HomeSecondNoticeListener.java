/*
 * Click handler on HomeActivity that records label "2", opens NoticeActivity and then calls
 * showInterstitialAd.
 */
package mimelio.boostfansfollowers;

import android.content.Intent;
import android.view.View;

class HomeSecondNoticeListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeSecondNoticeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The label field is set first because Global.saveText is passed activity.label, keeping
        // the stored text and the field equal.
        activity.label = "2";
        Global.saveText(activity.label);
        activity.startActivity(new Intent(activity, NoticeActivity.class));
        activity.showInterstitialAd();
    }
}
