/*
 * Full-screen screen from activity_follower_star with a single button and a native banner slot.
 * onCreate attaches FollowersStarClickListener2 to the button. It then asks loadNativeBannerAd for
 * an ad on the second Facebook placement id, which FollowersStarNativeAdListener renders into
 * adContainer. onDestroy frees the ad.
 */
package mimelio.boostfansfollowers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import mimelio.boostfansfollowers.data.AdConfig;

public
class FollowersStarActivity extends Activity{

    // Native ad exposed by the View
    NativeAdLayout adLayout;

    // Native ad parent view
    LinearLayout adView;

    // Native ad exposed by the SDK
    NativeBannerAd nativeBannerAd;

    /**
     * The button is found under the id second_button.
     */
    Button button;

    LinearLayout adContainer;

    public void loadNativeBannerAd(Context context, LinearLayout adContainer) {
        // The field is overwritten on each call, and onDestroy destroys whichever instance it
        // holds last.
        nativeBannerAd = new NativeBannerAd(this, AdConfig.facebookPlacementId2);

        nativeBannerAd.setAdListener(new FollowersStarNativeAdListener(this, context, adContainer));

        nativeBannerAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must precede setContentView, because Android refuses feature requests after content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_follower_star);

        button = findViewById(R.id.second_button);

        button.setOnClickListener(new FollowersStarClickListener2(this));

        adContainer = findViewById(R.id.ad_container);

        // Called after adContainer is resolved so the listener gets a real view to fill.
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
