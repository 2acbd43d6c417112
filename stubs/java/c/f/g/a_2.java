// Stand-in for PRDownloader's Core (obfuscated c.f.g.a): holds the download executors.
package c.f.g;

public class a_2 {

    private static a_2 instance;

    public final b_2 b = new b_2();

    /** Built on first use too, since a template preview can download before PRDownloader.initialize runs. */
    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }
}
