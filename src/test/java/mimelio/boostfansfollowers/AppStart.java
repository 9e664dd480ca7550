/*
 * Drives the real launch path from start to finish. It opens whatever activity the manifest marks
 * as the launcher and grants any pending storage request. It then advances the clock past the
 * splash delay and follows the next started activity once. Finally it prints the visible text tree
 * and writes the decor view to a PNG. Native graphics mode lets the canvas draw real pixels.
 */
package mimelio.boostfansfollowers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * The start (not part of the tests): launches the manifest's launcher in Robolectric, allows the
 * storage prompt, lets the splash pass, prints the screen reached and saves its picture.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestSupport {

    @Test
    public void start() throws Exception {
        Global app = (Global) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = open(launch);

        ShadowActivity.PermissionsRequest prompt = shadowOf(activity).getLastRequestedPermission();
        if (prompt != null) {
            // Grants every requested permission in the shadow application and reports the grants
            // through the result callback, as an allowing user would; if there was no prompt, this
            // is skipped.
            int[] allow = new int[prompt.requestedPermissions.length];
            Arrays.fill(allow, PackageManager.PERMISSION_GRANTED);
            shadowOf(app).grantPermissions(prompt.requestedPermissions);
            activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, allow);
        }
        // 3000 ms lets the splash's delayed start come due.
        idle(3000);

        // Only one hop is followed; a longer chain of screens is not walked.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            activity = open(next);
        }
        System.out.println("Screen: " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        print(decor);

        // The decor's laid-out size sets the bitmap size; PNG is lossless, so the quality of 100
        // has no effect.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        // The path is relative to the working directory, so the file is written wherever the test
        // runs.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    /**
     * Resolves the intent's component class by name and starts it with that same intent, so extras
     * and the action reach the screen; the intent must name an explicit component.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return start(screen, intent);
    }

    /**
     * Walks the tree depth-first and skips any invisible view together with its whole subtree. It
     * prints each non-empty text and marks buttons.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println((view instanceof Button ? "  [button] " : "  [text]   ") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
