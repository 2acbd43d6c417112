package app.storage.render;

import android.util.Log;

import java.io.File;

public class RenderTask implements Runnable {
    public final Renderer renderer;
    public final File movieFile;

    public RenderTask(Renderer renderer, File movieFile) {
        this.renderer = renderer;
        this.movieFile = movieFile;
    }

    @Override
    public void run() {
        // Any Exception is caught so the main thread, which runs this from a Handler, carries on.
        // An Error still propagates.
        try {
            renderer.generateMovie(movieFile);
            Log.i("Renderer", "Movie generation complete");
        } catch (Exception e) {
            // The user sees the error first, and then it is logged with the stack trace.
            renderer.showError("Rendering error", "Movie generation FAILED\nTry another phone that has newer version of android");
            Log.e("Renderer", "Movie generation FAILED", e);
        }
    }
}
