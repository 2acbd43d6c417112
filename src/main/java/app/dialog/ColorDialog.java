/*
 * Builds the dialog from R.layout.color_dialog and keeps the chosen colour in hsv, seeded from the
 * starting colour; the constructor does not show it, so the caller shows dialog. Touches on the
 * hue strip change hsv[0], and touches on the square change hsv[1] and hsv[2]. After each touch,
 * showColor passes the hue to the square and paints the swatch. OK converts hsv back to a colour
 * for the listener, while Cancel only notifies it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.selvenex.introlab.R;
import com.selvenex.introlab.color.AmbilWarnaSquare;

/**
 * An HSV colour picker. The hue is picked on the strip beside the square; on the square,
 * saturation grows from left to right and value from bottom to top. The swatch shows the result.
 */
public class ColorDialog implements View.OnTouchListener, View.OnClickListener {

    public Dialog dialog;
    public ColorSelectionListener listener;
    public AmbilWarnaSquare square;
    public View hueStrip, preview;
    /**
     * Hue in degrees from 0 to 360, saturation and value from 0 to 1, as Color.colorToHSV and
     * HSVToColor use them.
     */
    public final float[] hsv = new float[3];

    /**
     * Both callers pass false for supportsAlpha and the picker has no alpha control, so every
     * picked colour is opaque.
     */
    public ColorDialog(Context context, boolean supportsAlpha, int color, ColorSelectionListener listener) {
        this.listener = listener;
        Color.colorToHSV(color, hsv);
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.color_dialog);
        square = dialog.findViewById(R.id.colorSquare);
        hueStrip = dialog.findViewById(R.id.colorHue);
        preview = dialog.findViewById(R.id.colorPreview);
        // From top to bottom the hue runs from 360 down to 0, red to red.
        hueStrip.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED}));
        hueStrip.setOnTouchListener(this);
        square.setOnTouchListener(this);
        dialog.findViewById(R.id.colorOk).setOnClickListener(this);
        dialog.findViewById(R.id.colorCancel).setOnClickListener(this);
        // Called once here so the square and swatch match the starting colour before any touch.
        showColor();
    }

    /**
     * A touch that leaves the view counts as its nearest edge.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = Math.max(0f, Math.min(event.getX(), v.getWidth()));
        float y = Math.max(0f, Math.min(event.getY(), v.getHeight()));
        if (v == hueStrip) {
            // Example: on a 300 px strip, y 75 gives 360 - 90 = 270. Both y 0 and y 300 give 360
            // before the modulo, and the modulo turns that into 0, so both edges are red.
            hsv[0] = (360f - 360f * y / v.getHeight()) % 360f;
        } else {
            // Example: on a 200 px square, a touch at x 50, y 50 gives saturation 0.25 and value
            // 0.75.
            hsv[1] = x / v.getWidth();
            hsv[2] = 1f - y / v.getHeight();
        }
        showColor();
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.colorOk) {
            listener.onColorSelected(this, Color.HSVToColor(hsv));
        } else {
            listener.onCancelled(this);
        }
    }

    public void showColor() {
        square.setHue(hsv[0]);
        preview.setBackgroundColor(Color.HSVToColor(hsv));
    }

    /**
     * Both methods leave dismissing the dialog to the listener.
     */
    public interface ColorSelectionListener {
        void onColorSelected(ColorDialog dialog, int color);

        void onCancelled(ColorDialog dialog);
    }
}
