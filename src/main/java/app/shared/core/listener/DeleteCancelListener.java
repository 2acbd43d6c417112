/*
 * Negative button handler for VideoViewActivity's delete dialog. It only dismisses the dialog it
 * is given and never touches the activity or the file.
 */
package app.shared.core.listener;

import android.content.DialogInterface;

import com.selvenex.introlab.activity.VideoViewActivity;

/**
 * "No" in the delete dialog: closes the dialog and keeps the video.
 */
public class DeleteCancelListener implements DialogInterface.OnClickListener {
    public final VideoViewActivity activity;

    public DeleteCancelListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
