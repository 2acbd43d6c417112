/*
 * Same flow as AlarmBroadcastReceiver, differing only in the banner image and the body text. Each
 * broadcast reads IntroMaker/showNotification once from the Firebase Realtime Database. If the
 * value is true, it posts a big-picture notification that opens StartActivity. onReceive returns
 * right after registering the read, and showNotify runs in the listener with the captured Context.
 * On Android O and later, a high-importance channel is created before the builder is tied to it.
 */
package com.selvenex.introlab.receivers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.SingleValueEventListener;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.ValueEventRegistration;
import com.selvenex.introlab.R;
import com.selvenex.introlab.activity.StartActivity;

public class AlarmBroadcastReceiverEvening extends BroadcastReceiver {

    /**
     * Initialised once per receiver instance and points at the database root.
     */
    public DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();

    @Override
    public void onReceive(final Context context, Intent intent) {

        Query showNotification = databaseReference.child("IntroMaker").child("showNotification");

        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The value is cast to Boolean and unboxed; only true posts the notification.
                boolean show = (Boolean) snapshot.getValue();
                if (show) {
                    showNotify(context);
                }
            }

            @Override
            public void onCancelled(DatabaseError error){}
        };
        // Reads the flag's value once for this alarm.
        showNotification.addEventRegistration(new ValueEventRegistration(showNotification.repo, new SingleValueEventListener(showNotification, listener), showNotification.getSpec()));
    }

    private void showNotify(Context context) {

        // The app name becomes the channel's visible name, while the channel id is the fixed
        // string below.
        String CHANNEL_ID = context.getResources().getString(R.string.app_name);

        Intent mainIntent = new Intent(context, StartActivity.class);

        Bundle bundle = new Bundle();

        mainIntent.putExtras(bundle);

        // CLEAR_TOP finishes any activities above an existing StartActivity so that it comes to
        // the top.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        // This uses the same request code, target and flag as the morning receiver, so both share
        // one PendingIntent, refreshed on each post.
        PendingIntent intent = PendingIntent.getActivity(context, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        // Decoded on every post; this is the only image that differs from the other receiver.
        Bitmap icon2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.banner3);

        NotificationCompat.Builder mBuilder;
        NotificationCompat.BigPictureStyle bigPictureStyle;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String channelId = "your_name";

            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    CHANNEL_ID,
                    NotificationManager.IMPORTANCE_HIGH);
            // An existing channel id is updated rather than duplicated, so calling this on every
            // alarm adds no extra channels.
            notificationManager.createNotificationChannel(channel);

            mBuilder = new NotificationCompat.Builder(context, null);
            mBuilder.setSmallIcon(R.mipmap.ic_launcher);
            mBuilder.setLights(Color.RED, 300, 300);
            // The builder was made without a channel, so the channel created above is attached
            // here; the pre-O branch sets a priority instead.
            mBuilder.setChannelId(channelId);
            bigPictureStyle = new NotificationCompat.BigPictureStyle();


        } else {

            mBuilder = new NotificationCompat.Builder(context, null);
            mBuilder.setSmallIcon(R.mipmap.ic_launcher);
            mBuilder.setPriority(1);
            bigPictureStyle = new NotificationCompat.BigPictureStyle();

        }

        bigPictureStyle.bigPicture(icon2);
        mBuilder.setStyle(bigPictureStyle);
        mBuilder.setContentTitle("IntroLab");
        mBuilder.setContentIntent(intent);
        mBuilder.setContentText("In IntroLab there are so many custom Text Animations and Backgrounds so you can customize it as per your need.");
        mBuilder.setAutoCancel(true);

        // Shares id 1 with AlarmBroadcastReceiver, so a post from either receiver replaces
        // whichever notification is currently shown.
        int notificationId = 1;

        Notification notification = mBuilder.build();

        notificationManager.notify(notificationId, notification);
    }
}
