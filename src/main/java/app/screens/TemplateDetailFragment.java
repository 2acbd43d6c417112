/*
 * Shows every template of one category, data and video together, in a two-column grid. onCreate()
 * reads the TemplateModel that TemplateListFragment put under "templateModel"; onCreateView()
 * opens the loading dialog, titles the action bar with the category name and starts the "data"
 * query, whose TemplateDetailCallback chains the "video" query and fills detailItems,
 * detailAdapter and the dialog on this fragment. An ad load also starts here, and adCallback uses
 * pendingAction the same way RawListFragment does, opening the editor for selectedDetail.
 */
package app.screens;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.adapter.TemplateDetailAdapter;
import app.core.common.ads.AdCounter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.SingleValueEventListener;
import com.google.firebase.database.core.ValueEventRegistration;
import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.selvenex.introlab.R;
import com.selvenex.introlab.activity.EditorActivity;
import com.selvenex.introlab.model.TemplateDetailModel;
import com.selvenex.introlab.model.TemplateModel;

import java.util.ArrayList;

public class TemplateDetailFragment extends Fragment implements TemplateDetailAdapter.DetailCallback {

    public AnimatedRecyclerView recyclerView;
    public DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
    public Dialog loadingDialog;
    /**
     * Set in onCreate(), which runs before onCreateView() reads its catName and catId.
     */
    public TemplateModel template;
    /**
     * Read when the editor opens, so it must be set first.
     */
    public TemplateDetailModel selectedDetail;
    public TemplateDetailAdapter detailAdapter;
    public ArrayList<TemplateDetailModel> detailItems = new ArrayList<>();

    public c.i.b.b.a.d0.b_2 adHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold a TemplateModel under this key; any other type fails the cast.
        template = (TemplateModel) getArguments().getSerializable("templateModel");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_template_detail, container, false);
        // Non-cancelable loading dialog; TemplateDetailCallback dismisses it after both queries
        // load, or when one fails.
        loadingDialog = new Dialog(getActivity());
        loadingDialog.setContentView(R.layout.loading);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        recyclerView = v.findViewById(R.id.templatesDetailRecycler);
        // The host must be an AppCompatActivity with a support action bar.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().setTitle(template.getCatName());
        Query query = databaseReference.child("IntroMaker").child("Templates").child("data").orderByChild("catId").equalTo(template.getCatId());
        TemplateDetailCallback callback = new TemplateDetailCallback(this);
        // Reads the query once; a new view asks again.
        query.addEventRegistration(new ValueEventRegistration(query.repo, new SingleValueEventListener(query, callback), query.getSpec()));
        loadAd();
        return v;
    }

    /**
     * 0 at start and after adCallback.b(), 1 after c().
     */
    public int pendingAction = 0;

    public c.i.b.b.a.d0.c_2 adCallback = new c.i.b.b.a.d0.c_2() {
        @Override
        public void a() {
            loadAd();
            // The editor opens only if c() ran since the last b().
            if (pendingAction == 1) {
                Log.e("FLAGG", "FLAGGG");
                // All three extras come from the chosen template, where the raw list passes
                // AppSettings.type and "fromRaw" instead.
                startActivity(new Intent(getActivity(), EditorActivity.class)
                        .putExtra("tileAnimationPath", selectedDetail.getForeground()).putExtra("type", selectedDetail.getType())
                        .putExtra("background", selectedDetail.getBackground()));
            }
        }

        @Override
        public void b() {
            loadAd();
            pendingAction = 0;
        }

        @Override
        public void c(c.i.b.b.a.d0.a_2 reward) {
            pendingAction = 1;
        }
    };

    public final void loadAd() {
        c.i.b.b.a.d0.d_2 loadCallback = new c.i.b.b.a.d0.d_2() {
            @Override
            public void a(LoadAdError error) {

            }

            @Override
            public void b() {

            }
        };
        // Each call replaces adHelper with a new one and starts a load whose callback leaves both
        // of its methods empty.
        adHelper = new c.i.b.b.a.d0.b_2(getActivity(), AdCounter.rewardAd);
        adHelper.b(new AdRequest.Builder().build(), loadCallback);
    }
}
