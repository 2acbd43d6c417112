package app.screens;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.TemplateAdapter;

import com.selvenex.introlab.model.TemplateModel;

import java.util.Collections;

/**
 * Fills the category list from a snapshot and builds the grid once all children are read.
 */
public class TemplateListCallback implements c.i.c.o.p {

    public final TemplateListFragment fragment;

    public TemplateListCallback(TemplateListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void b(c.i.c.o.a_2 snapshot) {
        // Cleared first, so a repeated snapshot does not duplicate categories.
        fragment.templates.clear();
        for (c.i.c.o.a_2 child :
                snapshot.b()) {
            TemplateModel template = c.i.c.o.t.y0.p.a_2.b(child.a.d.getValue(), TemplateModel.class);

            fragment.templates.add(template);
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
            Log.e("catName", template.getCatName());
        }
        GridLayoutManager layoutManger = new GridLayoutManager(fragment.getActivity(), 2);
        // Reversed, so the last child in the snapshot appears first in the grid.
        Collections.reverse(fragment.templates);
        fragment.adapter = new TemplateAdapter(fragment.templates, fragment.getActivity(), fragment);
        fragment.recyclerView.setLayoutManager(layoutManger);
        fragment.recyclerView.setAdapter(fragment.adapter);
        fragment.recyclerView.scheduleLayoutAnimation();
        // The list's loading dialog is dismissed here, or in a() when the query fails.
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void a(c.i.c.o.b_2 error) {
        fragment.loadingDialog.dismiss();
    }
}
