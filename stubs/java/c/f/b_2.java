// Stand-in for PRDownloader's OnDownloadListener (obfuscated c.f.b); called on the main thread.
package c.f;

public interface b_2 {

    default void onDownloadComplete() {
    }

    default void onError(Throwable error) {
    }
}
