package http;

import javax.annotation.Nullable;

/**
 * source() returns the same stored instance on every call, so the inherited close() acts on the
 * source given here.
 */
public class RealResponseBody extends ResponseBody {
    public final long contentLength;
    @Nullable
    public final g.s contentType;
    public final h.g_2 source;

    public RealResponseBody(@Nullable g.s contentType, long contentLength, h.g_2 source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Nullable
    public g.s contentType() {
        return this.contentType;
    }

    public long contentLength() {
        return this.contentLength;
    }

    public h.g_2 source() {
        return this.source;
    }
}
