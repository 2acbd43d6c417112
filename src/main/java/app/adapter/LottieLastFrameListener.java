package app.adapter;

/**
 * Once a composition loads, passes getMaxFrame() to setProgress on the holder's view. The adapter
 * argument is not stored.
 */
public class LottieLastFrameListener implements c.a.a.o {
    public final RawAdapter.RawViewHolder holder;
    public LottieLastFrameListener(RawAdapter adapter, RawAdapter.RawViewHolder holder){
        this.holder = holder;
    }
    @Override
    public void a(c.a.a.e_2 composition) {
        holder.animationView.setProgress(holder.animationView.getMaxFrame());
    }
}
