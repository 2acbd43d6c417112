package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenex.introlab.R;
import com.selvenex.introlab.model.TemplateModel;

import java.util.ArrayList;

/**
 * Template list showing the category name and background. Taps go through TemplateClickListener
 * with the position captured at bind time.
 */
public class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<TemplateModel> templates = new ArrayList<>();
    public Activity activity;
    public TemplateCallback listener;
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
        TemplateViewHolder viewHolder = (TemplateViewHolder)holder;
        viewHolder.categoryName.setText(templates.get(position).getCatName());
        c.d.a.g_2 request = (c.d.a.g_2) c.d.a.b_2.d(activity).j(templates.get(position).getBackground()).e(c.d.a.l.v.k.b);
        c.d.a.i_2 transition = new c.d.a.l.x.e.c_2();
        transition.c_4 = new c.d.a.p.i.a_2(300, false);
        // The transition and J must be set on the request before v() starts loading into the view.
        request.G = transition;
        request.J = false;
        request.v(viewHolder.background);
        viewHolder.background.setOnClickListener(new TemplateClickListener(TemplateAdapter.this,position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // itemLayout keeps only the most recently inflated row. Passing parent with attachToRoot
        // false leaves attaching to RecyclerView.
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
     * Declares no methods. TemplateClickListener casts the implementer to TemplateListFragment.
     */
    public interface TemplateCallback{
    }

}
