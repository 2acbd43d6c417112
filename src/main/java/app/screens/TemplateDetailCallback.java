/*
 * First half of TemplateDetailFragment's two-step load. onDataChange() turns the category's "data"
 * children into detailItems, then reads the "video" templates with the same catId once, appends
 * them, shuffles the merged list and installs a new adapter and two-column grid on the fragment.
 * All state lives in fragment fields, which this class reads and replaces directly.
 */
package app.screens;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.TemplateDetailAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.SingleValueEventListener;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.selvenex.introlab.model.TemplateDetailModel;

import java.util.Collections;

public class TemplateDetailCallback implements ValueEventListener {

    public final TemplateDetailFragment fragment;

    public TemplateDetailCallback(TemplateDetailFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // The list is cleared only here, so the video items append to the data items instead of
        // replacing them.
        fragment.detailItems.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            TemplateDetailModel detailModel = CustomClassMapper.convertToCustomClass(child.indexedNode.node.getValue(), TemplateDetailModel.class);
            fragment.detailItems.add(detailModel);
            // The adapter is null on a first load; on a reload the old adapter is told after each
            // added item.
            if (fragment.detailAdapter != null) {
                fragment.detailAdapter.notifyDataSetChanged();
            }
        }

        // then load the video templates of the same category
        Query query = fragment.databaseReference.child("IntroMaker").child("Templates").child("video").orderByChild("catId").equalTo(fragment.template.getCatId());

        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    TemplateDetailModel detailModel = CustomClassMapper.convertToCustomClass(child.indexedNode.node.getValue(), TemplateDetailModel.class);
                    fragment.detailItems.add(detailModel);
                    if (fragment.detailAdapter != null) {
                        fragment.detailAdapter.notifyDataSetChanged();
                    }
                }
                // Shuffling mixes both kinds, so the order changes on every load; e.g. data items
                // A, B and video item C may show as C, A, B.
                Collections.shuffle(fragment.detailItems);
                // The adapter gets the fragment as its DetailCallback, so item choices go back to
                // TemplateDetailFragment.
                fragment.detailAdapter = new TemplateDetailAdapter(fragment.detailItems, fragment.getActivity(), fragment);
                fragment.recyclerView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 2));
                fragment.recyclerView.setAdapter(fragment.detailAdapter);
                fragment.recyclerView.scheduleLayoutAnimation();
                // The loading dialog from TemplateDetailFragment closes after the second query
                // delivers, or when either query fails.
                fragment.loadingDialog.dismiss();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                fragment.loadingDialog.dismiss();
            }
        };
        // Read once, so each load of the data items appends the video items once.
        query.addEventRegistration(new ValueEventRegistration(query.repo, new SingleValueEventListener(query, listener), query.getSpec()));
    }

    @Override
    public void onCancelled(DatabaseError error) {
        fragment.loadingDialog.dismiss();
    }

}
