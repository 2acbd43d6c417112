/*
 * Lottie callback that RawAdapter adds on each bind. Once the composition loads, it sets the
 * progress of the row's animation from its max frame, the same step ProgressEndListener does for
 * template rows. The adapter argument is not kept.
 */
package app.adapter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

public class RawAnimationListener implements LottieOnCompositionLoadedListener {

    public final RawAdapter.RawViewHolder holder;

    public RawAnimationListener(RawAdapter adapter, RawAdapter.RawViewHolder rawViewHolder) {
        this.holder = rawViewHolder;
    }

    // Jumps to the last frame once the composition has loaded
    @Override
    public void onCompositionLoaded(LottieComposition composition) {
        RawAdapter.RawViewHolder rawViewHolder = this.holder;
        LottieAnimationView lottieAnimationView = rawViewHolder.animation;
        lottieAnimationView.setProgress(lottieAnimationView.getMaxFrame());
    }
}
