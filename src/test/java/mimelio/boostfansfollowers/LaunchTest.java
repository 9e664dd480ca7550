/*
 * Checks the launcher's storage gate. launch() starts the splash with the manifest's launch
 * intent, answer() plays the user's reply to the recorded request, and assertMainScreenOpened()
 * checks the 3 s delay on both sides. Granting both permissions under request code 124, or having
 * them already, leads to SplashActivity and a finished splash. Denying either one gives a toast
 * and finishes the splash with nothing opened, and leaving during the delay opens nothing.
 */
package mimelio.boostfansfollowers;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import mimelio.boostfansfollowers.data.SplashActivity;
import mimelio.boostfansfollowers.data.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The launcher asks for storage, then opens the main screen after 3 s. */
public class LaunchTest extends AppTestSupport {

    private static SplashScreenActivity launch() {
        Global app = (Global) RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Uses the launch intent, so the splash sees the same action and category as in a real
        // launch.
        return start(SplashScreenActivity.class, intent);
    }

    /** Answers the recorded runtime request as the user would; returns the request. */
    private static ShadowActivity.PermissionsRequest answer(SplashScreenActivity splash, int... results) {
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The system permission dialog arrives as a started activity intent; popping it here means
        // later nextStarted calls see only the app's own starts.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        for (int i = 0; i < results.length; i++) {
            // Results line up by index with requestedPermissions, and only granted entries are
            // granted in the shadow app, so later permission checks match the answer.
            if (results[i] == PERMISSION_GRANTED) {
                shadowOf(splash.getApplication()).grantPermissions(request.requestedPermissions[i]);
            }
        }
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return request;
    }

    /** Nothing is opened {@code early} ms in; the main screen opens by 3 s and the splash finishes. */
    private static void assertMainScreenOpened(SplashScreenActivity splash, long early) {
        // early is how far in to look. For example, 2999 leaves 1 ms, so the start must come due
        // after early and by 3000 ms.
        idle(early);
        assertNull(nextStarted());
        assertFalse(splash.isFinishing());
        idle(3000 - early);
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void grantOpensMainScreenAfterThreeSeconds() {
        SplashScreenActivity splash = launch();
        ShadowActivity.PermissionsRequest request = answer(splash, PERMISSION_GRANTED, PERMISSION_GRANTED);
        assertEquals(124, request.requestCode);
        assertEquals(Arrays.asList(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE),
                Arrays.asList(request.requestedPermissions));
        assertMainScreenOpened(splash, 2999);
    }

    @Test
    public void alreadyGrantedNeedsOnlyTheDelay() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        SplashScreenActivity splash = launch();
        assertNull(shadowOf(splash).getLastRequestedPermission());
        // the delay runs from onCreate, and start() already lets about 30 ms of frames pass
        assertMainScreenOpened(splash, 2900);
    }

    @Test
    public void leavingDuringTheDelayOpensNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // Built through the controller so the test can drive the lifecycle all the way to destroy.
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // The screen is left and destroyed before the delay ends; the pending start must then open
        // nothing.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        idle(3000);
        assertNull(nextStarted());
    }

    @Test
    public void denyingEitherPermissionToastsAndFinishes() {
        int[][] answers = {{PERMISSION_DENIED, PERMISSION_GRANTED}, {PERMISSION_GRANTED, PERMISSION_DENIED}};
        for (int[] results : answers) {
            ShadowToast.reset();
            // Both permissions are denied again each round, because the first round's answer
            // granted one of them in the shadow app.
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
            SplashScreenActivity splash = launch();
            answer(splash, results);
            assertEquals("App cannot run without Storage Permissions.\nRelaunch App or allow permissions in Applications Settings",
                    ShadowToast.getTextOfLatestToast());
            assertTrue(splash.isFinishing());
            // Idling past the delay shows that no start was left posted.
            idle(3000);
            assertNull(nextStarted());
        }
    }
}
