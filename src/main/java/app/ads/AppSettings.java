/*
 * Plain static holders with no logic; the values last for the process, and any screen may read or
 * overwrite them.
 */
package app.ads;

/**
 * Editor state shared through static fields. type is the media type raw animations open the editor
 * with: they have no video, so it is an image.
 */
public class AppSettings {
    public static String mediaType;
    public static boolean videoSplit;
    public static int navigationClickCount;
    public static String type = "Image";
}
