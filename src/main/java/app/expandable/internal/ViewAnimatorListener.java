package app.expandable.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ViewAnimatorListener extends AnimatorListenerAdapter {

    public final boolean show;
    public final View view;

    public ViewAnimatorListener(AnimationHelper animationHelper, boolean show, View view) {
        this.show = show;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

}
