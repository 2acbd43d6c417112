/*
 * Builds a UCropView from the application context and checks that CropRatioToOverlayListener and
 * OverlayRectToCropListener forward their callbacks into it: an aspect ratio into
 * targetAspectRatio, a rectangle into cropRect.
 */
package com.yalantis.ucrop.view;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;

import com.yalantis.ucrop.callback.CropBoundsChangeListener;
import com.yalantis.ucrop.callback.OverlayViewChangeListener;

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
        CropBoundsChangeListener boundsListener = new CropRatioToOverlayListener(view);
        boundsListener.onCropAspectRatioChanged(16f / 9f);
        // A delta of 0 demands an exact match, which holds since both sides compute 16f / 9f the
        // same way.
        assertEquals(16f / 9f, view.targetAspectRatio, 0f);
        OverlayViewChangeListener overlayListener = new OverlayRectToCropListener(view);
        overlayListener.onCropRectUpdated(new RectF(10, 20, 170, 110));
        assertEquals(new RectF(10, 20, 170, 110), view.cropRect);
    }
}
