// Stand-in for Firebase core's FirebaseApp (obfuscated c.i.c.c): the stand-ins of the Firebase
// services need no app set-up, so initializeApp does nothing.
package c.i.c;

import android.content.Context;

public class c_2 {

    /** This is initializeApp. */
    public static void e(Context context) {
    }
}
