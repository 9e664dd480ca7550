/*
 * Checks the hashtag screens against the bundled hashtag.db. MainActivity's categories fragment
 * fills its list 3 s after setup, only once even across recreation, and a refresh reloads it after
 * 3 s without doubling the rows. Tapping a category stores its name statically;
 * HashTagViewActivity then titles itself with that name and fills its rows 1 s after starting.
 * Each timing is checked on both sides of its boundary, measured from just before and just after
 * setup, because the posts happen inside setup.
 */
package mimelio.boostfansfollowers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import mimelio.boostfansfollowers.top.CategoriesFragment;
import mimelio.boostfansfollowers.top.HashTagViewActivity;
import mimelio.boostfansfollowers.top.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The category list and a category's hashtags from hashtag.db. */
public class HashTagTest extends AppTestSupport {

    @Test
    public void categoriesLoadAfterThreeSecondsOnceAndBackCloses() {
        // t0 and t1 bracket setup, and the load is posted somewhere in between. So 2999 ms after
        // t0 is surely too early, and 3000 ms after t1 is surely due.
        long t0 = SystemClock.uptimeMillis();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        long t1 = SystemClock.uptimeMillis();
        idleTo(t0 + 2999);
        assertEquals(0, list(controller.get()).getAdapter().getItemCount());
        idleTo(t1 + 3000);
        assertCategories(list(controller.get()));

        // Recreation must reuse the restored fragment rather than add a second one, and must still
        // load the list.
        controller.recreate();
        idle(3000);
        int added = 0;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof CategoriesFragment) added++;
        }
        assertEquals(1, added);
        assertCategories(list(controller.get()));

        // Back must finish the screen itself.
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void refreshReloadsCategoriesWithoutDuplicates() {
        MainActivity screen = start(MainActivity.class);
        idle(3000);
        RecyclerView list = list(screen);
        final int[] inserted = {0};
        // Counts rows inserted after the first load. The refresh must insert exactly 18, and
        // assertCategories then rules out leftover or repeated rows.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted[0] += count;
            }
        });
        screen.findComponent(CategoriesFragment.class).onRefresh();
        // At 2999 ms nothing has been inserted yet; the last millisecond makes the reload due.
        idle(2999);
        assertEquals(0, inserted[0]);
        idle(1);
        assertEquals(18, inserted[0]);
        assertCategories(list);
    }

    @Test
    public void tappingACategoryListsItsHashTagsAfterOneSecond() {
        MainActivity screen = start(MainActivity.class);
        idle(3000);
        // Child 1 is the second category, expected to be Nature.
        list(screen).getChildAt(1).performClick();
        Intent opened = nextStarted();
        assertEquals(HashTagViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Nature", HashTagViewActivity.getHashTag());

        long t0 = SystemClock.uptimeMillis();
        HashTagViewActivity tags = start(HashTagViewActivity.class, opened);
        long t1 = SystemClock.uptimeMillis();
        assertEquals("Nature", ((Toolbar) tags.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView rows = list(tags);
        idleTo(t0 + 999);
        assertEquals(0, rows.getAdapter().getItemCount());
        idleTo(t1 + 1000);
        // hashtag.db holds three tags for Nature, and each row's text starts with its tag name.
        assertEquals(3, rows.getAdapter().getItemCount());
        idle(100); // lays the rows out
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(text(rows.getChildAt(i), R.id.tag_name));
            assertTrue(text(rows.getChildAt(i), R.id.tag_name_detail).startsWith(names.get(i)));
        }
        assertEquals(Arrays.asList("#nature", "#sunset", "#flowers"), names);
    }

    /** The 18 categories in order, each once, read through the app's own row holder. */
    private static void assertCategories(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Binds each position into a fresh holder instead of reading laid-out children, so
            // rows off screen are checked too.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            names.add(text(row.itemView, R.id.category_name));
        }
        // The set size catches duplicates, and the list size catches extra rows.
        assertEquals(18, new HashSet<>(names).size());
        assertEquals(18, names.size());
        assertEquals("Popular", names.get(0));
        assertEquals("Other", names.get(17));
    }

    /** The RecyclerView inside the screen's EasyRecyclerView (a SwipeRefreshLayout holding it). */
    private static RecyclerView list(android.app.Activity screen) {
        ViewGroup easy = screen.findViewById(R.id.recycler_view);
        for (int i = 0; i < easy.getChildCount(); i++) {
            if (easy.getChildAt(i) instanceof SwipeRefreshLayout) {
                ViewGroup swipe = (ViewGroup) easy.getChildAt(i);
                for (int j = 0; j < swipe.getChildCount(); j++) {
                    if (swipe.getChildAt(j) instanceof RecyclerView) return (RecyclerView) swipe.getChildAt(j);
                }
            }
        }
        throw new AssertionError("no RecyclerView in the EasyRecyclerView");
    }

    /** The posts are timed from inside setup, which itself advances the clock by a few frames. */
    private static void idleTo(long uptime) {
        // Idles only the gap left to an absolute uptime. For example, with a target of t0+2999 and
        // the clock already 40 ms past t0, it idles 2959 ms.
        idle(uptime - SystemClock.uptimeMillis());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
