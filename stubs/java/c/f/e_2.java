// Stand-in for PRDownloader's OnStartOrResumeListener (obfuscated c.f.e); called on the main thread.
package c.f;

public interface e_2 {

    default void onStartOrResume() {
    }
}
