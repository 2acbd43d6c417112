package c.l.a.m;

import com.yalantis.ucrop.view.UCropView;

/**
 * Holds the crop view passed in; the reference never changes afterwards.
 */
public class e_2 implements c.l.a.i.d_2 {

    public final UCropView a;

    public e_2(UCropView cropImageView) {
        this.a = cropImageView;
    }

    /**
     * Passes the overlay's new crop rectangle on to the crop image.
     */
    @Override
    public void onCropRectUpdated(android.graphics.RectF cropRect) {
        a.setCropRect(cropRect);
    }

}
