/*
 * Lottie callback for a TemplateDetailAdapter row. Once the composition loads, it sets the
 * progress of that row's animation from the animation's max frame. Only the holder is kept, and
 * the adapter argument is not stored.
 */
package app.adapter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

public class ProgressEndListener implements LottieOnCompositionLoadedListener {

    public final TemplateDetailAdapter.DetailViewHolder holder;

    public ProgressEndListener(TemplateDetailAdapter templateDetailAdapter, TemplateDetailAdapter.DetailViewHolder holder) {
        this.holder = holder;
    }

    // Jumps to the last frame once the composition has loaded
    @Override
    public void onCompositionLoaded(LottieComposition lottieComposition) {
        LottieAnimationView lottieAnimationView = this.holder.animationView;
        lottieAnimationView.setProgress(lottieAnimationView.getMaxFrame());
    }
}
