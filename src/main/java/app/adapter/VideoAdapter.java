package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import c.d.a.l.x.c.y;

import com.selvenex.introlab.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows a thumbnail for each video file. Tapping a thumbnail opens the video.
 */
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
        // Inflates with the adapter's context rather than the parent's.
        return new VideoViewHolder(LayoutInflater.from(this.context).inflate(R.layout.all_in_one_adapter_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(VideoViewHolder videoViewHolder, int i) {
        c.d.a.p.a_2<c.d.a.p.e_2> baseOptions = new c.d.a.p.e_2();
        c.d.a.l.t[] transformations = {new y(36)};
        c.d.a.p.e_2 options = baseOptions.n(new c.d.a.l.n<>(transformations), true);
        // The thumbnail is requested by the file's absolute path string.
        c.d.a.g_2 request = ((c.d.a.g_2) c.d.a.b_2.e(context).j(files.get(i).getAbsolutePath())
                .o(c.d.a.l.x.c.l.c_4, new c.d.a.l.x.c.i_2())).b(options);
        // Cross-fade transition of 300 ms
        c.d.a.i_2 transition = new c.d.a.l.x.e.c_2();
        transition.c_4 = new c.d.a.p.i.a_2(300, false);
        request.G = transition;
        request.J = false;
        // v() starts the load into the holder's image, so the options and transition are set
        // before it.
        request.v(videoViewHolder.image);


        // The handler captures the position at bind time.
        videoViewHolder.image.setOnClickListener(new VideoClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        // files must not be null.
        return this.files.size();
    }
}
