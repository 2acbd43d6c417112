// Stand-in for Firebase core's FirebaseApp: the stand-ins of the Firebase services need no app
// set-up, so initializeApp does nothing.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    /**
     * Returns void here, while Firebase's initializeApp returns the FirebaseApp, or null.
     */
    public static void initializeApp(Context context) {
    }
}
