/*
 * Shows each file of the given list as a rounded, center-cropped thumbnail and opens the tapped
 * file through VideoClickListener. The list is held by reference, so the caller owns it and must
 * notify the adapter after changing it. Glide loads each thumbnail asynchronously into the row's
 * ImageView.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.selvenex.introlab.R;

import java.io.File;
import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    public Context context;
    public ArrayList<File> files;

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public VideoViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            ConstraintLayout constraintLayout = view.findViewById(R.id.ll);
        }
    }

    public VideoAdapter(ArrayList<File> arrayList, Context context) {
        this.files = arrayList;
        this.context = context;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VideoViewHolder(LayoutInflater.from(this.context).inflate(R.layout.all_in_one_adapter_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(VideoViewHolder videoViewHolder, int i) {
        // RoundedCorners takes a radius in pixels, so 36 is 36 px, not dp, and the corners look
        // smaller on denser screens. The options are rebuilt on every bind.
        RequestOptions options = new RequestOptions().transform(new MultiTransformation<>(new RoundedCorners(36)));
        // The thumbnail is requested by the file's absolute path string, with a cross-fade of
        // 300 ms.
        Glide.with(context).load(files.get(i).getAbsolutePath()).centerCrop().apply(options).transition(DrawableTransitionOptions.withCrossFade(300)).into(videoViewHolder.image);


        // The listener holds the bind-time position and is replaced on every bind, so a recycled
        // row opens its current file.
        videoViewHolder.image.setOnClickListener(new VideoClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }
}
