/*
 * Forwards each aspect-ratio change reported by the crop image to the UCropView, which sets it as
 * the target ratio. Each listener stays tied to the one crop view it was built with.
 */
package com.yalantis.ucrop.view;

import com.yalantis.ucrop.callback.CropBoundsChangeListener;

/**
 * Holds the crop view passed in; the reference never changes afterwards.
 */
public class CropRatioToOverlayListener implements CropBoundsChangeListener {

    public final UCropView cropView;

    public CropRatioToOverlayListener(UCropView cropView) {
        this.cropView = cropView;
    }

    /**
     * Passes the crop image's new aspect ratio on to the overlay.
     */
    @Override
    public void onCropAspectRatioChanged(float cropRatio) {
        cropView.setTargetAspectRatio(cropRatio);
    }

}
