/*
 * Checks the generated data binding mappers. The app's DataBinderMapperImpl reports two dependency
 * mappers, the base adapters one and the expandable card view one, and only the latter binds the
 * two expandable layouts. The second test pins how that mapper handles a tag that names another
 * layout, untagged views, view arrays and layouts it does not know.
 */
package com.selvenex.introlab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.expandable.layout.databinding.ExpandableLayoutBinding;
import app.expandable.layout.databinding.LayoutHeaderBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The app's binder mapper reaches the expandable panel's bindings through its dependencies. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Inflated plainly, so each root keeps the layout tag that data binding puts on a binding
     * layout's root. The mappers read that tag.
     */
    private final View card = LayoutInflater.from(context).inflate(R.layout.expandable_layout, null);
    private final View header = LayoutInflater.from(context).inflate(R.layout.layout_header, null);

    @Test
    public void appMapperListsBothDependenciesAndTheyBindTaggedRoots() {
        // The order checked below is the order the generated collectDependencies returns.
        List<DataBinderMapper> mappers = new DataBinderMapperImpl().collectDependencies();
        assertEquals(2, mappers.size());
        assertTrue(mappers.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
        assertTrue(mappers.get(1) instanceof widget.com.expandablecardview.DataBinderMapperImpl);
        // Null is passed as the binding component, and the root is bound in place.
        ViewDataBinding binding = mappers.get(1).getDataBinder(null, card, R.layout.expandable_layout);
        assertTrue(binding instanceof ExpandableLayoutBinding);
        assertSame(card, binding.getRoot());
        assertTrue(mappers.get(1).getDataBinder(null, header, R.layout.layout_header) instanceof LayoutHeaderBinding);
        // The app lists no layouts of its own, so its own lookups bind nothing.
        assertNull(new DataBinderMapperImpl().getDataBinder(null, card, R.layout.expandable_layout));
        // The app mapper gives null where the card view mapper would throw for an untagged view in
        // an array, as the second test shows.
        assertNull(new DataBinderMapperImpl().getDataBinder(null, new View[] {new View(context)}, R.layout.layout_header));
    }

    @Test
    public void wrongOrMissingTagsThrowAndUnknownLayoutsGiveNull() {
        widget.com.expandablecardview.DataBinderMapperImpl mapper = new widget.com.expandablecardview.DataBinderMapperImpl();
        View untagged = new View(context);
        // header's tag names layout_header, so asking for expandable_layout with it throws; card's
        // tag fails the same way against layout_header.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, header, R.layout.expandable_layout));
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, card, R.layout.layout_header));
        // A missing tag throws a RuntimeException with this message, for the single-view form and
        // for the array form alike.
        assertEquals("view must have a tag", assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, untagged, R.layout.expandable_layout)).getMessage());
        assertEquals("view must have a tag", assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, new View[] {untagged}, R.layout.layout_header)).getMessage());
        // A tagged array binds nothing, and neither do an empty array or a layout outside the map.
        assertNull(mapper.getDataBinder(null, new View[] {card}, R.layout.expandable_layout));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.expandable_layout));
        // loading is not one of the mapper's layouts, so even an untagged view gives null instead
        // of the tag error. The layout is looked up before the tag is read.
        assertNull(mapper.getDataBinder(null, untagged, R.layout.loading));
    }
}
