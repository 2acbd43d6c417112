/*
 * Storage helpers: a hidden frames folder under AppStorage's directory, external storage
 * permission checks and requests, recursive deletion and timestamp strings. getFramesDir reads
 * AppStorage's static path, so an AppStorage must exist first.
 */
package app.storage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class StorageUtils
{
    public static boolean permissionRequested;

    /**
     * Creates each level in turn and returns the absolute .frames path without a trailing
     * separator.
     */
    public static String getFramesDir(Context context)
    {

        // <app directory>/.temp/.frames
        String dir = AppStorage.getDirectory();
        File fileDir = new File(dir);
        fileDir.mkdirs();
        dir = fileDir.getAbsolutePath();

        fileDir = new File(dir, ".temp");
        if (!fileDir.exists())
            fileDir.mkdirs();
        dir = fileDir.getAbsolutePath();

        fileDir = new File(dir, ".frames");
        fileDir.mkdirs();
        dir = fileDir.getAbsolutePath();

        return dir;
    }

    public static boolean hasStoragePermission(Context context)
    {
        boolean writable = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean readable = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        // Either permission alone counts as granted.
        return writable || readable;
    }

    public static void requestStoragePermission(Context context, int requestCode)
    {
        // Context must be an Activity, else the cast throws.
        Activity activity = ((Activity)context);
        String[] permissions = new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
        androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean deleteRecursive(File fileOrDirectory)
    {
        if (fileOrDirectory.isDirectory())
        {
            String[] children = fileOrDirectory.list();
            // list gives null on an I/O error; the folder delete below then fails if it has
            // entries.
            if (children != null)
                for (String child : children)
                    if (!deleteRecursive(new File(fileOrDirectory, child)) )
                        return false;
        }

        // Children go first since delete only removes empty folders; the first failure returns
        // false, leaving the rest.
        return fileOrDirectory.delete();
    }

    public static String createTimestamp()
    {
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy-HH-mm-ss", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        String time = format.format(calendar.getTime());

        // Strips spaces a locale's month abbreviation may contain, keeping one token for file
        // names.
        return time.replace(" ", "");
    }
}
