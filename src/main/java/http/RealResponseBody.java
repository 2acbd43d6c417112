/*
 * Fixed-value ResponseBody: the constructor stores a media type, a length and a source, and each
 * accessor returns the stored value.
 */
package http;

import javax.annotation.Nullable;

public class RealResponseBody extends ResponseBody {
    public final long contentLength;
    @Nullable
    public final okhttp3.MediaType contentType;
    public final okio.BufferedSource source;

    /**
     * Nothing is checked, so contentType may be null. source() hands back this same object on
     * every call, and that is the object ResponseBody.close shuts.
     */
    public RealResponseBody(@Nullable okhttp3.MediaType contentType, long contentLength, okio.BufferedSource source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Nullable
    public okhttp3.MediaType contentType() {
        return this.contentType;
    }

    public long contentLength() {
        return this.contentLength;
    }

    public okio.BufferedSource source() {
        return this.source;
    }
}
