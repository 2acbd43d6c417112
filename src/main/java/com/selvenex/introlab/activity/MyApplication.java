package com.selvenex.introlab.activity;

import android.app.Application;
import android.content.pm.PackageManager;
import android.util.Log;

import c.i.c.z.b_2;
import c.i.c.z.c_2;
import c.i.c.z.d_2;
import c.i.c.z.e_2;
import c.i.c.z.n.f_2;
import c.i.c.z.n.g_2;
import c.i.c.z.n.k;
import app.core.common.ads.InterstitialListener;
import app.core.common.ads.InterstitialManager;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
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

        InterstitialManager interstitialManager = InterstitialManager.getInstance();
        (interstitialManager.interstitialAd = new InterstitialAd(this, getString(R.string.inter_idfb))).loadAd();
        interstitialManager.isLoading = true;
        interstitialManager.interstitialAd.setAdListener(new InterstitialListener(interstitialManager));

        e_2 firebaseRemoteConfig = e_2.a();
        AppOpenManager appOpenManager = new AppOpenManager(this);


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
            f_2 defaultsContainer;
            try {
                Date fetchTime = f_2.a;
                new JSONObject();
                Date defaultFetchTime = f_2.a;
                JSONArray emptyArray = new JSONArray();
                JSONObject emptyObject = new JSONObject();
                JSONObject configs = new JSONObject(stringDefaults);
                defaultsContainer = new f_2(configs, defaultFetchTime, emptyArray, emptyObject);
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                Tasks.forResult(null);
                break applyDefaults;
            }
            firebaseRemoteConfig.e.c(defaultsContainer).onSuccessTask(d_2.a);
        }

        // Fetch with a 60 second minimum interval, then activate on success
        k fetchHandler = firebaseRemoteConfig.f;
        fetchHandler.f.b().continueWithTask(fetchHandler.d, new g_2(fetchHandler, 60L)).onSuccessTask(c_2.a).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    String tag = MyApplication.TAG;
                    Log.d(TAG, "remote config is fetched.");
                    e_2 remoteConfig = firebaseRemoteConfig;
                    Task<f_2> fetchedTask = remoteConfig.c_4.b();
                    Task<f_2> activeTask = remoteConfig.d.b();
                    Tasks.whenAllComplete(fetchedTask, activeTask).continueWithTask(remoteConfig.b, new b_2(remoteConfig, fetchedTask, activeTask));
                }
            }
        });

    }



}
