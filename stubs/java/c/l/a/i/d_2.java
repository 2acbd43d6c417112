// Stands in for uCrop's OverlayViewChangeListener: told when the overlay's crop rectangle moves.
package c.l.a.i;

import android.graphics.RectF;

public interface d_2 {
    void onCropRectUpdated(RectF cropRect);
}
