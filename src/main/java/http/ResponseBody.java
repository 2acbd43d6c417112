package http;

import java.io.Closeable;

import javax.annotation.Nullable;

public abstract class ResponseBody implements Closeable {
    @Nullable
    public abstract g.s contentType();

    public abstract long contentLength();

    public abstract h.g_2 source();

    /**
     * close() calls source() again rather than keeping a reference of its own.
     */
    public void close() {
        g.g0.c_2.e(source());
    }
}
