// Stands in for androidx.databinding's DataBinderMapper under its obfuscated name: the
// dependency list and the two binding lookups.
package b.k;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class b_2 {

    public abstract List<b_2> a();

    public abstract ViewDataBinding b(c_2 bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding c(c_2 bindingComponent, View[] views, int layoutId);
}
