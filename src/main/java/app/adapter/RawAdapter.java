package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.selvenex.introlab.R;
import com.selvenex.introlab.activity.EditorActivity;
import com.selvenex.introlab.model.RawModel;

import java.util.ArrayList;

/**
 * Grid of raw animations. Premium items get an overlay and a lock icon.
 */
public class RawAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public RawSelectionListener listener;
    public ArrayList<RawModel> models = new ArrayList<>();
    /**
     * Holds only the most recently inflated row.
     */
    public View view;
    /**
     * The editor's background, set only for the editor's picker, so a picked animation keeps it.
     */
    public String background;

    public RawAdapter(ArrayList<RawModel> arrayList, Activity activity, RawSelectionListener rawSelectionListener) {
        this.models = arrayList;
        this.activity = activity;
        this.listener = rawSelectionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        view = LayoutInflater.from(activity).inflate(R.layout.raw_adapter_layout, viewGroup, false);
        return new RawViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RawViewHolder rawViewHolder = (RawViewHolder) viewHolder;
        // Any failure while loading leaves the row without an animation. The lock state and click
        // handler are still bound.
        try {
            // The animation loads from a URL. The listener attached below shows the last frame
            // once the composition is available.
            rawViewHolder.animation.setAnimationFromUrl(models.get(i).getForeground());
            LottieAnimationView animation = rawViewHolder.animation;
            RawAnimationListener animationListener = new RawAnimationListener(this, rawViewHolder);
            // Notifies at once when the composition is already loaded. A recycled row drops the
            // listener of its earlier bind first.
            animation.removeAllLottieOnCompositionLoadedListener();
            animation.addLottieOnCompositionLoadedListener(animationListener);
        } catch (Exception ignored) {
        }
        // Both branches set visibility because recycled holders keep the state of their previous
        // row.
        if (models.get(i).getIsPremium().equals("true")) {
            rawViewHolder.overlay.setVisibility(View.VISIBLE);
            rawViewHolder.lock.setVisibility(View.VISIBLE);
        } else {
            rawViewHolder.overlay.setVisibility(View.GONE);
            rawViewHolder.lock.setVisibility(View.GONE);
        }
        // The handler captures the position at bind time. Each preview listener casts the
        // adapter's listener to its own screen, so the editor's picker gets its own.
        rawViewHolder.animation.setOnClickListener(listener instanceof EditorActivity
                ? new RawPreviewClickListener2(this, i) : new RawPreviewClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return this.models.size();
    }

    public interface RawSelectionListener{
    }

    public class RawViewHolder extends RecyclerView.ViewHolder {

        public LottieAnimationView animation;
        public View overlay;
        public ImageView lock;

        public RawViewHolder(View view) {
            super(view);
            animation = view.findViewById(R.id.rawLottie);
            overlay = view.findViewById(R.id.view);
            lock = view.findViewById(R.id.lock);
        }
    }
}
