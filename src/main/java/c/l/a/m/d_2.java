package c.l.a.m;

import com.yalantis.ucrop.view.UCropView;

/**
 * Holds the crop view passed in; the reference never changes afterwards.
 */
public class d_2 implements c.l.a.i.c_2 {

    public final UCropView a;

    public d_2(UCropView cropView) {
        this.a = cropView;
    }

    /**
     * Passes the crop image's new aspect ratio on to the overlay.
     */
    @Override
    public void onCropAspectRatioChanged(float cropRatio) {
        a.setTargetAspectRatio(cropRatio);
    }

}
