/*
 * Keeps one app-open ad cached and shows it when the whole process returns to the foreground. The
 * constructor registers the instance for two kinds of callback. Per-activity callbacks keep
 * currentActivity up to date. Process lifecycle events drive onStart. onStart shows the cached ad
 * over the current activity unless that activity is StartActivity, a show is already flagged, or
 * no fresh ad exists; if it cannot show, it asks fetchAd for a new one. fetchAd's load callback
 * fills appOpenAd and loadTime, and isAdAvailable reads both to treat ads older than four hours as
 * stale.
 */
package com.selvenex.introlab.adutils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import c.i.b.b.a.u.a_2;
import c.i.b.b.f.a.eg2;
import c.i.b.b.f.a.mg2;
import app.core.common.ads.AdCounter;

import com.app.ads.common.AppOpenFullScreenCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.selvenex.introlab.activity.MyApplication;
import com.selvenex.introlab.activity.StartActivity;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /** Loads and shows app open ads. */

    public a_2 appOpenAd = null;
    /**
     * Replaced on each fetchAd call that finds no usable ad. Its success method stores the ad and
     * stamps loadTime; its error method leaves all state unchanged.
     */
    public a_2.a_3 loadCallback;
    public final MyApplication application;
    public Activity currentActivity;
    /**
     * Static, so every instance shares it. This class only reads it: while it is true, onStart
     * neither shows an ad nor counts one as showable.
     */
    public static boolean isShowingAd = false;
    /**
     * Epoch milliseconds of the last successful load, 0 until then. The zero value never counts as
     * fresh, because isAdAvailable also requires appOpenAd to be non-null.
     */
    public long loadTime = 0;

    /**
     * Constructor.
     */
    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        // Both registrations happen at construction, so tracking starts as soon as the manager
        // exists. The process observer's ON_START reaches onStart through the generated adapter.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void fetchAd() {

        // Returns while a fresh ad is cached, so a usable ad is never replaced by a new request.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new a_2.a_3() {
                    @Override
                    public void b(a_2 ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void a(LoadAdError loadAdError) {
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        try {
            // Any exception from starting the load is caught and dropped, so fetchAd never throws
            // and isAdAvailable stays false until a later load succeeds.
            a_2.a(
                    application, AdCounter.appOpenAd, request,
                    1, loadCallback);
        }catch (Exception e){

        }
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // Example: an ad 14,399,999 ms old is available. One that is 14,400,000 ms old (4 ×
        // 3,600,000) is stale, because the comparison is strictly less-than.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    /**
     * LifecycleObserver methods
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // When the current activity is StartActivity, nothing is shown and nothing is fetched;
        // only the log line below runs.
        if (!(currentActivity instanceof StartActivity)) {

            if (!isShowingAd && isAdAvailable()) {
                Log.d("AppOpenManager", "Will show ad.");

                AppOpenFullScreenCallback fullScreenContentCallback =
                        new AppOpenFullScreenCallback(AppOpenManager.this);

                // Shows the loaded ad over the current activity with the callback attached.
                try {
                    ((mg2) appOpenAd).a.T4(new c.i.b.b.d.b_2<>(currentActivity), new eg2(fullScreenContentCallback));
                } catch (RemoteException e) {
                    c.i.b.b.b.a_2.o3("#007 Could not call remote method.", e);
                }

            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                // Reached when no fresh ad exists or a show is flagged. If a show is flagged but
                // the ad is still fresh, fetchAd returns at once. Otherwise it starts a load that
                // a later ON_START can show.
                fetchAd();
            }
        }

        Log.d("AppOpenManager", "onStart");
    }

     /** ActivityLifecycleCallback methods. */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {

        // ProcessLifecycleOwner reports ON_START after an activity has started, so this value is
        // already set when onStart reads it.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {

        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference when any activity is destroyed, not only the current one. It stays
        // null until another activity starts or resumes.
        currentActivity = null;
    }


}
