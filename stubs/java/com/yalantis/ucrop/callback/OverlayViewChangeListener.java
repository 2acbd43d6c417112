// Stands in for uCrop's OverlayViewChangeListener: told when the overlay's crop rectangle moves.
package com.yalantis.ucrop.callback;

import android.graphics.RectF;

public interface OverlayViewChangeListener {
    void onCropRectUpdated(RectF cropRect);
}
