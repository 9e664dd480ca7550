/*
 * Full-screen screen with four tappable labels and a native banner ad slot. onCreate inflates
 * activity_comment and gives each label its own listener object. It then calls loadNativeBannerAd,
 * which builds the ad from the second Facebook placement id and hands CommentNativeAdListener the
 * container to fill once loading ends. onDestroy releases that ad.
 */
package mimelio.boostfansfollowers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import mimelio.boostfansfollowers.data.AdConfig;

public
class CommentActivity extends Activity{

    // Native ad exposed by the View
    NativeAdLayout adLayout;

    // Native ad parent view
    LinearLayout adView;

    // Native ad exposed by the SDK
    NativeBannerAd nativeBannerAd;

    /**
     * Each label gets a separate listener class in onCreate rather than one shared handler.
     */
    TextView firstLabel, secondLabel, thirdLabel, fourthLabel;

    LinearLayout adContainer;

    public void loadNativeBannerAd(Context context, LinearLayout adContainer) {
        // Each call replaces the field, so nativeBannerAd names the most recent request, and that
        // is the one onDestroy releases.
        nativeBannerAd = new NativeBannerAd(this, AdConfig.facebookPlacementId2);

        // The listener receives this activity and the container so it can fill the slot when the
        // load result arrives.
        nativeBannerAd.setAdListener(new CommentNativeAdListener(this, context, adContainer));

        nativeBannerAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // This must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_comment);

        firstLabel = findViewById(R.id.first_label);

        secondLabel = findViewById(R.id.second_label);

        thirdLabel = findViewById(R.id.third_label);

        fourthLabel = findViewById(R.id.fourth_label);

        firstLabel.setOnClickListener(new CommentFirstButtonListener(this));

        secondLabel.setOnClickListener(new CommentSecondButtonListener(this));

        thirdLabel.setOnClickListener(new CommentThirdButtonListener(this));

        fourthLabel.setOnClickListener(new CommentFourthButtonListener(this));

        adContainer = findViewById(R.id.ad_container);

        // Loading starts only after adContainer is found, because the listener is handed this
        // reference to fill.
        loadNativeBannerAd(this, adContainer);
    }

    @Override
    protected void onDestroy() {
        // Release the native ad.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }

}
