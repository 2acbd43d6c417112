// Stands in for androidx.databinding's DataBinderMapper. It is the same class as b.k.b_2, whose
// obfuscated members pass on to the real-named ones.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class DataBinderMapper extends b.k.b_2 {

    public abstract List<DataBinderMapper> collectDependencies();

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    @Override
    public List<b.k.b_2> a() {
        return new ArrayList<b.k.b_2>(collectDependencies());
    }

    @Override
    public ViewDataBinding b(b.k.c_2 bindingComponent, View view, int layoutId) {
        return getDataBinder((DataBindingComponent) bindingComponent, view, layoutId);
    }

    @Override
    public ViewDataBinding c(b.k.c_2 bindingComponent, View[] views, int layoutId) {
        return getDataBinder((DataBindingComponent) bindingComponent, views, layoutId);
    }
}
