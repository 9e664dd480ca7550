/*
 * Launch screen. It initializes AdMob with an app id from resources, starts loading an
 * interstitial and, from API 23, asks for storage read and write permissions. A
 * SplashScreenRunnable is posted on the handler with a 3000 ms delay in three cases: below API 23,
 * when no permission is missing, or once both permissions are granted. Denial of either permission
 * shows a toast and finishes this screen. openSplashActivity starts SplashActivity, shows the
 * interstitial if it has loaded and then finishes.
 */
package mimelio.boostfansfollowers.data;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mimelio.boostfansfollowers.R;

public class SplashScreenActivity extends AppCompatActivity {


    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    // Holds the 3000 ms hand-over, so leaving the screen before it runs cancels it.
    private final Handler handler = new Handler();

    /**
     * Adds the permission to the list only on API 23+ when it is not yet granted, and then returns
     * shouldShowRequestPermissionRationale for it. When nothing is added it returns true. A false
     * result means the permission is missing and no rationale is suggested, for example on the
     * very first ask.
     */
    private boolean addIfMissingPermission(List<String> permissionsListAll, String permission) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsListAll.add(permission);
                return shouldShowRequestPermissionRationale(permission);
            }
        return true;
    }

    /**
     * Starts the next screen, shows the interstitial over it and then finishes, so back does not
     * return to this screen.
     */
    final void openSplashActivity(){
        Intent startIntent = new Intent(SplashScreenActivity.this, SplashActivity.class);
        startActivity(startIntent);
        showAdMobInterstitial();
        finish();
    }

    /**
     * If any permission is missing, one request with code 124 asks for every missing permission
     * together. Otherwise the delayed hand-over is posted straight away.
     */
    private void requestStoragePermissions() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsListRationale  = new ArrayList();
            List<String> permissionsListAll        = new ArrayList<>();
            //Storage Permissions
            if(!addIfMissingPermission(permissionsListAll,Manifest.permission.READ_EXTERNAL_STORAGE))
                permissionsListRationale.add("Read Storage");
            if(!addIfMissingPermission(permissionsListAll,Manifest.permission.WRITE_EXTERNAL_STORAGE))
                permissionsListRationale.add("Read Storage");
            if (permissionsListAll.size() > 0) {
                requestPermissions(permissionsListAll.toArray(new String[permissionsListAll.size()]), 124);
            } else
                handler.postDelayed(new SplashScreenRunnableTwo(this),3000L);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);

        String appId = getResources().getString(2131689514);
        // The app id comes from a string resource and is passed to initialize before
        // loadAdMobInterstitial makes any ad request.
        MobileAds.initialize(this,appId);


        // Loading starts at once so the ad has the splash delay to finish before
        // openSplashActivity tries to show it.
        loadAdMobInterstitial();

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestStoragePermissions();
        else
            handler.postDelayed(new SplashScreenRunnableOne(this), 3000L);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending runnable and message posted on this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 124:
                // Both permissions start as granted and are then overwritten from the results. For
                // example, read denied gives a denied value for read, which leads to the toast and
                // finish.
                Map<String, Integer> perms = new HashMap<String, Integer>();
                // Initialize the map with both permissions
                perms.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // Fill with actual results from user
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                // Check for READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE
                Integer storage_permission      = perms.get(Manifest.permission.READ_EXTERNAL_STORAGE);
                Integer write_external_storage  = perms.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // Unboxing here cannot hit null because both keys were put into the map first.
                if (storage_permission == PackageManager.PERMISSION_GRANTED
                        && write_external_storage == PackageManager.PERMISSION_GRANTED)
                    handler.postDelayed(new SplashScreenRunnableThree(this),3000L);
                else {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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

    /**
     * Each call replaces the field with a new ad object and starts a new request.
     */
    public void loadAdMobInterstitial(){

        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(AdConfig.admobInterstitialUnitId);

        adMobInterstitial.loadAd(new AdRequest.Builder().build());

        adMobInterstitial.setAdListener(new SplashScreenInterstitialListener(this));

    }

    /**
     * Shows the ad only if loading has completed; otherwise it logs and openSplashActivity goes on
     * without an ad.
     */
    public void showAdMobInterstitial(){

        if (adMobInterstitial != null  && adMobInterstitial.isLoaded()){

            adMobInterstitial.show();

        }else
            Log.e("TAG Admob", "The interstitial wasn't loaded yet.");

    }

}
