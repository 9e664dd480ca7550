/*
 * Click handler on HomeActivity that records label "1", opens NoticeActivity and then calls
 * showInterstitialAd.
 */
package mimelio.boostfansfollowers;

import android.content.Intent;
import android.view.View;

class HomeFirstNoticeListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeFirstNoticeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The label is set on the activity before Global.saveText stores it, so the field and the
        // saved text match.
        activity.label = "1";
        Global.saveText(activity.label);
        activity.startActivity(new Intent(activity, NoticeActivity.class));
        activity.showInterstitialAd();
    }
}
