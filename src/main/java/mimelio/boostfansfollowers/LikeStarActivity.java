package mimelio.boostfansfollowers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import mimelio.boostfansfollowers.data.AdConfig;

/**
 * Single-button screen that shows a native banner. It creates no interstitial, so it has nothing
 * to release in onDestroy but the banner.
 */
public class LikeStarActivity extends Activity {

    Button button;
    LinearLayout adContainer;
    NativeAdLayout nativeAdLayout;
    LinearLayout spareContainer;
    NativeBannerAd nativeBannerAd;

    public void loadNativeBanner(Context context, LinearLayout adContainer) {

        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(this, AdConfig.facebookPlacementId2);

        NativeAdListener nativeAdListener = new LikeStarNativeAdListener(this, context, adContainer);

        // Load the ad from the ad server
        nativeBannerAd.setAdListener(nativeAdListener);
        nativeBannerAd.loadAd();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //get rid of the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_like_star);

        //instantiating button and add an onclick listener to it
        button = (Button) findViewById(R.id.submit_OR_proceed);
        button.setOnClickListener(new LikeStarClickListener(this));

        //get layout for native ad and add the ad to it
        adContainer = (LinearLayout) findViewById(R.id.username_banner);
        // Must follow setContentView and the lookup above, otherwise adContainer would be null
        // when handed to the listener.
        loadNativeBanner(this, adContainer);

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
