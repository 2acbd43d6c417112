// Stand-in for PRDownloader's OnPauseListener (obfuscated c.f.c); this stand-in never pauses.
package c.f;

public interface c_2 {

    default void onPause() {
    }
}
