/*
 * Maps layout resource ids to binding classes for two layouts. A lookup table turns the resource
 * id into a local index, and the view's tag is checked against that layout's expected tag before a
 * binding is built. The base adapters mapper is reported as a dependency.
 */
package widget.com.expandablecardview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvenex.introlab.R;

import app.expandable.layout.databinding.ExpandableLayoutBinding;
import app.expandable.layout.databinding.LayoutHeaderBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for absent keys, so the local indexes start at 1 and a result of
   * 0 means the layout is not handled here.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(2);

  static {
    layoutIdLookup.put( R.layout.expandable_layout, 1);
    layoutIdLookup.put( R.layout.layout_header, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The root view's tag must equal this exact string, or an exception with the received
          // tag is thrown.
          if("layout/expandable_layout_0".equals(tag)) {
            return new ExpandableLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for expandable_layout is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/layout_header_0".equals(tag)) {
            return new LayoutHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array gives null. For a handled layout, only the first view's tag is
    // checked, and this variant then returns null in every case.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
