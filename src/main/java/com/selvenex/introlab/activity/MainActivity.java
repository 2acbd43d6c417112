/*
 * Hosts the app's main screen: onCreate sets up the ads library under a lock, shows the template
 * list, wires the bottom bar to swap between three list fragments, reads the app-open counter once
 * and, on first run only, schedules two daily notification alarms. Every tab switch bumps the
 * shared AdCounter.clickCount and may show an interstitial, using the adPerItem value that
 * StartActivity loads beforehand. onResume requests an ad again and compares the remote-config
 * version with the installed one, blocking the screen with a dialog when they differ. The options
 * menu opens store, policy and share intents. The preferences, prefs editor and database reference
 * used here are inherited from BaseActivity.
 */
package com.selvenex.introlab.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import c.i.b.b.f.a.a0;
import c.i.b.b.f.a.al2;
import c.i.b.b.f.a.bb;
import c.i.b.b.f.a.in;
import c.i.b.b.f.a.kn2;
import c.i.b.b.f.a.ln2;
import c.i.b.b.f.a.mn2;
import c.i.b.b.f.a.nn2;
import c.i.b.b.f.a.sa;
import app.core.common.ads.AdCounter;
import app.ads.AdManager;
import app.decor.ContextHolder;
import app.core.common.listeners.CancelListener;
import app.core.common.listeners.ConfigListener;
import app.core.common.listeners.UpdateListener;
import app.screens.RawListFragment;
import app.screens.TemplateListFragment;
import app.screens.VideoListFragment;

import com.gauravk.bubblenavigation.BubbleNavigationConstraintView;
import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.Query;
import com.google.firebase.database.SingleValueEventListener;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.selvenex.introlab.R;
import com.selvenex.introlab.receivers.AlarmBroadcastReceiver;
import com.selvenex.introlab.receivers.AlarmBroadcastReceiverEvening;

import java.util.Calendar;

/**
 * Implements ContextHolder.Callback because onResume builds a ContextHolder from this activity,
 * and the update check casts that holder's callback back to MainActivity.
 */
public class MainActivity extends BaseActivity implements ContextHolder.Callback {
    public static final int DEFAULT_TAB = 0;
    /**
     * Kept as a field so onBackPressed can reset the selection to the first item.
     */
    public BubbleNavigationConstraintView bottomBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main);

        // The object from ln2.e() is read and changed only inside the synchronized block below, so
        // concurrent callers see its e and f flags in one consistent state.
        ln2 initObj = ln2.e();
        // The listener body is empty, so nothing here waits on completion; it is only handed to
        // initObj.b or to nn2.
        OnInitializationCompleteListener initIformListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        };
        // Mobile ads initialization
        synchronized (initObj.c_4) {
            // When e is already set the listener is only queued in b and none of the setup runs
            // again; when f is set a() runs instead; only a caller that finds both false sets e
            // and runs the setup steps.
            if (initObj.e) {
                initObj.b.add(initIformListener);
            } else if (initObj.f) {
                initObj.a();
            } else {
                initObj.e = true;
                initObj.b.add(initIformListener);
                try {
                    // sa.a is created on first use only and reused afterwards.
                    if (sa.a == null) {
                        sa.a = new sa();
                    }
                    sa.a.b(this, null);

                    initObj.d(this);
                    initObj.d.a3(initObj.new a_2(null));
                    initObj.d.A0(new bb());
                    initObj.d.initialize();
                    initObj.d.b6(null, new c.i.b.b.d.b_2<>(new kn2(initObj, this)));

                    a0.a(this);
                    // The fallback is taken only when the a0.y2 flag is false and the string from
                    // initObj.b() does not end in "0": the message is logged, i gets an mn2, and
                    // an nn2 carrying the same listener is posted through in.a.
                    if (!al2.a.g.a(a0.y2).booleanValue() &&
                            !initObj.b().endsWith("0")) {
                        c.i.b.b.b.a_2.z3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        initObj.i = new mn2(initObj);
                        in.a.post(new nn2(initObj, initIformListener));
                    }
                } catch (RemoteException e) {
                    // A RemoteException from any setup step is logged and swallowed; e was already
                    // set to true, so later calls take the first branch and only queue their
                    // listeners.
                    c.i.b.b.b.a_2.j3("MobileAdsSettingManager initialization failed", e);
                }
            }
        }


        try
        {
            // The version name is only logged; a missing package entry is printed and onCreate
            // carries on.
            String versionName = getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionName;
            Log.d("versionName", versionName);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        // Shows the first tab's list at start; later tab switches use replace, so one list
        // fragment sits in the container at a time.
        getSupportFragmentManager().beginTransaction().add(R.id.container, new TemplateListFragment()).commit();


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        bottomBar = findViewById(R.id.bottomBar);


        bottomBar.setNavigationChangeListener(new BubbleNavigationChangeListener() {
            @Override
            public void onNavigationChanged(View view, int position) {
                // Each handled position first increments the shared AdCounter.clickCount, then
                // shows an interstitial when the count is a multiple of adPerItem: with adPerItem
                // 3 the third, sixth and ninth switches show one. adPerItem must not be zero,
                // since the remainder would throw ArithmeticException. Positions outside 0 to 2
                // change nothing and are not counted.
                switch (position) {
                    case 0:
                        if (++AdCounter.clickCount % AdCounter.adPerItem == 0) {
                            AdManager.showInterstitial(MainActivity.this);
                        }
                        getSupportActionBar().setTitle(getString(R.string.app_name));
                        // No addToBackStack is called here, so tab switches leave the back-stack
                        // count that onBackPressed checks unchanged.
                        getSupportFragmentManager().beginTransaction().replace(R.id.container, new TemplateListFragment()).commit();
                        break;
                    case 1:
                        if (++AdCounter.clickCount % AdCounter.adPerItem == 0) {
                            AdManager.showInterstitial(MainActivity.this);
                        }
                        getSupportActionBar().setTitle(getString(R.string.app_name));
                        getSupportFragmentManager().beginTransaction().replace(R.id.container, new RawListFragment()).commit();
                        break;
                    case 2:
                        if (++AdCounter.clickCount % AdCounter.adPerItem == 0) {
                            AdManager.showInterstitial(MainActivity.this);
                        }
                        getSupportActionBar().setTitle(getString(R.string.app_name));
                        getSupportFragmentManager().beginTransaction().replace(R.id.container, new VideoListFragment()).commit();
                        break;
                    default:
                        break;
                }

            }
        });


        // Reads the app open counter once
        Query appOpenCountRef = firebaseReference.child("IntroMaker").child("appOpenCount");

        // ConfigListener is given this activity and receives the value from the single read.
        ConfigListener appOpenCountListener = new ConfigListener(this);

        // Wrapping the listener in SingleValueEventListener makes the registration fire once and
        // then drop, so later changes to appOpenCount are not delivered here.
        appOpenCountRef.addEventRegistration(new ValueEventRegistration(appOpenCountRef.repo, new SingleValueEventListener(appOpenCountRef, appOpenCountListener), appOpenCountRef.getSpec()));

        // The flag defaults to true, so only a launch with no stored value schedules the alarms;
        // it is written false below so later launches skip this block.
        if (notificationPrefs.getBoolean("isNotificationFirstTime", true)) {
            //for morning update
            Context mContext = getApplicationContext();

            Intent intent = new Intent(getApplicationContext(), AlarmBroadcastReceiver.class);

            // Both alarms use request code 0, but their intents target different receiver classes,
            // so the two PendingIntents stay distinct and one does not replace the other.
            PendingIntent mAlarmSender = PendingIntent.getBroadcast(mContext, 0, intent, 0);

            AlarmManager am = (AlarmManager) mContext.getSystemService(ALARM_SERVICE);
            // Cancelling first removes any alarm already set with an equal PendingIntent, so
            // running this block again cannot leave two morning alarms.
            am.cancel(mAlarmSender);

            // We want the alarm to go off 8am.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Example: at 9:30 the calendar becomes 8:00 today, which has already passed, so the
            // check below moves it to 8:00 tomorrow; at 7:15 it stays 8:00 today.
            calendar.set(Calendar.HOUR_OF_DAY, 8);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            // Past 8am today, the first alarm is tomorrow's.
            if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }

            // Schedule the alarm!
            am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY, mAlarmSender);

            // apply writes to disk asynchronously, but the in-memory value changes at once, so a
            // quick relaunch in the same process still sees false.
            prefsEditor.putBoolean("isNotificationFirstTime", false);

            prefsEditor.apply();


            //for evening update
            Context mContext2 = getApplicationContext();

            Intent intent2 = new Intent(getApplicationContext(), AlarmBroadcastReceiverEvening.class);

            PendingIntent mAlarmSender2 = PendingIntent.getBroadcast(mContext2, 0, intent2, 0);

            AlarmManager am2 = (AlarmManager) mContext2.getSystemService(ALARM_SERVICE);
            am2.cancel(mAlarmSender2);

            // We want the alarm to go off 8pm.
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTimeInMillis(System.currentTimeMillis());
            // Same scheme at hour 20: at 19:00 the first evening alarm is 20:00 today, at 21:00 it
            // is 20:00 tomorrow.
            calendar2.set(Calendar.HOUR_OF_DAY, 20);
            calendar2.set(Calendar.MINUTE, 0);
            calendar2.set(Calendar.SECOND, 0);
            if (calendar2.getTimeInMillis() < System.currentTimeMillis()) {
                calendar2.add(Calendar.DAY_OF_YEAR, 1);
            }

            // Schedule the alarm!
            am2.setRepeating(AlarmManager.RTC_WAKEUP, calendar2.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY, mAlarmSender2);

            prefsEditor.putBoolean("isNotificationFirstTime", false);

            prefsEditor.apply();

        }
    }
    @Override
    public void onBackPressed() {
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        // With an empty back stack, back leaves through ExitActivity and finishes this screen;
        // otherwise the bottom bar is set to its first item and the dispatcher handles the back
        // press.
        if(backStackCount==0) {
            startActivity(new Intent(MainActivity.this, ExitActivity.class));
            finish();
        }else {
            bottomBar.setCurrentActiveItem(0);
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // An ad is requested on every resume, not only at start, so returning to this screen
        // requests one again.
        AdManager.loadAd(this);
        //custom update dialog
        String tag = ContextHolder.TAG;
        // ContextHolder is built with this activity in both arguments; its context and callback
        // fields are read further down.
        ContextHolder updateChecker = new ContextHolder(this, this);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        ConfigGetParameterHandler getHandler = remoteConfig.getHandler;
        // force_update_required read as a boolean: active value first, then the defaults
        String activeValue = ConfigGetParameterHandler.getStringFromCache(getHandler.activatedConfigsCache, "force_update_required");
        // forceUpdate starts true and stays true only when the active value matches TRUE_REGEX or,
        // with no usable active value, when the default matches it; every other path sets it
        // false. Example: an active "false" stops at the second test with false; an active "maybe"
        // falls through, and the default "false" set in MyApplication gives false without a log.
        boolean forceUpdate = true;
        check: {
            if (activeValue != null) {
                // Listeners are called only when the active value decides the result, and they
                // receive the whole active config.
                if (ConfigGetParameterHandler.TRUE_REGEX.matcher(activeValue).matches()) {
                    getHandler.callListeners("force_update_required", ConfigGetParameterHandler.getConfigsFromCache(getHandler.activatedConfigsCache));
                    break check;
                }
                if (ConfigGetParameterHandler.FALSE_REGEX.matcher(activeValue).matches()) {
                    getHandler.callListeners("force_update_required", ConfigGetParameterHandler.getConfigsFromCache(getHandler.activatedConfigsCache));
                    forceUpdate = false;
                    break check;
                }
            }
            String defaultValue = ConfigGetParameterHandler.getStringFromCache(getHandler.defaultConfigsCache, "force_update_required");
            if (defaultValue != null) {
                if (!ConfigGetParameterHandler.TRUE_REGEX.matcher(defaultValue).matches()) {
                    // A default that matches neither pattern is logged through
                    // logParameterValueDoesNotExist and counts as false.
                    if (!ConfigGetParameterHandler.FALSE_REGEX.matcher(defaultValue).matches()) {
                        ConfigGetParameterHandler.logParameterValueDoesNotExist("force_update_required", "Boolean");
                    }
                    forceUpdate = false;
                }
            } else {
                // No default at all is logged the same way and also gives false.
                ConfigGetParameterHandler.logParameterValueDoesNotExist("force_update_required", "Boolean");
                forceUpdate = false;
            }
        }
        if (forceUpdate) {
            String currentVersion = remoteConfig.getString("force_update_current_version");
            Context context = updateChecker.context;
            String appVersion = "";
            try {
                // Letters and hyphens are stripped, so a name like "1.4.0-beta" compares as
                // "1.4.0"; if the lookup fails appVersion stays empty, which differs from any
                // non-empty remote version and so shows the dialog.
                appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                appVersion = appVersion.replaceAll("[a-zA-Z]|-", "");
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(ContextHolder.TAG, e.getMessage());
            }
            String storeUrl = remoteConfig.getString("force_update_store_url");
            // Any difference counts, not only a newer remote version: a remote "1.4.0" with an
            // installed "1.5.0" also shows the dialog.
            if (!TextUtils.equals(currentVersion, appVersion)) {
                ContextHolder.Callback callback = updateChecker.callback;
                // Without a callback no dialog is shown; the cast requires the callback to be a
                // MainActivity.
                if (callback != null) {
                    MainActivity activity = (MainActivity) callback;
                    UpdateListener updateListener = new UpdateListener(activity, storeUrl);
                    CancelListener cancelListener = new CancelListener(activity);
                    // The dialog cannot be dismissed with back or an outside touch, so the user
                    // must choose Update, handled by UpdateListener with the store URL, or No
                    // thanks, handled by CancelListener.
                    new AlertDialog.Builder(activity).setTitle("New version available").setCancelable(false).setMessage("Please, update app to new version to continue...").setPositiveButton("Update", updateListener).setNegativeButton("No, thanks", cancelListener).create().show();
                }
            }
        }
    }

    //Options Menu Code

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated toolbar items appear.
        getMenuInflater().inflate(R.menu.toolbar_extra_item, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Branches that need only a plain view intent store it in i, and one startActivity after
        // the switch launches it; rate and share start their own intents inside try blocks.
        Intent i = null;


        switch (item.getItemId()) {
            case R.id.more:

                Intent ii = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example Studio"));

                i = ii;

                break;

            case R.id.rate:
                // The market: scheme needs an app that handles it; when startActivity throws, the
                // web store URL is put in i instead and opened after the switch.
                try {
                    Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(rate);
                } catch (Exception e) {
                    Intent ii2 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    i = ii2;
                }
                break;

            case R.id.privacy_policy:
                Intent ii3 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.example/view/app-policy/home"));
                i = ii3;
                break;

            case R.id.share:
                try {
                    // The chooser lets the user pick the target app; any failure to build or start
                    // it shows a toast instead of crashing.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Have a look at " + getString(R.string.app_name) + " app ");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey Check out this new " + getString(R.string.app_name) + " App - " + getString(R.string.app_name) + " \nAvailable on Google play store,You can also download it from \"" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\"");
                    startActivity(Intent.createChooser(sendIntent, "Share via"));
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Something went wrong while sharing our app!.Sorry for the inconvenience .Please try again", Toast.LENGTH_SHORT).show();
                }

                break;

            default:
                break;
        }

        if (i != null)
            startActivity(i);

        return super.onOptionsItemSelected(item);

    }
}
