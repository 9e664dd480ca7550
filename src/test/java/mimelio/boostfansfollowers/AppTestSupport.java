/*
 * Base class for the app's Robolectric tests. It starts screens through the full lifecycle setup
 * followed by a looper run, and it resets the ad stub to no fill after each test so a fill never
 * leaks between tests.
 */
package mimelio.boostfansfollowers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.facebook.ads.AudienceNetworkAds;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * What the app's tests share: starting screens as the app does and letting the main looper run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    @After
    public void resetAds() {
        AudienceNetworkAds.noFill();
    }

    /** Starts the screen (created, started, resumed, visible) and runs what it posted. */
    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * Passing the intent lets callers keep the launch action and extras; idle(0) runs only what is
     * already due, not delayed posts.
     */
    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(0);
        return activity;
    }

    /** Lets the main looper run for that long, with what comes due in it. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity intent the app started, or null. */
    protected static Intent nextStarted() {
        // Pops one intent from the application's queue of started activities, so each call
        // consumes it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
