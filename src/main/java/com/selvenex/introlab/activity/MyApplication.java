/*
 * Runs once per process start, before any activity: it initializes the Audience Network ads
 * library, begins loading one shared interstitial, and seeds remote config with string defaults
 * for the three force-update keys that MainActivity.onResume reads. It then fetches remote config
 * and, when the fetch succeeds, activates it, so new values reach the next update check.
 */
package com.selvenex.introlab.activity;

import android.app.Application;
import android.content.pm.PackageManager;
import android.util.Log;

import app.core.common.ads.InterstitialListener;
import app.core.common.ads.InterstitialManager;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.DiscardDefaultsResult;
import com.google.firebase.remoteconfig.DiscardFetchResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.FetchContinuation;
import com.selvenex.introlab.R;
import com.selvenex.introlab.adutils.AppOpenManager;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application {

    public static final String TAG = MyApplication.class.getSimpleName();



    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);

        AdSettings.addTestDevice("TEST_DEVICE_HASH");

        // The single shared InterstitialManager holds the ad; loading starts at once, then
        // isLoading is raised and the listener is attached to that same ad.
        InterstitialManager interstitialManager = InterstitialManager.getInstance();
        (interstitialManager.interstitialAd = new InterstitialAd(this, getString(R.string.inter_idfb))).loadAd();
        interstitialManager.isLoading = true;
        interstitialManager.interstitialAd.setAdListener(new InterstitialListener(interstitialManager));

        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        AppOpenManager appOpenManager = new AppOpenManager(this);


        // These defaults are what onResume falls back to before any fetch is activated:
        // force_update_required false means no dialog until remote config says true.
        Map<String, Object> firebaseDefaultMap = new HashMap<>();
        firebaseDefaultMap.put("force_update_required", false);

        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            firebaseDefaultMap.put("force_update_current_version", versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        firebaseDefaultMap.put("force_update_store_url", "https://play.google.com/store/apps/details?id=com.example.introlab");

        // Remote config defaults are stored as strings
        Map<String, String> stringDefaults = new HashMap<>();
        // Every value becomes a string because the defaults container holds strings: false becomes
        // "false", which FALSE_REGEX matches later, and a byte array is decoded with the platform
        // charset. A null value would throw at toString.
        for (Map.Entry<String, Object> entry : firebaseDefaultMap.entrySet()) {
            Object value = entry.getValue();
            boolean isBytes = value instanceof byte[];
            String key = entry.getKey();
            if (isBytes) {
                stringDefaults.put(key, new String((byte[]) value));
                continue;
            }
            stringDefaults.put(key, value.toString());
        }
        applyDefaults: {
            ConfigContainer defaultsContainer;
            try {
                Date fetchTime = ConfigContainer.DEFAULTS_FETCH_TIME;
                new JSONObject();
                Date defaultFetchTime = ConfigContainer.DEFAULTS_FETCH_TIME;
                JSONArray emptyArray = new JSONArray();
                JSONObject emptyObject = new JSONObject();
                JSONObject configs = new JSONObject(stringDefaults);
                // The container takes the string map as its configs, the fixed
                // DEFAULTS_FETCH_TIME, and an empty array and object for its remaining parts.
                defaultsContainer = new ConfigContainer(configs, defaultFetchTime, emptyArray, emptyObject);
            } catch (JSONException e) {
                // If the map cannot become JSON the error is logged and no defaults are stored, so
                // MainActivity takes its no-default path and treats the flag as false.
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                Tasks.forResult(null);
                break applyDefaults;
            }
            // Putting the container in defaultConfigsCache is what makes these values visible to
            // the default lookups in MainActivity.
            firebaseRemoteConfig.defaultConfigsCache.put(defaultsContainer).onSuccessTask(DiscardDefaultsResult.INSTANCE);
        }

        // Fetch with a 60 second minimum interval, then activate on success
        ConfigFetchHandler fetchHandler = firebaseRemoteConfig.fetchHandler;
        // On success the fetched and active caches are both awaited before ActivateContinuation
        // runs on the config executor; a failed fetch leaves the active values as they were.
        fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, new FetchContinuation(fetchHandler, 60L)).onSuccessTask(DiscardFetchResult.INSTANCE).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    String tag = MyApplication.TAG;
                    Log.d(TAG, "remote config is fetched.");
                    FirebaseRemoteConfig remoteConfig = firebaseRemoteConfig;
                    Task<ConfigContainer> fetchedTask = remoteConfig.fetchedConfigsCache.get();
                    Task<ConfigContainer> activeTask = remoteConfig.activatedConfigsCache.get();
                    Tasks.whenAllComplete(fetchedTask, activeTask).continueWithTask(remoteConfig.executor, new ActivateContinuation(remoteConfig, fetchedTask, activeTask));
                }
            }
        });

    }



}
