// Stand-in for PRDownloader's OnProgressListener (obfuscated c.f.d); called on the main thread.
package c.f;

public interface d_2 {

    /** totalBytes is -1 when the server does not say. */
    default void onProgress(long bytesDownloaded, long totalBytes) {
    }
}
