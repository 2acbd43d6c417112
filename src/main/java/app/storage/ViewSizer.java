package app.storage;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public class ViewSizer {
    public static void resizeSquare(Context context, View view, int percentage) {
        //Get screen resolution; size is scaled against a 1920px-high reference screen
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Multiplying before dividing avoids integer truncation. For example, 500 on a 960px-high
        // screen gives 250.
        int maxHeight = displayMetrics.heightPixels * percentage/1920;

        view.getLayoutParams().width = maxHeight;
        view.getLayoutParams().height = maxHeight;
    }
}
