package c.l.a.m;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;

import com.yalantis.ucrop.view.UCropView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The crop view's listeners keep the overlay and the crop image in step. */
@RunWith(RobolectricTestRunner.class)
public class CropViewListenersTest {

    @Test
    public void listenersPassTheirChangeToTheCropView() {
        UCropView view = new UCropView(RuntimeEnvironment.getApplication(), null);
        c.l.a.i.c_2 boundsListener = new d_2(view);
        boundsListener.onCropAspectRatioChanged(16f / 9f);
        assertEquals(16f / 9f, view.targetAspectRatio, 0f);
        c.l.a.i.d_2 overlayListener = new e_2(view);
        overlayListener.onCropRectUpdated(new RectF(10, 20, 170, 110));
        assertEquals(new RectF(10, 20, 170, 110), view.cropRect);
    }
}
