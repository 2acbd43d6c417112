/*
 * Button handler that opens the URL given at construction through an ACTION_VIEW intent started
 * from MainActivity.
 */
package app.core.common.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.selvenex.introlab.activity.MainActivity;

/**
 * "Update" in the forced-update dialog: opens the store page named by remote config.
 */
public class UpdateListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final String storeUrl;

    public UpdateListener(MainActivity activity, String storeUrl) {
        this.activity = activity;
        this.storeUrl = storeUrl;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Uri.parse does not check the string, and if no app handles the URI, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
    }
}
