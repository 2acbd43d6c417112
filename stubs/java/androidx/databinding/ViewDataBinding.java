// Stands in for androidx.databinding's ViewDataBinding: a binding holds the root view of its layout.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {

    public final View root;

    /**
     * Drops bindingComponent, which the library's binding keeps.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
