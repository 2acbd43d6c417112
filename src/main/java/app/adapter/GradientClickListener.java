/*
 * Handles a tap on a gradient card. The adapter's listener is cast to
 * EditorActivity.GradientCallback, so any other listener type throws ClassCastException. Through
 * that callback the editor's video view is hidden and its media type is set to "Image".
 */
package app.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.selvenex.introlab.activity.EditorActivity;
import com.selvenex.introlab.activity.EditorActivity.GradientCallback;

public class GradientClickListener implements View.OnClickListener {

    public final GradientAdapter adapter;
    public final GradientDrawable drawable;

    public GradientClickListener(GradientAdapter adapter, GradientDrawable drawable) {
        this.adapter = adapter;
        this.drawable = drawable;
    }

    @Override
    public void onClick(View v) {
        GradientAdapter.GradientSelectionListener listener = adapter.listener;
        GradientDrawable background = drawable;
        // Applies the gradient as the editor background and closes the picker
        GradientCallback callback = (GradientCallback) listener;
        callback.activity.videoView.setVisibility(View.GONE);
        EditorActivity activity = callback.activity;
        activity.mediaType = "Image";
        // The bitmap is cleared because an ImageView draws its image over its background, so an
        // earlier image would hide the gradient.
        activity.backgroundImageView.setImageBitmap(null);
        callback.activity.backgroundImageView.setBackground(background);
        callback.dialog.dismiss();
    }
}
