/*
 * A constructor-only subclass of ViewDataBinding that hands the binding component and root view to
 * its base class and adds no view fields.
 */
package app.expandable.layout.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of R.layout.layout_header; the layout binds no variables, so it holds the root.
 */
public class LayoutHeaderBinding extends ViewDataBinding {

    public LayoutHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
