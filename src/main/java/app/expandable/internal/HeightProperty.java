/*
 * Integer property that lets an ObjectAnimator read a view's current height and drive it by
 * writing the layout-params height, as heightAnimator does.
 */
package app.expandable.internal;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

public class HeightProperty extends Property<View, Integer> {

    public HeightProperty(AnimationHelper animationHelper, Class<Integer> int_class, String height) {
        super(int_class,height);
    }

    @Override
    public Integer get(View view) {
        return view.getHeight();
    }

    @Override
    public void set(View view, Integer height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Setting the params again makes the view lay out with the new height.
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }
}
