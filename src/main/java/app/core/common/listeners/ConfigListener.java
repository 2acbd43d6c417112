/*
 * A Firebase listener that only logs, both under the tag appOpenCount: the snapshot value at debug
 * level and a cancellation error at error level.
 */
package app.core.common.listeners;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.selvenex.introlab.activity.MainActivity;

/**
 * Single-event listener for IntroMaker/appOpenCount: reads the app open counter once and logs it.
 */
public class ConfigListener implements ValueEventListener {
    public final MainActivity activity;

    public ConfigListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // String.valueOf turns an absent value into the text null instead of failing.
        Log.d("appOpenCount", String.valueOf(snapshot.getValue()));
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Log.e("appOpenCount", String.valueOf(error));
    }
}
