/*
 * Listens to a text view's animation: it makes the view visible when the animation starts. When
 * the animation ends, it hides the view if no collapsed lines are kept and resets the line limit
 * once the maximum height matches the target.
 */
package app.expandable.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public class CollapseAnimatorListener extends AnimatorListenerAdapter {

    public final boolean show;
    public final TextView textView;
    public final int collapsedLines;
    public final int maxHeightTarget;

    public CollapseAnimatorListener(AnimationHelper animationHelper, boolean show, TextView textView,
                                    int collapsedLines, int maxHeightTarget) {
        this.show = show;
        this.textView = textView;
        this.collapsedLines = collapsedLines;
        this.maxHeightTarget = maxHeightTarget;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A line count of zero means nothing stays visible, so the view is removed from layout.
        if (collapsedLines == 0) {
            textView.setVisibility(View.GONE);
        }
        // The limit is reapplied only on an exact match with maxHeightTarget, so any other max
        // height keeps the current limit.
        if (textView.getMaxHeight() == maxHeightTarget) {
            textView.setMaxLines(collapsedLines);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        textView.setVisibility(View.VISIBLE);
    }
}
