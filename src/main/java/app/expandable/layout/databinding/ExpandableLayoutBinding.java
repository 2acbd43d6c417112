/*
 * A constructor-only subclass of ViewDataBinding that passes the binding component and root view
 * to the base class and declares no view fields of its own.
 */
package app.expandable.layout.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of R.layout.expandable_layout; the layout binds no variables, so it holds the root.
 */
public class ExpandableLayoutBinding extends ViewDataBinding {

    public ExpandableLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
