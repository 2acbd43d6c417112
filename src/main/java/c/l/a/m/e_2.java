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

}
