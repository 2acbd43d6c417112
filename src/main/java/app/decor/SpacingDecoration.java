/*
 * Adds a fixed gap below RecyclerView items: getItemOffsets() clears the offsets, converts 10dp to
 * pixels with the stored context's display metrics, and sets only the bottom edge for views that
 * still have an adapter position.
 */
package app.decor;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    public Context context;

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.getViewLayoutPosition();
        // Resetting first means no offset from an earlier call stays in the Rect.
        rect.set(0, 0, 0, 0);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // 10dp of space below every item
        int applyDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, this.context.getResources().getDisplayMetrics());
        // NO_POSITION is returned for views being removed, and those get no spacing.
        if (childAdapterPosition > RecyclerView.NO_POSITION) {
            // The cast truncates: at a density of 2.0 the gap is 20 pixels, at 1.5 it is 15.
            rect.bottom = applyDimension;
        }
    }

    public SpacingDecoration(Context context) {
        this.context = context;
    }
}
