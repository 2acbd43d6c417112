// Stand-in for Firebase Messaging's RemoteMessage: no message ever arrives without Firebase Cloud
// Messaging, so it carries nothing.
package com.google.firebase.messaging;

public class RemoteMessage {
}
