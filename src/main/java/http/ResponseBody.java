/*
 * Abstract body exposing a media type, a length and a buffered source. close shuts the source
 * through okhttp's closeQuietly, so close declares no IOException.
 */
package http;

import java.io.Closeable;

import javax.annotation.Nullable;

public abstract class ResponseBody implements Closeable {
    @Nullable
    public abstract okhttp3.MediaType contentType();

    public abstract long contentLength();

    public abstract okio.BufferedSource source();

    public void close() {
        okhttp3.internal.Util.closeQuietly(source());
    }
}
