/*
 * Screen listing the hashtags stored for one category, whose name is held in the static
 * currentHashTag and read both in onCreate for the toolbar title and in loadHashTags for the
 * query, so setHashTag must run before the activity starts. onCreate gets the HashTagDatabase
 * singleton and calls initViews, which sets up the list, schedules the database load one second
 * later and starts a Facebook native banner ad. HashTagNativeAdListener reads and writes the
 * package-private ad fields, and onDestroy destroys the ad.
 */
package mimelio.boostfansfollowers.top;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import model.HashTag;
import mimelio.boostfansfollowers.R;
import mimelio.boostfansfollowers.data.AdConfig;

public class HashTagViewActivity extends AppCompatActivity {

    private EasyRecyclerView recyclerView;
    RecyclerArrayAdapter<HashTag> adapter;
    private List<HashTag> hashTags;
    private Handler handler  = new Handler();
    private HashTagDatabase hashTagDatabase;

    ////////////////////////////////////////////////////////////////
    //For Facebook native ads
    NativeBannerAd nativeBannerAd;
    NativeAdLayout nativeAdLayout;
    LinearLayout nativeAdView;
    //For Admob banner ad
    LinearLayout adContainer;
    ////////////////////////////////////////////////////////////////


    private static String currentHashTag;

    /**
     * Static, so the value is shared by every instance of this screen in the process.
     */
    public static void setHashTag(String type){
        currentHashTag = type;
    }

    public static String getHashTag(){
        return currentHashTag;
    }


    /**
     * Opens, queries and closes the database on each call, and empties both list and adapter first
     * so a reload replaces the rows rather than appending.
     */
    final void loadHashTags(){

        hashTags.clear();

        adapter.clear();

        hashTagDatabase.openDatabase();
        hashTags.addAll(hashTagDatabase.getHashTagsByCategory(getHashTag()));
        hashTagDatabase.closeDatabase();

        adapter.addAll(hashTags);

    }


    private void initViews(){

        hashTags = new ArrayList<HashTag>();

        recyclerView = ((EasyRecyclerView) findViewById(R.id.recycler_view));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Gray one-pixel dividers between rows, with none after the last item.
        DividerDecoration itemDecoration = new DividerDecoration(Color.GRAY, 1);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new HashTagAdapter(this, this);
        recyclerView.setAdapterWithProgress(adapter);
        // Rows appear only after the one-second delay; the progress view set above shows until
        // then.
        scheduleReload();

        ////////////////////////////////////////////////////////////////
        //Facebook and Admob ads
        adContainer = (LinearLayout) findViewById(R.id.banner_container);
        // The same container receives either the native ad or, on error, the AdMob fallback.
        loadNativeBannerAd(this, adContainer);
        ////////////////////////////////////////////////////////////////

    }


    ///////////////////////////////////////////////////////////////////
    //Loading Facebook Native Ad

    public void loadNativeBannerAd(final Context context, final LinearLayout layout) {

        // Each call replaces the field, so the listener ignores callbacks from any earlier ad
        // because onAdLoaded compares the ad with this field.
        nativeBannerAd = new NativeBannerAd(this, AdConfig.facebookPlacementId2);

        // Set a listener to get notified on changes or when the native ad is loaded.
        nativeBannerAd.setAdListener(new HashTagNativeAdListener(this, context, layout));

        nativeBannerAd.loadAd();

    }
    ///////////////////////////////////////////////////////////////////


    public void scheduleReload() {
        // Runs on the thread that created handler, so loadHashTags, including the database read,
        // runs there too.
        handler.postDelayed(new HashTagReloadRunnable(this), 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hash_tag_view);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getHashTag());
        configureToolbar(toolbar, false);
        setSupportActionBar(toolbar);

        hashTagDatabase = HashTagDatabase.getInstance(this);

        initViews();

    }

    protected void configureToolbar(Toolbar toolbar, boolean showNavigation) {

    }

    @Override
    protected void onDestroy() {
        // Release the native ad.
        if (nativeBannerAd != null) {
            // Null only if loadNativeBannerAd never ran.
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }

}
