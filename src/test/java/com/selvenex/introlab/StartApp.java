/*
 * Boots the app from its launcher activity and follows each activity it starts until the templates
 * grid has items and the background image is set. It then draws the window at 1080 by 1920 into a
 * PNG.
 */
package com.selvenex.introlab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: launches the app as Android would (the manifest's launcher intent), lets it reach the
 * main screen on the sample data in stubs/, saves a PNG of the screen under target/ and stops.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Android starts the manifest's lifecycle provider with the process; Robolectric makes
        // providers only when asked.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, context.getPackageName() + ".lifecycle-process");
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A one-element array so the polling lambda can replace the current activity; a lambda can
        // only capture effectively final locals.
        Activity[] up = {Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get()};
        // The splash opens the main screen after its timer, and the categories come from the data.
        Waits.until(() -> {
            try {
                Activity next = Waits.next(up[0]);
                up[0] = next != null ? next : up[0];
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            RecyclerView grid = up[0].findViewById(R.id.templatesRecycler);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0;
        });
        // Glide fetches the category images from the media server.
        Waits.until(() -> ((ImageView) up[0].findViewById(R.id.background)).getDrawable() != null);
        Activity activity = up[0];
        View root = activity.getWindow().getDecorView();
        // Exact specs fix the picture at 1080 by 1920 whatever display size Robolectric
        // configures.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // Glide's cross-fade starts at its first draw, and nothing here has drawn the screen yet:
        // a first draw starts the fades, and the picture is drawn once they are done.
        root.draw(new Canvas(bitmap));
        Waits.idle(500);
        root.draw(new Canvas(bitmap));
        // A relative path, so the PNG lands under the working directory's target folder.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Android ignores the quality argument for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Up: " + activity.getClass().getName() + "; screen saved to " + png.getAbsolutePath());
    }
}
