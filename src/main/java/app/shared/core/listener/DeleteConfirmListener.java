/*
 * Positive button handler for VideoViewActivity's delete dialog that deletes the file at
 * activity.videoUrl and then finishes the activity.
 */
package app.shared.core.listener;

import android.content.DialogInterface;

import com.selvenex.introlab.activity.VideoViewActivity;

import java.io.File;

/**
 * "Yes" in the delete dialog: removes the shown video file and closes the player.
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final VideoViewActivity activity;

    public DeleteConfirmListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // File.delete reports failure by returning false, not by throwing, so the player closes
        // either way.
        new File(activity.videoUrl).delete();
        // The player closes, because the video it shows no longer exists.
        activity.finish();
    }
}
