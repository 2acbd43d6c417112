/*
 * Reached through InterstitialAds.show(EditorLauncher.Listener), which stores onEditorRequested as
 * the manager's afterAd; InterstitialListener calls it when the ad is dismissed, and the editor
 * then restarts from its own fields.
 */
package app.activity;

import android.content.Intent;

import app.common.EditorLauncher;

import com.selvenex.introlab.activity.EditorActivity;

/**
 * After the ad, reopens the editor with the picked raw animation and the same type and background,
 * and closes the current editor so it leaves the back stack.
 */
public class EditorAdCallback implements EditorLauncher.Listener {
    public final EditorActivity activity;

    public EditorAdCallback(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEditorRequested() {
        // The extras are read from the activity when the ad closes, not when the callback is
        // built.
        activity.startActivity(new Intent(activity, EditorActivity.class)
                .putExtra("tileAnimationPath", activity.currentModel.getForeground())
                .putExtra("type", activity.mediaType)
                .putExtra("background", activity.backgroundSource));
        activity.finish();
    }
}
