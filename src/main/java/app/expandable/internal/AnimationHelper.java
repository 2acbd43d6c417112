package app.expandable.internal;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimationHelper {
  public static AnimationHelper instance;

  /**
   * Creates the shared instance on the first call; later calls return that same object.
   */
  public static AnimationHelper getInstance() {
    if (instance == null) {
      instance = new AnimationHelper();
    }
    return instance;
  }

  /**
   * Animates the view's height from one value to the other. A view that opens is shown at the
   * start and one that closes is hidden at the end.
   */
  public Animator heightAnimator(View view, int from, int to, boolean show) {
    ObjectAnimator animator = ObjectAnimator.ofInt(view, new HeightProperty(this, Integer.class, "height"), from, to);
    animator.addListener(new ViewAnimatorListener(this, show, view));
    return animator;
  }
}
