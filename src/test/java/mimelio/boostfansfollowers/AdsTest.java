/*
 * Checks ad behaviour on every screen under Robolectric, using a controllable Audience Network
 * stub. By default the stub answers no fill, so each screen's slot must hold exactly one AdMob
 * banner. After fill(), every screen must render the native ad into its own layout, and callbacks
 * for an ad that has been replaced must leave the slot alone. The four click handlers must show a
 * ready Facebook interstitial, or fall back to AdMob when Facebook has none. AppTestSupport calls
 * noFill() after each test, so every test starts unfilled.
 */
package mimelio.boostfansfollowers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;

import mimelio.boostfansfollowers.data.SplashActivity;
import mimelio.boostfansfollowers.data.SplashMainActivity;
import mimelio.boostfansfollowers.top.HashTagViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** Native ads on every screen, the AdMob banner fallback, interstitials Facebook then AdMob. */
public class AdsTest extends AppTestSupport {

    /**
     * These values are fed to the stub; the render test finds them again through the view ids in
     * SCREENS.
     */
    private static final String TITLE = "Ad title", BODY = "Ad body", ACTION = "Get it";

    /** Screen, its ad slot, and the views its listener writes the title, call to action and body into. */
    private static final Object[][] SCREENS = {
            {SplashActivity.class, R.id.nativeAdsContainer1, R.id.native_ad_title, R.id.native_ad_call_to_action, R.id.native_ad_body},
            {SplashMainActivity.class, R.id.nativeAdsContainer1, R.id.native_ad_title, R.id.native_ad_call_to_action, R.id.native_ad_body},
            {HomeActivity.class, R.id.ad_container, R.id.native_ad_title, R.id.native_ad_call_to_action, R.id.native_ad_body},
            {NoticeActivity.class, R.id.username_banner, R.id.title, R.id.cta, R.id.body},
            {UsernameActivity.class, R.id.username_banner, R.id.native_ad_title, R.id.native_ad_call_to_action, R.id.native_ad_body},
            {FollowersActivity.class, R.id.ad_container, R.id.native_ad_title, R.id.native_ad_call_to_action, R.id.native_ad_body},
            {FollowersStarActivity.class, R.id.ad_container, R.id.native_ad_title, R.id.native_ad_call_to_action, R.id.native_ad_body},
            {LikeActivity.class, R.id.username_banner, R.id.title, R.id.cta, R.id.body},
            {LikeStarActivity.class, R.id.username_banner, R.id.title, R.id.cta, R.id.body},
            {CommentActivity.class, R.id.ad_container, R.id.native_ad_title, R.id.native_ad_call_to_action, R.id.native_ad_body},
            {CommentStarActivity.class, R.id.ad_container, R.id.native_ad_title, R.id.native_ad_call_to_action, R.id.native_ad_body},
            // The hashtag banner layout has no body view: its listener shows the body in the social-context line.
            {HashTagViewActivity.class, R.id.banner_container, R.id.native_ad_title, R.id.native_ad_call_to_action, R.id.native_ad_social_context},
    };

    /** Screens whose show methods are separate code, and the view whose click shows the interstitial. */
    private static final Object[][] CLICKS = {
            {HomeActivity.class, R.id.btn1},
            {LikeActivity.class, R.id.secondOption},
            {SplashActivity.class, R.id.botonPalmueria},
            {NoticeActivity.class, R.id.button_next},
    };

    /**
     * HashTagViewActivity reads its category from a static field. Setting it here stands in for an
     * earlier category tap, so that screen can start in every test.
     */
    @Before
    public void hashTag() {
        HashTagViewActivity.setHashTag("Nature");
    }

    @Test
    public void withoutFillEverySlotHoldsOneAdMobBanner() {
        // Each screen is started fresh. With no fill, the failed native load must leave exactly
        // one AdMob banner view in the slot.
        for (Object[] row : SCREENS) {
            ViewGroup slot = slot(row);
            assertEquals(name(row), 1, slot.getChildCount());
            assertTrue(name(row), slot.getChildAt(0) instanceof AdView);
        }
    }

    @Test
    public void aFilledAdIsRenderedIntoEachScreensOwnLayout() {
        // The stub is filled before any screen starts, so each screen's native load succeeds
        // during start().
        AudienceNetworkAds.fill(TITLE, BODY, "Ad social", ACTION, "Ad sponsor");
        for (Object[] row : SCREENS) {
            ViewGroup slot = slot(row);
            assertEquals(name(row), 1, slot.getChildCount());
            View ad = slot.getChildAt(0);
            assertTrue(name(row), ad instanceof NativeAdLayout);
            assertEquals(name(row), TITLE, text(ad, row[2]));
            assertEquals(name(row), ACTION, text(ad, row[3]));
            assertEquals(name(row), BODY, text(ad, row[4]));
            TextView sponsored = ad.findViewById(R.id.native_ad_sponsored_label);
            // Only some layouts carry a sponsored label, so it is checked only where it exists.
            if (sponsored != null) assertEquals(name(row), "Ad sponsor", sponsored.getText().toString());
        }
    }

    @Test
    public void aCallbackForAnAdNoLongerCurrentChangesNothing() {
        HomeActivity home = start(HomeActivity.class);
        NoticeActivity notice = start(NoticeActivity.class);
        NativeAd oldAd = home.nativeAd;
        NativeBannerAd oldBanner = notice.nativeBannerAd;
        // Newer ad objects replace the old ones before the old ones finish loading. A screen that
        // compares the callback's ad with its current field must ignore these callbacks and keep
        // its AdMob banner.
        home.nativeAd = new NativeAd(home, "newer");
        notice.nativeBannerAd = new NativeBannerAd(notice, "newer");

        AudienceNetworkAds.fill(TITLE, BODY, "Ad social", ACTION, "Ad sponsor");
        oldAd.loadAd();
        oldBanner.loadAd();
        // Runs whatever the two loads posted to the main looper before the slots are checked.
        idle(0);

        assertTrue("Home", ((ViewGroup) home.findViewById(R.id.ad_container)).getChildAt(0) instanceof AdView);
        assertTrue("Notice", ((ViewGroup) notice.findViewById(R.id.username_banner)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void aReadyFacebookInterstitialIsShownOnTheClick() {
        // Interstitials now load ready, so each click must log a display and then a dismissal
        // under the Facebook tag.
        AudienceNetworkAds.fillInterstitials(true);
        for (Object[] row : CLICKS) {
            Activity screen = start(screen(row));
            // Clears the start-up log so only the messages from the click are compared.
            ShadowLog.reset();
            screen.findViewById((Integer) row[1]).performClick();
            idle(0);
            assertEquals(name(row), List.of("Interstitial ad displayed.", "Interstitial ad dismissed."), log("Tag FB"));
        }
    }

    @Test
    public void withoutFacebookFillTheClickTriesTheAdMobInterstitial() {
        for (Object[] row : CLICKS) {
            ShadowLog.reset();
            Activity screen = start(screen(row));
            // The Facebook error made the screen request an AdMob interstitial (it answered no fill).
            assertEquals(name(row), List.of("The interstitial wasn't loaded yet :3"), log("TAG Admob"));
            // Clears the log again so the click's AdMob message is compared on its own; the
            // Facebook tag must not report a display either.
            ShadowLog.reset();
            screen.findViewById((Integer) row[1]).performClick();
            idle(0);
            assertEquals(name(row), List.of("The interstitial wasn't loaded yet."), log("TAG Admob"));
            assertFalse(name(row), log("Tag FB").contains("Interstitial ad displayed."));
        }
    }

    /**
     * Starts a new instance of the row's screen on every call and returns its ad slot.
     */
    private static ViewGroup slot(Object[] row) {
        return start(screen(row)).findViewById((Integer) row[1]);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screen(Object[] row) {
        return (Class<? extends Activity>) row[0];
    }

    /**
     * Used as the assertion message, so a failure names the screen.
     */
    private static String name(Object[] row) {
        return screen(row).getSimpleName();
    }

    /**
     * Reads the text of the view with the given id inside the ad layout; the id arrives from a
     * SCREENS column as a boxed Integer.
     */
    private static String text(View ad, Object id) {
        return ((TextView) ad.findViewById((Integer) id)).getText().toString();
    }

    /**
     * Returns the messages logged under the tag since the last reset, in log order.
     */
    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
