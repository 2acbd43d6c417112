/*
 * generateMovie may throw any Exception, so callers must catch it, and showError reports a failure
 * to the user.
 */
package app.storage.render;

import java.io.File;

/**
 * What RenderTask runs: a renderer writes the movie file, or shows the user why it could not.
 */
public interface Renderer {
    void generateMovie(File movieFile) throws Exception;

    void showError(String title, String message);
}
