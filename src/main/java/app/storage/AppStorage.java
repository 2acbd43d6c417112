/*
 * Builds the app's storage folder from the app name and publishes it in static fields, so the
 * constructor must run before getDirectory. From Android Q it sits in the app-specific external
 * files directory; earlier, at the external storage root plus an internal temp folder.
 */
package app.storage;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.selvenex.introlab.R;

import java.io.File;

public class AppStorage {

    /**
     * Static, so each construction overwrites the paths.
     */
    public static String directory,tempDirectory;

    public AppStorage(Context context){
        String appName = context.getString(R.string.app_name);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            AppStorage.directory = context.getExternalFilesDir("") +File.separator+appName;
            File directory = new File(AppStorage.directory);
            if(!directory.exists()){
                directory.mkdirs();
            }
        }else{
            //external storage
            AppStorage.directory = Environment.getExternalStorageDirectory() +File.separator+appName;
            tempDirectory = context.getFilesDir().getPath() + "/temp";
            File default_directory = new File(AppStorage.directory);
            File temp_directory = new File(tempDirectory);
            if (!default_directory.exists()) {
                // mkdir makes one level only; the log appears only on success.
                if(default_directory.mkdir()){Log.i("TAG", "createFoldersifNotExist: "+"default created");}
            }
            if (!temp_directory.exists()) {
                    if(temp_directory.mkdir()){Log.i("TAG", "createFoldersifNotExist: "+"temp created");}
            }
        }

    }

    /**
     * Trailing separator lets callers append a file name directly.
     */
    public static String getDirectory() {
        return directory+File.separator;
    }
}
