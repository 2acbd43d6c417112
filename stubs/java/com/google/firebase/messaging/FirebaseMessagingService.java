// Stand-in for Firebase Messaging's FirebaseMessagingService: a Service that binds to nothing, since
// without Firebase Cloud Messaging no token or message arrives.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import c.i.c.x.b_2;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** This is onNewToken. */
    public void g(String token) {
    }

    /** This is onMessageReceived. */
    public void e(b_2 message) {
    }
}
