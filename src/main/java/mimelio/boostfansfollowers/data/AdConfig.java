/*
 * Shared static configuration for the ad units and links, plus a connectivity check that reports
 * whether the device has a connected active network.
 */
package mimelio.boostfansfollowers.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdConfig {

    /**
     * Placement and unit IDs read when ads are created, such as facebookPlacementId2 for the
     * hashtag screen's native banner and admobBannerUnitId for the AdMob fallback.
     */
    public static String facebookPlacementId1 = "YOUR_FACEBOOK_PLACEMENT_ID_1";
    public static String facebookPlacementId2 = "YOUR_FACEBOOK_PLACEMENT_ID_2";
    public static String facebookPlacementId3 = "YOUR_FACEBOOK_PLACEMENT_ID_3";
    public static String facebookPlacementId4 = "YOUR_FACEBOOK_PLACEMENT_ID_4";
    public static String admobBannerUnitId = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
    public static String admobInterstitialUnitId = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";

    public static String blogUrl = "https://sampleblog.example/";
    public static String developerStoreUrl = "https://play.google.com/store/apps/developer?id=SampleDeveloper";


    /**
     * Returns false when there is no active network at all.
     */
    public static Boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null) {
            if (info.isConnected()) return true;
        }
        return false;
    }
}
