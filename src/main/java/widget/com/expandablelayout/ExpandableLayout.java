/*
 * A vertical LinearLayout that opens by animating its height from zero to its content's measured
 * height, and closes by animating from its current height down to zero. Both directions build an
 * animator from the shared AnimationHelper and pass it to start, which plays it normally or with
 * zero duration. The expanded flag is set before the animator starts, so during an animation it
 * already reports the target state.
 */
package widget.com.expandablelayout;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.expandable.internal.AnimationHelper;

/**
 * A panel that opens and closes by animating its height. Its children stack vertically, and it
 * starts closed, as its expanded flag says.
 */
public class ExpandableLayout extends LinearLayout {

    public boolean expanded;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Hidden from construction; the constructor does not read the expanded flag.
        setVisibility(GONE);
    }

    public void expand(boolean animate) {
        expanded = true;
        // Measures the content at the parent's width to learn the height to open to.
        int width = ((View) getParent()).getWidth();
        // AT_MOST keeps the content within the parent's width, and UNSPECIFIED lets the height
        // grow to whatever the children need.
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        start(AnimationHelper.getInstance().heightAnimator(this, 0, getMeasuredHeight(), true), animate);
    }

    public void collapse(boolean animate) {
        expanded = false;
        // Closes from the height the panel has at this moment, not from a measured height.
        start(AnimationHelper.getInstance().heightAnimator(this, getHeight(), 0, false), animate);
    }

    /**
     * Without animation the change still runs through the animator, at once, so the same
     * listener shows or hides the panel.
     */
    public void start(Animator animator, boolean animate) {
        if (!animate) {
            animator.setDuration(0);
        }
        animator.start();
    }
}
