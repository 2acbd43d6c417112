// Stand-in for Firebase Remote Config's ConfigGetParameterHandler (obfuscated c.i.c.z.n.m): reads values
// from the activated and default caches.
package c.i.c.z.n;

import android.util.Log;

import java.util.regex.Pattern;

public class m {

    /** The strings that read as true and as false. */
    public static final Pattern a = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern b = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    /** The activated values and the defaults. */
    public final ConfigCacheClient e;
    public final ConfigCacheClient f;

    public m(ConfigCacheClient activated, ConfigCacheClient defaults) {
        this.e = activated;
        this.f = defaults;
    }

    /** The cache's value for the key, or null. */
    public static String c(ConfigCacheClient cache, String key) {
        return cache.container == null ? null : cache.container.configs.optString(key, null);
    }

    /** The cache's container, or null. */
    public static f_2 b(ConfigCacheClient cache) {
        return cache.container;
    }

    /** Tells the personalization listeners that a value was read; this stand-in has none. */
    public void a(String key, f_2 container) {
    }

    public static void d(String key, String type) {
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }
}
