/*
 * Drives the exit screen, the forced-update dialog and the two daily reminder alarms through
 * Robolectric, building screens with the shared helpers in MainScreenTest. Two helpers read back
 * what a screen did. opened turns the next started intent into a class name or a data string.
 * updateDialog picks the showing alert dialog out of all the dialogs shown. Tests that switch the
 * data file through useData depend on the @After method to point the property back at the sample
 * path, so the next test starts from the sample again.
 */
package com.selvenex.introlab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.selvenex.introlab.activity.ExitActivity;
import com.selvenex.introlab.activity.MainActivity;
import com.selvenex.introlab.activity.StartActivity;
import com.selvenex.introlab.receivers.AlarmBroadcastReceiver;
import com.selvenex.introlab.receivers.AlarmBroadcastReceiverEvening;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 11 to 13: the exit screen, the forced update and the daily reminders. */
@RunWith(RobolectricTestRunner.class)
public class ExitAndReminderTest {

    /**
     * Runs after every test, including a failed one, so a data file set by useData never carries
     * over into the next test.
     */
    @After
    public void sampleData() {
        // MainScreenTest.DATA holds the property as it was read when that class loaded, so this
        // puts back the sample path the build supplied.
        System.setProperty("introlab.data", MainScreenTest.DATA);
    }

    static ExitActivity exit() {
        // setup() takes the activity through create, start and resume, so its buttons are laid out
        // and clickable when it is returned.
        return Robolectric.buildActivity(ExitActivity.class).setup().get();
    }

    /**
     * Takes the next intent the activity started and removes it from the queue, so two calls in a
     * row check two starts in order. An intent aimed at a class yields its class name, and one
     * without a component, such as a store link, yields its data string. If nothing was started
     * the intent is null and the call throws.
     */
    static String opened(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    static AlertDialog updateDialog() {
        // Scans every dialog shown so far in the test and returns the first AlertDialog still
        // showing. Dismissed ones are passed over, and null means no update prompt is up.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void backOpensTheExitScreenWhoseButtonsCloseReturnOrRate() throws Exception {
        MainActivity main = MainScreenTest.main();
        // Back on the main screen finishes it and starts the exit screen, which Waits.next hands
        // back.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        ExitActivity exit = (ExitActivity) Waits.next(main);
        // Rate opens the store page but leaves the exit screen up, so the no button can still be
        // tested on the same instance.
        exit.rateButton.performClick();
        assertEquals("market://details?id=com.selvenex.introlab", opened(exit));
        assertFalse(exit.isFinishing());
        exit.noButton.performClick();
        assertEquals(MainActivity.class.getName(), opened(exit));
        assertTrue(exit.isFinishing());

        // Each path after that gets a new exit screen, because the previous one is already
        // finishing.
        exit = exit();
        exit.onBackPressed();
        assertEquals(MainActivity.class.getName(), opened(exit));
        assertTrue(exit.isFinishing());

        exit = exit();
        // Yes starts nothing at all and finishes the screen, so the app ends instead of going back
        // to the main screen.
        exit.yesButton.performClick();
        assertNull(shadowOf(exit).getNextStartedActivity());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void forcedUpdateAsksOnlyWhenTheDataSaysSo() throws Exception {
        MainScreenTest.main();
        assertNull("the sample data asks for no update", updateDialog());

        MainScreenTest.useData("{\"remoteConfig\": {\"force_update_required\": \"true\","
                + " \"force_update_current_version\": \"2.0\","
                + " \"force_update_store_url\": \"https://example.org/store\"}}");
        // The app fetches its remote config when its process starts.
        RuntimeEnvironment.getApplication().onCreate();
        // A main screen built after the config fetch sees force_update_required and shows the
        // prompt.
        MainActivity main = MainScreenTest.main();
        AlertDialog dialog = updateDialog();
        assertEquals("New version available", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        // The positive button opens the store URL from the config and does not finish the main
        // screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.idle(100);
        assertEquals("https://example.org/store", opened(main));
        assertFalse(main.isFinishing());

        main = MainScreenTest.main();
        // The data still asks for the update, so a second main screen shows the prompt again;
        // declining it finishes that screen.
        updateDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Waits.idle(100);
        assertTrue(main.isFinishing());
    }

    @Test
    public void firstRunSchedulesTwoDailyAlarmsWhoseReceiversNotifyOnlyWhenAllowed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The shadow records every alarm set through the application's AlarmManager, so the ones
        // set by the first main screen can be read back.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        MainScreenTest.main();
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(2, scheduled.size());
        Map<String, String> receivers = new TreeMap<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            // Both alarms repeat daily. Each one is keyed by its local trigger time as HH:mm and
            // paired with its receiver class: for example, an alarm set for 20:00 becomes the key
            // "20:00".
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            receivers.put(String.format("%02d:%02d", at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)),
                    shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
        assertEquals(Map.of("08:00", AlarmBroadcastReceiver.class.getName(),
                "20:00", AlarmBroadcastReceiverEvening.class.getName()), receivers);

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The morning receiver is called directly and posts one notification, looked up under id
        // 1, whose tap opens the start screen.
        new AlarmBroadcastReceiver().onReceive(context, new Intent());
        Waits.idle(100);
        assertEquals(1, shadowOf(notifications).size());
        Intent open = shadowOf(shadowOf(notifications).getNotification(1).contentIntent).getSavedIntent();
        assertEquals(StartActivity.class.getName(), open.getComponent().getClassName());

        // The notifications are cleared first, so that with showNotification false the count must
        // stay at zero after both receivers run.
        notifications.cancelAll();
        MainScreenTest.useData("{\"IntroMaker\": {\"showNotification\": false}}");
        new AlarmBroadcastReceiver().onReceive(context, new Intent());
        new AlarmBroadcastReceiverEvening().onReceive(context, new Intent());
        Waits.idle(100);
        assertEquals(0, shadowOf(notifications).size());
    }
}
