/*
 * Main menu screen. On create it goes full screen, starts Audience Network, requests a native ad
 * into nativeAdsContainer1 and sets up a horizontal one-row page list; each resume rebuilds the
 * Facebook interstitial. onClick routes the buttons to the next screen with an interstitial, to
 * sharing a bundled image, to the rate and developer store links, or to WebActivity. Interstitials
 * fall back from Facebook to AdMob: SplashInterstitialListener calls loadAdMobInterstitial when
 * the Facebook ad fails to load, and showInterstitial tries AdMob when the Facebook ad isn't
 * ready.
 */
package mimelio.boostfansfollowers.data;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mimelio.boostfansfollowers.R;

public class SplashActivity  extends AppCompatActivity implements View.OnClickListener {

    RecyclerView pageList;
    PageListAdapter pageAdapter;
    /**
     * initPages replaces this list before the adapter is created, so the adapter holds the list
     * initPages built.
     */
    ArrayList<PageInfo> pages = new ArrayList<>();
    LinearLayout nativeAdView;
    LinearLayout adContainer;
    /**
     * Also read and written by SplashNativeAdListener, which only builds views when the loaded ad
     * is this same instance.
     */
    NativeAd nativeAd;
    NativeAdLayout nativeAdLayout;
    private InterstitialAd interstitialAd;
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    /**
     * The listener fills the given container with the native ad layout on success; on error it
     * puts an AdMob banner into activity.adContainer instead. The ad is kept in a field so
     * onDestroy can destroy it.
     */
    private void loadNativeAd(Context context, LinearLayout adContainer) {
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(this,AdConfig.facebookPlacementId1);

        NativeAdListener nativeAdListener = new SplashNativeAdListener(this,context,adContainer);

// Request an ad
        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();
    }

    private void initPages() {
        // One entry built from three empty strings, so the page list has exactly one row.
        pages = new ArrayList<>();

        pages.add(new PageInfo("","",""));

    }

    /**
     * Writes a bundled bitmap as a PNG named image.png in the external cache directory,
     * overwriting any earlier copy. It then shares the file through a FileProvider content URI,
     * with the app's store listing link as the text. The authority packageName + ".provider" has
     * to match a declared FileProvider, or getUriForFile throws.
     */
    private void shareImage() {


        Bitmap           bm  = BitmapFactory.decodeResource(getResources(),2131623936);

        File            file    = new File(getExternalCacheDir() + "/"+"image.png");

        // The stream is closed by try-with-resources. Any write failure is rethrown unchecked, so
        // no share intent is started after a failed write.
        try (OutputStream fOut = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Uri         bmpUri  = FileProvider.getUriForFile(this,getPackageName()+".provider",file);


        Intent      shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        startActivity(Intent.createChooser(shareIntent, "Share Image using"));


    }

    public void openUrl(String link){


        Uri uri = Uri.parse(link);

        Intent intent = new Intent(Intent.ACTION_VIEW,uri);

        try {

            startActivity(intent);

        }catch (ActivityNotFoundException e){

            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }


    @Override
    public void onClick(View view) {

        Intent intent;
        switch (view.getId()){


            case R.id.botonPalmueria:
                intent = new Intent(this, SplashMainActivity.class);
                // The next screen is started first and the interstitial is shown right after, so
                // the ad appears on top of the new screen.
                startActivityForResult(intent, 1002);
                showInterstitial();

                break;

            case R.id.btnShare:

                // From API 23, a missing read permission is requested first. The second check
                // returns early because the request is answered asynchronously; case 1 of
                // onRequestPermissionsResult calls shareImage once it is granted.
                if (Build.VERSION.SDK_INT >= 23){
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED){
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},1);
                    }


                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED)
                        return;
                }

                shareImage();

                break;

            case R.id.btnRate:

                openUrl("market://details?id=" + getPackageName());

                break;

            case R.id.categoryBtn:


                // Both a network connection and a non-null URL are required; if either is missing,
                // the same no-connection toast is shown.
                if (AdConfig.isNetworkAvailable(this) && AdConfig.developerStoreUrl != null )
                    openUrl(AdConfig.developerStoreUrl);
                else {
                    Toast.makeText(this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                    break;
                }

                break;

            case R.id.btnBlog:

                // WebActivity loads AdConfig.blogUrl itself, so this null check is what keeps it
                // from opening without a URL.
                if (AdConfig.isNetworkAvailable(this) && AdConfig.blogUrl != null )
                    startActivity(new Intent(this,WebActivity.class));
                else {
                    Toast.makeText(this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                    break;
                }


                break;


        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);
        // The ads SDK is initialized before loadNativeAd issues the first request.
        AudienceNetworkAds.initialize(this);


        adContainer = (LinearLayout) findViewById(R.id.nativeAdsContainer1);


        loadNativeAd(this,adContainer);

        initPages();

        pageList = (RecyclerView) findViewById(R.id.pagesList);
        pageList.setHasFixedSize(true);

        // use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        pageList.setLayoutManager(mLayoutManager);

        pageAdapter = new PageListAdapter(this,pages);
        pageList.setAdapter(pageAdapter);

    }

    @Override
    protected void onDestroy() {
        // Both Facebook ad objects are destroyed here; the AdMob interstitial is only dropped with
        // the activity.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {

        switch(requestCode){

            case 1:

                // On denial, or an interrupted request with no results, a toast says why nothing
                // is shared; the next tap on share asks again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){

                    shareImage();
                }
                else {
                    if(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED)
                        Toast.makeText(this, "Storage permission is needed to share the image", Toast.LENGTH_SHORT).show();

                }

                break;


            // The map starts with both permissions marked granted, and the results array then
            // overwrites them. A permission absent from the results therefore counts as granted;
            // for example, read granted and write denied leads to the toast and finish.
            case 124:
                Map<String, Integer> perms = new HashMap<String, Integer>();
                // Initialize the map with both permissions
                perms.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // Fill with actual results from user
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                // Check for READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE
                Integer storage_permission       = perms.get(Manifest.permission.READ_EXTERNAL_STORAGE);
                Integer write_external_storage   = perms.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

                // The comparisons unbox the Integers, which cannot be null here because both keys
                // were put into the map first.
                if (storage_permission == PackageManager.PERMISSION_GRANTED
                        && write_external_storage == PackageManager.PERMISSION_GRANTED) {

                } else {

                    // Permission Denied
                    if(Build.VERSION.SDK_INT >= 23) {
                        Toast.makeText( getApplicationContext(), "App cannot run without Storage Permissions.\nRelaunch App or allow permissions in Applications Settings"  , Toast.LENGTH_LONG)
                                .show();
                        finish();
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new Facebook interstitial is built on every resume, replacing the previous field.
        // loadFacebookInterstitial destroys the previous one first.
        loadFacebookInterstitial();
    }

    /**
     * Each call replaces the field with a new ad object and starts a new request.
     */
    public void loadAdMobInterstitial(){

        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(AdConfig.admobInterstitialUnitId);

        adMobInterstitial.loadAd(new AdRequest.Builder().build());

        adMobInterstitial.setAdListener(new SplashAdMobListener(this));

    }

    public void loadFacebookInterstitial(){

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, AdConfig.facebookPlacementId3);


        // Set listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new SplashInterstitialListener(this);

        interstitialAd.setAdListener(interstitialAdListener);


        // Request an ad
        interstitialAd.loadAd();
    }


    /**
     * Shows the ad only once it has loaded; otherwise the call just logs and nothing is shown.
     */
    public void showAdMobInterstitial(){

        if (adMobInterstitial != null && adMobInterstitial.isLoaded()){

            adMobInterstitial.show();

        }else
            Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
    }

    /**
     * Prefers the Facebook interstitial. If it is null or not loaded, the AdMob interstitial is
     * tried, and that in turn only logs when it is not loaded, so a tap can end with no ad at all.
     */
    public void showInterstitial() {
        // Check if interstitialAd has been loaded successfully
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {

            Log.d("Tag FB", "Interstitial ad is not loaded or not ready to be displayed!");

            showAdMobInterstitial();

            return;
        }

        interstitialAd.show();
    }


}
