/*
 * Click handler on HomeActivity that records label "3", opens NoticeActivity and then calls
 * showInterstitialAd.
 */
package mimelio.boostfansfollowers;

import android.content.Intent;
import android.view.View;

class HomeThirdNoticeListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeThirdNoticeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The field is assigned before saveText so both hold "3" when NoticeActivity is started.
        activity.label = "3";
        Global.saveText(activity.label);
        activity.startActivity(new Intent(activity, NoticeActivity.class));
        activity.showInterstitialAd();
    }
}
