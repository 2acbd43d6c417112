/*
 * Fills TemplateListFragment from the category query: onDataChange() rebuilds templates from the
 * children, reverses them, installs a new TemplateAdapter in a two-column grid and closes the
 * loading dialog, which onCancelled() also closes on failure.
 */
package app.screens;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.TemplateAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.selvenex.introlab.model.TemplateModel;

import java.util.Collections;

public class TemplateListCallback implements ValueEventListener {

    public final TemplateListFragment fragment;

    public TemplateListCallback(TemplateListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        fragment.templates.clear();
        for (DataSnapshot child :
                snapshot.getChildren()) {
            TemplateModel template = CustomClassMapper.convertToCustomClass(child.indexedNode.node.getValue(), TemplateModel.class);

            fragment.templates.add(template);
            // On a first load the adapter is null; on a reload the old one is told after each
            // added item.
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
            Log.e("catName", template.getCatName());
        }
        GridLayoutManager layoutManger = new GridLayoutManager(fragment.getActivity(), 2);
        // The query's catId order is turned around: children delivered as 1, 2, 3 are shown as 3,
        // 2, 1.
        Collections.reverse(fragment.templates);
        // The fragment itself is the TemplateCallback, so the adapter's calls reach
        // openTemplateDetail().
        fragment.adapter = new TemplateAdapter(fragment.templates, fragment.getActivity(), fragment);
        fragment.recyclerView.setLayoutManager(layoutManger);
        fragment.recyclerView.setAdapter(fragment.adapter);
        fragment.recyclerView.scheduleLayoutAnimation();
        // The list's loading dialog is dismissed here, or in onCancelled() when the query fails.
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        fragment.loadingDialog.dismiss();
    }
}
