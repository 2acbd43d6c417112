/*
 * Holds a static record of the last render size and the callback type that a renderer calls when a
 * movie file is done.
 */
package app.storage.render;

import java.io.File;

public class RenderOptions {
    // The editor records each render's size here. The renderer itself uses its own output size.
    public static int resolutionHeight, resolutionWidth;

    public interface OnRenderListener {
        void onRenderComplete(File renderedFile);
    }
}
