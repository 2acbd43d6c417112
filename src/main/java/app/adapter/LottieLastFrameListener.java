/*
 * As soon as the composition loads, sets the holder's animation progress from getMaxFrame(), so
 * the row shows a set frame without starting playback here.
 */
package app.adapter;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

public class LottieLastFrameListener implements LottieOnCompositionLoadedListener {
    public final RawAdapter.RawViewHolder holder;
    public LottieLastFrameListener(RawAdapter adapter, RawAdapter.RawViewHolder holder){
        this.holder = holder;
    }
    @Override
    public void onCompositionLoaded(LottieComposition composition) {
        holder.animation.setProgress(holder.animation.getMaxFrame());
    }
}
