/*
 * Receives Firebase Cloud Messaging callbacks, but the new-token and message handlers are empty,
 * so nothing is done with either.
 */
package com.selvenex.introlab;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String str) {
    }

    @Override
    public void onMessageReceived(RemoteMessage rm) {
    }
}
