/*
 * Lists the templates of one category and opens a preview dialog when a row's animation is tapped.
 * Each row shows a camera or video icon by type, the background or the thumbnail through Glide,
 * the template's Lottie animation with a ProgressEndListener attached, and a lock and overlay for
 * premium items. The public view fields are filled by DetailPreviewListener for the dialog it
 * opens and read by the download and video listeners, so they tie one open preview to those
 * callbacks.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.selvenex.introlab.R;
import com.selvenex.introlab.model.TemplateDetailModel;

import java.util.ArrayList;

public class TemplateDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<TemplateDetailModel> templates = new ArrayList<>();
    public Activity activity;
    public DetailCallback listener;
    /**
     * These four view fields are null until the first preview opens; each preview overwrites them
     * with its own dialog's views.
     */
    public LottieAnimationView animationView;
    public VideoView videoView;
    public ProgressBar progressBar;
    public Button useButton;
    public String label;
    public TemplateDetailAdapter(ArrayList<TemplateDetailModel> templates, Activity activity, DetailCallback listener) {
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
        // The cast holds because onCreateViewHolder only creates DetailViewHolder.
        DetailViewHolder detailViewHolder = (DetailViewHolder)holder;
        try {
            // Only an exact "Image" shows the full background; any other type gets the video icon
            // and the thumbnail.
            if(templates.get(position).type.equals("Image")){
                detailViewHolder.typeIcon.setImageResource(R.drawable.ic_baseline_camera_alt_24);
                Glide.with(activity).load(templates.get(position).getBackground()).into(detailViewHolder.background);
            }
            else{
                detailViewHolder.typeIcon.setImageResource(R.drawable.ic_baseline_videocam_24);
                Glide.with(activity).load(templates.get(position).getThumb()).into(detailViewHolder.background);
            }
            // The inner try keeps a Lottie failure from skipping the premium views and the click
            // listener set below.
            try {
                detailViewHolder.animationView.setAnimationFromUrl(templates.get(position).getForeground());
                LottieAnimationView lottieView = detailViewHolder.animationView;
                ProgressEndListener endListener = new ProgressEndListener(TemplateDetailAdapter.this,detailViewHolder);
                // Notify right away if the composition is already loaded, then register for later
                // loads. A recycled row drops the listener of its earlier bind first.
                lottieView.removeAllLottieOnCompositionLoadedListener();
                lottieView.addLottieOnCompositionLoadedListener(endListener);
            }
            catch (Exception e){

            }

            // Premium is the string "true"; any other value hides the overlay and the lock.
            if(templates.get(position).getIsPremium().equals("true")){
                detailViewHolder.premiumOverlay.setVisibility(View.VISIBLE);
            }
            else{
                detailViewHolder.premiumOverlay.setVisibility(View.GONE);
            }
            detailViewHolder.lockIcon.setVisibility(templates.get(position).getIsPremium().equals("true") ? View.VISIBLE:View.GONE);
            // A new DetailPreviewListener on each bind carries this row's position.
            detailViewHolder.animationView.setOnClickListener(new DetailPreviewListener(TemplateDetailAdapter.this,position));
        }
        catch (Exception e){}
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the row root's layout_ attributes are not applied during inflation.
        View view = LayoutInflater.from(activity).inflate(R.layout.template_detail_adapter_layout, null);
        DetailViewHolder detailViewHolder = new DetailViewHolder(view);
        return detailViewHolder;
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder{
        public ImageView background,lockIcon,typeIcon;
        public LottieAnimationView animationView;
        public View premiumOverlay;
        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.background);
            animationView = itemView.findViewById(R.id.rawLottie);
            premiumOverlay = itemView.findViewById(R.id.view);
            lockIcon = itemView.findViewById(R.id.lock);
            typeIcon = itemView.findViewById(R.id.type);
        }
    }

    /**
     * Has no methods; DetailPreviewListener casts it to TemplateDetailFragment to reach the
     * fragment's ad state.
     */
    public interface DetailCallback{
    }

}
