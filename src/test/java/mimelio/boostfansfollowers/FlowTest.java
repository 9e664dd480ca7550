/*
 * Walks the app's navigation by clicking views on started screens and reading the application's
 * queue of started intents; the opened screens are never run. Global's saved choice links home to
 * the username screen: home's buttons save "1" to "3", and username's submit routes by that value.
 * The star flows check that every entry view opens the star screen, then check the store intent,
 * then the toast once activity checking is on.
 */
package mimelio.boostfansfollowers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import mimelio.boostfansfollowers.data.SplashMainActivity;
import mimelio.boostfansfollowers.top.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The second screen, home, notice, username and the three star flows. */
public class FlowTest extends AppTestSupport {

    /**
     * Both buttons are clicked on the same screen instance.
     */
    @Test
    public void secondScreenOpensHomeAndCategories() {
        Activity screen = start(SplashMainActivity.class);
        screen.findViewById(R.id.botonAutomatic).performClick();
        // assertOpened pops the intent, so the second click is checked against a fresh queue.
        assertOpened(HomeActivity.class);
        screen.findViewById(R.id.botonManual).performClick();
        assertOpened(MainActivity.class);
    }

    @Test
    public void homeSavesTheChoiceAndOpensNoticeOrCategories() {
        AppCompatActivity home = start(HomeActivity.class);
        assertFalse(home.getSupportActionBar().isShowing());
        int[] buttons = {R.id.btn1, R.id.btn2, R.id.btn3};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // Button i saves i+1; for example, btn2 saves "2".
            assertEquals(String.valueOf(i + 1), Global.getSavedText());
            assertOpened(NoticeActivity.class);
        }
        home.findViewById(R.id.extra_button).performClick();
        assertOpened(MainActivity.class);
    }

    @Test
    public void noticeNextOpensUsername() {
        start(NoticeActivity.class).findViewById(R.id.button_next).performClick();
        assertOpened(UsernameActivity.class);
    }

    @Test
    public void usernameEmptyOrBlankOnlyWarns() {
        UsernameActivity screen = start(UsernameActivity.class);
        for (String name : new String[] {"", "   "}) {
            ShadowToast.reset();
            // Spaces alone count as no text: the screen shows the toast and starts nothing.
            submit(screen, name);
            assertEquals("Please Enter Your Username", ShadowToast.getTextOfLatestToast());
            assertNull(nextStarted());
        }
    }

    @Test
    public void usernameRoutesBySavedChoice() {
        UsernameActivity screen = start(UsernameActivity.class);
        submit(screen, "someone"); // nothing saved yet
        assertOpened(FollowersActivity.class);
        String[] choices = {"1", "2", "3"};
        Class<?>[] targets = {FollowersActivity.class, LikeActivity.class, CommentActivity.class};
        for (int i = 0; i < choices.length; i++) {
            // "1" routes like no saved choice, to followers; "2" goes to likes and "3" to
            // comments.
            Global.saveText(choices[i]);
            submit(screen, "someone");
            assertOpened(targets[i]);
        }
        // The valid submits raise no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followersOpenStarAndStore() {
        starFlow(FollowersActivity.class, FollowersStarActivity.class, R.id.second_button,
                R.id.first_label, R.id.second_label, R.id.third_label, R.id.fourth_label);
    }

    @Test
    public void likesOpenStarAndStore() {
        starFlow(LikeActivity.class, LikeStarActivity.class, R.id.submit_OR_proceed,
                R.id.firstOption, R.id.secondOption, R.id.thirdOption, R.id.fourthOption);
    }

    @Test
    public void commentsOpenStarAndStore() {
        starFlow(CommentActivity.class, CommentStarActivity.class, R.id.second_button,
                R.id.first_label, R.id.second_label, R.id.third_label, R.id.fourth_label);
    }

    /** Each of the four views opens the star screen; its button opens the store, or warns without one. */
    private static void starFlow(Class<? extends Activity> screen, Class<? extends Activity> star,
            int storeButton, int... views) {
        // Each click pops its own intent, so the four views get four separate checks.
        Activity activity = start(screen);
        for (int id : views) {
            activity.findViewById(id).performClick();
            assertOpened(star);
        }
        // The star screen is started directly, not from the popped intent.
        Activity starScreen = start(star);
        starScreen.findViewById(storeButton).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The package name comes from the application, so the store link names this app.
        assertEquals(Uri.parse("market://details?id=mimelio.boostfansfollowers"), store.getData());

        // With activity checking on, an intent nothing can resolve throws
        // ActivityNotFoundException, which drives the listener's toast branch.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        starScreen.findViewById(storeButton).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        // The failed start leaves no intent in the queue.
        assertNull(nextStarted());
    }

    private static void submit(UsernameActivity screen, String name) {
        ((EditText) screen.findViewById(R.id.username_entered)).setText(name);
        screen.findViewById(R.id.submit_OR_proceed).performClick();
    }

    /**
     * Compares class names, using null when nothing was started, so a missing intent fails the
     * assertion instead of throwing.
     */
    private static void assertOpened(Class<?> screen) {
        Intent next = nextStarted();
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
