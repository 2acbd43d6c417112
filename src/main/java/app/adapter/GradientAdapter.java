/*
 * Shows each GradientDrawable of the given list, in list order, as the background of a card. The
 * list is kept by reference, not copied, so changes to it appear only after the adapter is
 * notified. Each GradientClickListener receives the row's drawable itself rather than its
 * position.
 */
package app.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenex.introlab.R;

import java.util.List;

public class GradientAdapter extends RecyclerView.Adapter {

    public GradientSelectionListener listener;
    public List<GradientDrawable> drawables;

    public GradientAdapter(List<GradientDrawable> drawables) {
        this.drawables = drawables;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.card_gradient, parent, false);
        return new GradientViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GradientViewHolder gradientViewHolder = (GradientViewHolder) holder;
        GradientDrawable drawable = drawables.get(position);
        gradientViewHolder.background.setBackground(drawable);

        // A row bound while listener is null gets no new click handler, so listener must be set
        // before rows are bound.
        if(listener!=null){
            gradientViewHolder.background.setOnClickListener(new GradientClickListener(this,drawable));
        }
    }

    @Override
    public int getItemCount() {
        return drawables.size();
    }

    public class GradientViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout background;

        public GradientViewHolder(@NonNull View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.card_gradient_background);
        }
    }

    public interface GradientSelectionListener{
    }
}
