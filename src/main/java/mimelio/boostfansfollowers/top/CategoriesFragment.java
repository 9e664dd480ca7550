/*
 * Fragment that lists a fixed set of category names in an EasyRecyclerView. onCreateView inflates
 * the layout, sets the toolbar title and calls initViews, which installs a CategoryAdapter and
 * triggers the first refresh; each refresh posts a CategoryReloadRunnable that, three seconds
 * later, calls loadCategories to rebuild the list from buildCategories.
 */
package mimelio.boostfansfollowers.top;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import mimelio.boostfansfollowers.R;

/**
 * Shows the fixed category list and registers itself as the recycler's refresh listener, so a
 * refresh calls onRefresh().
 */
public class CategoriesFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private EasyRecyclerView recyclerView;
    private List<String> categories;
    RecyclerArrayAdapter<String> categoryAdapter;
    /**
     * Created with the fragment, so the delayed reloads run on the thread that constructed it.
     */
    private Handler handler = new Handler();

    private void initViews(View view){
        categories = new ArrayList<>();

        recyclerView = ((EasyRecyclerView) view.findViewById(R.id.recycler_view));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is shown with a progress view, which stays up until loadCategories first
        // adds items.
        recyclerView.setAdapterWithProgress(categoryAdapter = new CategoryAdapter(this, activity));
        recyclerView.setRefreshListener(this);
        // The first load goes through the same 3000 ms delay, so the list is empty for three
        // seconds after the view is created.
        onRefresh();

    }

    public static CategoriesFragment newInstance() {
        return new CategoriesFragment();
    }

    private List<String> buildCategories() {

        // Insertion order is display order; the list holds 18 entries.
        List<String> sites = new ArrayList<>();
        sites.add("Popular");
        sites.add("Nature");
        sites.add("Animals");
        sites.add("Art/Photography");
        sites.add("Social/People");
        sites.add("Holidays/Celebrations");
        sites.add("Weather/Seasons");
        sites.add("Family");
        sites.add("Urban");
        sites.add("Food");
        sites.add("Fashion");
        sites.add("Celebrities");
        sites.add("Entertainment");
        sites.add("Follow/Shoutout/Like/Comment");
        sites.add("Travel/Active/Sports");
        sites.add("Electronics");
        sites.add("Text Art");
        sites.add("Other");

        return sites;

    }


    final void loadCategories(){

        // Both the backing list and the adapter are emptied before refilling, so repeated
        // refreshes still end with the same 18 rows instead of 36.
        categories.clear();

        categoryAdapter.clear();

        categories.addAll(buildCategories());

        categoryAdapter.addAll(categories);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstance) {

        View view = layoutInflater.inflate(R.layout.fragment_intro, container, false);

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle("Categories");

        initViews(view);

        return view;

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityCreated(Bundle savedInstance) {
        super.onActivityCreated(savedInstance);
    }

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setHasOptionsMenu(true);
    }

    // Refresh callback: reloads the category list after a delay
    @Override
    public void onRefresh() {
        // Each refresh posts its own runnable; two pulls within three seconds give two reloads,
        // each clearing first, so the rows do not double.
        handler.postDelayed(new CategoryReloadRunnable(this), 3000);
    }

}
