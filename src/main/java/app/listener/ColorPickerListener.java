/*
 * Receives ColorDialog's result for EditorActivity. A confirm writes the colour into the editor's
 * fields and views, and both outcomes dismiss the dialog, as ColorDialog leaves that to its
 * listener.
 */
package app.listener;

import android.view.View;

import app.dialog.ColorDialog;

import com.selvenex.introlab.activity.EditorActivity;

/**
 * Applies the picked colour as the editor background. Like a gradient, a colour is drawn on the
 * image view, so the type becomes "Image", the video is hidden and the old bitmap is cleared.
 */
public class ColorPickerListener implements ColorDialog.ColorSelectionListener {

    public final EditorActivity activity;

    public ColorPickerListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(ColorDialog dialog, int color) {
        activity.backgroundColor = color;
        activity.videoView.setVisibility(View.GONE);
        activity.mediaType = "Image";
        // Clearing the bitmap is needed because an ImageView draws its image over its background,
        // so an old picture would hide the colour.
        activity.backgroundImageView.setImageBitmap(null);
        activity.backgroundImageView.setBackgroundColor(color);
        dialog.dialog.dismiss();
    }

    @Override
    public void onCancelled(ColorDialog dialog) {
        dialog.dialog.dismiss();
    }
}
