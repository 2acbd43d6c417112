// Stands in for uCrop's CropBoundsChangeListener: told when the crop image's aspect ratio changes.
package c.l.a.i;

public interface c_2 {
    void onCropAspectRatioChanged(float cropRatio);
}
