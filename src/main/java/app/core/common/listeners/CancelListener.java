/*
 * Button handler for MainActivity's forced-update dialog. It ignores which button and dialog it
 * receives and only finishes the activity it was built with.
 */
package app.core.common.listeners;

import android.content.DialogInterface;

import com.selvenex.introlab.activity.MainActivity;

/**
 * "No, thanks" in the forced-update dialog. The dialog cannot be cancelled and asks for the update
 * "to continue", so declining leaves the app.
 */
public class CancelListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public CancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
