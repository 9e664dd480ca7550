/*
 * Robolectric tests that drive SplashActivity and WebActivity through their views and check what
 * each tap starts or toasts. Each test starts a screen with start and taps views by id through
 * click. It then reads the intents the screen started, in order, with nextStarted, and expects
 * null once none is left. noAppForLinks makes later starts find no handler, so the screen's
 * fallback toast can be asserted. setActiveNetwork swaps the connectivity state that the offline
 * checks read.
 */
package mimelio.boostfansfollowers;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import mimelio.boostfansfollowers.data.AdConfig;
import mimelio.boostfansfollowers.data.SplashActivity;
import mimelio.boostfansfollowers.data.SplashMainActivity;
import mimelio.boostfansfollowers.data.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

/** The main screen's page list and buttons, and the blog screen. */
public class MainScreenTest extends AppTestSupport {

    /**
     * Toast text expected when a link has no app to open it; the page rows use it as well as the
     * Rate button.
     */
    private static final String NO_STORE = "You don't have Google Play installed";
    /**
     * Toast text shown instead of starting anything, both when no network is active and when the
     * active one is disconnected.
     */
    private static final String OFFLINE = "No Internet Connection..";

    /** FileProvider keeps its roots in a static cache; each Robolectric test has a new cache dir. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // Reflection reaches the private static sCache; a root left cached by an earlier test
        // would still name that test's directory, not the current external cache.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static void noAppForLinks() {
        // With checkActivities on, Robolectric's startActivity throws ActivityNotFoundException
        // when no activity resolves the intent, which is what makes the screens fall back to their
        // toasts.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /**
     * A null info stands for no active network at all; the offline test uses both null and a
     * disconnected Wi-Fi info.
     */
    private static void setActiveNetwork(NetworkInfo info) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(info);
    }

    private static void click(Activity screen, int id) {
        // performClick returns false when the view has no click listener, so this assert catches a
        // button left unwired.
        assertTrue(screen.findViewById(id).performClick());
        idle(0);
    }

    /**
     * Checks only the action and the data as a parsed Uri; the target component and extras are not
     * compared.
     */
    private static void assertView(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(uri), intent.getData());
    }

    @Test
    public void pageRowAreasOpenTheLinkOrToastWithoutApp() {
        SplashActivity main = start(SplashActivity.class);
        RecyclerView list = main.findViewById(R.id.pagesList);
        // One page and one laid-out row, so layout1 and layout2 found by id on the screen belong
        // to that single row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, list.getChildCount());
        int[] areas = {R.id.layout1, R.id.layout2};
        for (int area : areas) {
            click(main, area);
            // Each of the two areas starts its own view intent, read off in turn.
            assertView("", nextStarted());
        }
        noAppForLinks();
        for (int area : areas) {
            // Reset so each area's toast is checked on its own, not left over from the previous
            // click.
            ShadowToast.reset();
            click(main, area);
            assertEquals(NO_STORE, ShadowToast.getTextOfLatestToast());
        }
        // The failed starts left no intent behind.
        assertNull(nextStarted());
    }

    @Test
    public void startButtonOpensSecondScreen() {
        click(start(SplashActivity.class), R.id.botonPalmueria);
        assertEquals(SplashMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static void assertSharedImage(Activity main) {
        // The image is written to the external cache as image.png and must decode as a bitmap.
        File image = new File(main.getExternalCacheDir(), "image.png");
        assertNotNull(BitmapFactory.decodeFile(image.getPath()));
        Intent chooser = nextStarted();
        // A chooser wraps an ACTION_SEND whose stream is a content URI under the provider's
        // external_cache root and whose text is the store link.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("content://mimelio.boostfansfollowers.provider/external_cache/image.png",
                share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertEquals("https://play.google.com/store/apps/details?id=mimelio.boostfansfollowers",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareWithPermissionSharesTheImageAndStoreLink() {
        // Granted up front, so the click shares at once without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        SplashActivity main = start(SplashActivity.class);
        click(main, R.id.btnShare);
        assertSharedImage(main);
    }

    @Test
    public void shareWithoutPermissionAsksOnceAndSharesOnGrant() {
        SplashActivity main = start(SplashActivity.class);
        click(main, R.id.btnShare);
        // Without the permission the click requests it with request code 1 and writes no image
        // yet.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[] {READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        // Robolectric records the permission request as a started REQUEST_PERMISSIONS intent,
        // which must be taken off before checking that nothing else started.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        assertNull(nextStarted());
        assertFalse(new File(main.getExternalCacheDir(), "image.png").exists());
        // The result callback is called by hand; a denial shares nothing and toasts instead.
        main.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {PERMISSION_DENIED});
        assertNull(nextStarted());
        assertEquals("Storage permission is needed to share the image", ShadowToast.getTextOfLatestToast());

        // The grant is also set on the application, so a permission check made after the callback
        // agrees with the granted result.
        shadowOf(main.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {PERMISSION_GRANTED});
        assertSharedImage(main);
    }

    @Test
    public void rateOpensStorePageOrToastsWithoutStore() {
        SplashActivity main = start(SplashActivity.class);
        click(main, R.id.btnRate);
        // The market URI is recorded even with no store app, as long as activity checks are off.
        assertView("market://details?id=mimelio.boostfansfollowers", nextStarted());
        noAppForLinks();
        click(main, R.id.btnRate);
        assertEquals(NO_STORE, ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void moreAppsOpensDeveloperPage() {
        click(start(SplashActivity.class), R.id.categoryBtn);
        assertView(AdConfig.developerStoreUrl, nextStarted());
    }

    @Test
    public void moreAppsAndBlogToastOffline() {
        SplashActivity main = start(SplashActivity.class);
        // A Wi-Fi info in DISCONNECTED state; together with null it covers both offline cases for
        // both buttons.
        NetworkInfo disconnected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        for (NetworkInfo offline : new NetworkInfo[] {null, disconnected}) {
            setActiveNetwork(offline);
            for (int button : new int[] {R.id.categoryBtn, R.id.btnBlog}) {
                ShadowToast.reset();
                click(main, button);
                assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
                assertNull(nextStarted());
            }
        }
    }

    /**
     * Goes through the main screen's blog button, then starts WebActivity with that same intent so
     * the blog screen sees what the main screen sent.
     */
    private static WebActivity openBlog() {
        click(start(SplashActivity.class), R.id.btnBlog);
        Intent intent = nextStarted();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return start(WebActivity.class, intent);
    }

    @Test
    public void blogShowsBlogUrlAndCloseFinishes() {
        WebActivity blog = openBlog();
        WebView web = blog.findViewById(R.id.webView);
        // The last URL the web view loaded is read from Robolectric's shadow of it.
        assertEquals(AdConfig.blogUrl, shadowOf(web).getLastLoadedUrl());
        assertFalse(blog.isFinishing());
        click(blog, R.id.closeWebView);
        assertTrue(blog.isFinishing());
    }

    @Test
    public void blogBackFinishes() {
        WebActivity blog = openBlog();
        blog.onBackPressed();
        assertTrue(blog.isFinishing());
    }

    @Test
    public void blogKeepsWebLinksHandsOthersOutAndToastsErrors() {
        WebActivity blog = openBlog();
        WebView web = blog.findViewById(R.id.webView);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // false means the WebView loads http and https pages itself, with no intent started.
        assertFalse(client.shouldOverrideUrlLoading(web, "http://sampleblog.example/a"));
        assertFalse(client.shouldOverrideUrlLoading(web, "https://sampleblog.example/b"));
        assertNull(nextStarted());
        // Other schemes return true and go out as a view intent; with no app to take it, a toast
        // replaces the intent and true is still returned.
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:me@sampleblog.example"));
        assertView("mailto:me@sampleblog.example", nextStarted());
        noAppForLinks();
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:me@sampleblog.example"));
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast());

        // The four-argument onReceivedError is called directly; its description becomes the toast
        // text.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", AdConfig.blogUrl);
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }
}
