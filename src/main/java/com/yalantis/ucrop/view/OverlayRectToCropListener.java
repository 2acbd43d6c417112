/*
 * Forwards each crop rectangle the overlay reports to the UCropView, which applies it to the crop
 * image. Each listener stays tied to the one crop view it was built with.
 */
package com.yalantis.ucrop.view;

import com.yalantis.ucrop.callback.OverlayViewChangeListener;

/**
 * Holds the crop view passed in; the reference never changes afterwards.
 */
public class OverlayRectToCropListener implements OverlayViewChangeListener {

    public final UCropView cropView;

    public OverlayRectToCropListener(UCropView cropImageView) {
        this.cropView = cropImageView;
    }

    /**
     * Passes the overlay's new crop rectangle on to the crop image.
     */
    @Override
    public void onCropRectUpdated(android.graphics.RectF cropRect) {
        cropView.setCropRect(cropRect);
    }

}
