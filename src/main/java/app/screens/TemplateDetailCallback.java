package app.screens;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.TemplateDetailAdapter;

import c.i.c.o.t.r0;

import com.selvenex.introlab.model.TemplateDetailModel;

import java.util.Collections;

/**
 * First loads the "data" items of the template's category, then appends that category's "video"
 * items. The grid is built only after both have loaded.
 */
public class TemplateDetailCallback implements c.i.c.o.p {

    public final TemplateDetailFragment fragment;

    public TemplateDetailCallback(TemplateDetailFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void b(c.i.c.o.a_2 snapshot) {
        // Only this first stage clears the list; the nested listener appends to it.
        fragment.detailItems.clear();
        for (c.i.c.o.a_2 child : snapshot.b()) {
            TemplateDetailModel detailModel = c.i.c.o.t.y0.p.a_2.b(child.a.d.getValue(), TemplateDetailModel.class);
            fragment.detailItems.add(detailModel);
            // An adapter exists here only from an earlier load, and it is refreshed per item.
            if (fragment.detailAdapter != null) {
                fragment.detailAdapter.notifyDataSetChanged();
            }
        }

        // then load the video templates of the same category
        c.i.c.o.n query = fragment.remoteConfig.g("IntroMaker").g("Templates").g("video").d("catId").b(fragment.template.getCatId());

        c.i.c.o.p listener = new c.i.c.o.p() {
            @Override
            public void b(c.i.c.o.a_2 snapshot) {
                for (c.i.c.o.a_2 child : snapshot.b()) {
                    TemplateDetailModel detailModel = c.i.c.o.t.y0.p.a_2.b(child.a.d.getValue(), TemplateDetailModel.class);
                    fragment.detailItems.add(detailModel);
                    if (fragment.detailAdapter != null) {
                        fragment.detailAdapter.notifyDataSetChanged();
                    }
                }
                // The shuffle mixes data and video items, so the order differs on every load.
                Collections.shuffle(fragment.detailItems);
                fragment.detailAdapter = new TemplateDetailAdapter(fragment.detailItems, fragment.getActivity(), fragment);
                fragment.recyclerView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 2));
                fragment.recyclerView.setAdapter(fragment.detailAdapter);
                fragment.recyclerView.scheduleLayoutAnimation();
                // The loading dialog from TemplateDetailFragment closes after the second query
                // delivers, or when either query fails.
                fragment.loadingDialog.dismiss();
            }

            @Override
            public void a(c.i.c.o.b_2 error) {
                fragment.loadingDialog.dismiss();
            }
        };
        // Read once, so each load of the data items appends the video items once.
        query.a(new r0(query.a, new c.i.c.o.l(query, listener), query.c()));
    }

    @Override
    public void a(c.i.c.o.b_2 error) {
        fragment.loadingDialog.dismiss();
    }

}
