/*
 * Lists template categories in a RecyclerView. Each row shows the category name and its background
 * image, loaded by Glide with a 300 ms cross-fade and the source data cached on disk. Tapping the
 * image hands the row's position to a TemplateClickListener, which may show an interstitial before
 * it calls the listener to open that category.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.selvenex.introlab.R;
import com.selvenex.introlab.model.TemplateModel;

import java.util.ArrayList;

public class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The initial empty list is replaced by the constructor argument. The adapter keeps that same
     * list, so getItemCount reflects changes the caller makes to it.
     */
    public ArrayList<TemplateModel> templates = new ArrayList<>();
    public Activity activity;
    public TemplateCallback listener;
    /**
     * Holds only the last row inflated by onCreateViewHolder and is overwritten for each new row.
     */
    public View itemLayout;
    public TemplateAdapter(ArrayList<TemplateModel> templates, Activity activity, TemplateCallback listener) {
        this.templates = templates;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates TemplateViewHolder.
        TemplateViewHolder viewHolder = (TemplateViewHolder)holder;
        viewHolder.categoryName.setText(templates.get(position).getCatName());
        Glide.with(activity).load(templates.get(position).getBackground()).diskCacheStrategy(DiskCacheStrategy.DATA).transition(DrawableTransitionOptions.withCrossFade(300)).into(viewHolder.background);
        // A new listener is set on each bind, so a recycled row's image carries the position it
        // was last bound to.
        viewHolder.background.setOnClickListener(new TemplateClickListener(TemplateAdapter.this,position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies the layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        itemLayout = LayoutInflater.from(activity).inflate(R.layout.templates_adapter_layout,parent,false);
        TemplateViewHolder templateViewHolder = new TemplateViewHolder(itemLayout);
        return templateViewHolder;
    }

     public class TemplateViewHolder extends RecyclerView.ViewHolder{
        public ImageView background;
        public TextView categoryName;
         public TemplateViewHolder(@NonNull View itemView) {
             super(itemView);
             background = itemView.findViewById(R.id.background);
             ImageView typeImage = itemView.findViewById(R.id.type);
             categoryName = itemView.findViewById(R.id.catName);
         }
     }

    /**
     * TemplateClickListener casts the implementer to TemplateListFragment and opens the tapped
     * category through it.
     */
    public interface TemplateCallback{
        void openTemplateDetail(TemplateModel model);
    }

}
