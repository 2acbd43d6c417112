// Stands in for uCrop's CropBoundsChangeListener: told when the crop image's aspect ratio changes.
package com.yalantis.ucrop.callback;

public interface CropBoundsChangeListener {
    void onCropAspectRatioChanged(float cropRatio);
}
