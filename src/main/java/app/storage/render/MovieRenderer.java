/*
 * For each frame index, positions both Lottie views and swaps in the matching extracted video
 * frame when a background video is set. It then draws the whole container into a scaled bitmap and
 * saves it as a numbered JPEG in the cache. FFmpeg encodes those JPEGs with libx264, the temporary
 * folder is removed, and the render listener receives the file. resize, backgroundVideoPath,
 * backgroundImageView and renderListener must be set before generateMovie, because the method
 * reads them and the constructor does not set them.
 */
package app.storage.render;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.storage.StorageUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.selvenex.introlab.activity.BaseActivity;
import com.selvenex.introlab.activity.EditorActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Draws the editor's preview container once per animation frame at the output size and encodes
 * the frames into an MP4 at 30 fps. It runs on the main thread, because the Lottie views may only
 * be drawn by the thread that owns them, so a failure reaches the caller as an exception.
 */
public class MovieRenderer implements Renderer {
    public Context context;
    public View renderView;
    public LottieAnimationView tileAnimationView, backgroundAnimationView;
    public int frameCount, outputHeight, outputWidth;
    public String backgroundVideoPath;
    public ImageView backgroundImageView;
    public RenderOptions.OnRenderListener renderListener;
    public String logTag = "MovieRenderer";

    public MovieRenderer(Context context, ConstraintLayout previewVideoContainer, LottieAnimationView tile, LottieAnimationView background, int frameCount) {
        this.context = context;
        this.renderView = previewVideoContainer;
        this.tileAnimationView = tile;
        this.backgroundAnimationView = background;
        this.frameCount = frameCount;
    }

    /**
     * Changes only the size of the movie. The container keeps its size and is scaled to it.
     */
    public void resize(int height, int width) {
        outputHeight = height;
        outputWidth = width;
    }

    @Override
    public void generateMovie(File movieFile) throws Exception {
        // The context must be a BaseActivity and, below, an EditorActivity, or these casts throw
        // ClassCastException.
        ProgressBar progress = ((BaseActivity) context).renderProgress;
        // A VideoView draws nothing into a Bitmap, so a video background is shown through the
        // background image, one extracted frame at a time.
        List<String> videoFrames = ((EditorActivity) context).frameImagePaths;
        File framesDir = new File(context.getCacheDir(), "render");
        // Cleared first so that frames left by an earlier, longer render cannot be picked up by
        // the frame%d pattern.
        StorageUtils.deleteRecursive(framesDir);
        framesDir.mkdirs();
        Bitmap frame = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        // Example: a 360 x 640 container rendered at 720 x 1280 is scaled by 2 on both axes.
        canvas.scale((float) outputWidth / renderView.getWidth(), (float) outputHeight / renderView.getHeight());
        // A software layer larger than the view system's drawing cache is not drawn at all, so the
        // animations draw straight into the frame instead.
        tileAnimationView.setLayerType(View.LAYER_TYPE_NONE, null);
        backgroundAnimationView.setLayerType(View.LAYER_TYPE_NONE, null);
        for (int i = 0; i < frameCount; i++) {
            tileAnimationView.setFrame(i);
            backgroundAnimationView.setFrame(i);
            // The preview loops its video, so a clip shorter than the animation starts over.
            if (backgroundVideoPath != null && !videoFrames.isEmpty()) {
                // Example: with 90 frames extracted and 150 animation frames, frame 95 uses
                // extracted frame 5.
                try (FileInputStream in = new FileInputStream(videoFrames.get(i % videoFrames.size()))) {
                    backgroundImageView.setImageBitmap(BitmapFactory.decodeStream(in));
                }
            }
            // Erased each time so nothing from the previous frame shows through transparent parts
            // of the container.
            frame.eraseColor(Color.BLACK);
            renderView.draw(canvas);
            try (FileOutputStream out = new FileOutputStream(new File(framesDir, "frame" + i + ".jpg"))) {
                frame.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            // Example: max 100 and frameCount 150 give 66 after frame index 98, because integer
            // division turns 99 * 100 / 150 into 66.
            progress.setProgress((i + 1) * progress.getMax() / frameCount);
        }
        // frame%d matches frame0.jpg, frame1.jpg and onward in order, the names written above, and
        // -y overwrites an existing movie file.
        String[] command = {"-y", "-framerate", "30", "-i", framesDir + "/frame%d.jpg", "-c:v", "libx264", "-pix_fmt", "yuv420p", movieFile.getAbsolutePath()};
        int exitCode = FFmpeg.execute(command);
        // Removed before the exit code is checked, so the frames are cleaned up even when encoding
        // fails.
        StorageUtils.deleteRecursive(framesDir);
        // libx264 refuses an odd width or height, which the caller's retry mends.
        if (exitCode != 0) {
            throw new IOException("ffmpeg exit code " + exitCode);
        }
        renderListener.onRenderComplete(movieFile);
    }

    @Override
    public void showError(String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
