/*
 * Opens the tapped file in VideoViewActivity, passing its absolute path as the "videourl" extra.
 * The file is looked up at click time by the stored position, so the list must still have that
 * index.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.selvenex.introlab.activity.VideoViewActivity;

public class VideoClickListener implements View.OnClickListener {
    public final int position;
    public final VideoAdapter adapter;

    public VideoClickListener(VideoAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, VideoViewActivity.class);
        intent.putExtra("videourl", adapter.files.get(position).getAbsolutePath());
        adapter.context.startActivity(intent);
    }
}
