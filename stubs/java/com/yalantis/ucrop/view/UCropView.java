// Stands in for uCrop's UCropView. The library splits it into a crop image view and an overlay
// that keep each other in step through CropRatioToOverlayListener and OverlayRectToCropListener;
// here one view holds both the overlay's aspect ratio and the image's crop rectangle.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class UCropView extends View {

    public float targetAspectRatio;
    public final RectF cropRect = new RectF();

    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The overlay's part: the crop frame takes this width-to-height ratio.
     */
    public void setTargetAspectRatio(float targetAspectRatio) {
        // The ratio is only stored here, whereas the library's overlay also recomputes its crop
        // frame from the new ratio.
        this.targetAspectRatio = targetAspectRatio;
        invalidate();
    }

    /**
     * The crop image's part: the image is cropped to this rectangle.
     */
    public void setCropRect(RectF cropRect) {
        this.cropRect.set(cropRect);
        invalidate();
    }
}
