package app.expandable.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class ViewAnimatorListener extends AnimatorListenerAdapter {

    public final boolean show;
    public final View view;

    public ViewAnimatorListener(AnimationHelper animationHelper, boolean show, View view) {
        this.show = show;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // A view that opens must be visible while its height grows.
        if (show) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!show) {
            view.setVisibility(View.GONE);
        }
        // The animation left a fixed height; wrapping the content again lets the view follow
        // later changes of its content.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
    }

}
