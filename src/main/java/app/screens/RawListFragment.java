/*
 * Shows the visible raw items from the Firebase path IntroMaker/Raw in a two-column grid.
 * onCreateView opens a loading dialog and reads the query once; the listener rebuilds rawModels
 * and a new RawAdapter with this fragment as its selection listener, then closes the dialog. Ads
 * run beside this: loadAd() builds a fresh helper for each view and after adCallback's a() and
 * b(), and pendingAction links adCallback's methods, so c() sets it, b() clears it and a() opens
 * EditorActivity for selectedModel only while it is set.
 */
package app.screens;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.RawAdapter;
import app.ads.AppSettings;
import app.core.common.ads.AdCounter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.SingleValueEventListener;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.selvenex.introlab.R;
import com.selvenex.introlab.activity.EditorActivity;
import com.selvenex.introlab.model.RawModel;

import java.util.ArrayList;

public class RawListFragment extends Fragment implements RawAdapter.RawSelectionListener {

    public AnimatedRecyclerView recyclerView;
    /**
     * Reused across loads and cleared at the start of each snapshot.
     */
    public ArrayList<RawModel> rawModels = new ArrayList<>();
    public RawAdapter adapter;
    /**
     * selectedModel is read when the editor opens, so it must be set first; selectedRaw is
     * overwritten by each decoded child during a load.
     */
    public RawModel selectedModel, selectedRaw;
    public DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
    /**
     * 0 at start and after adCallback.b(), 1 after c().
     */
    public int pendingAction = 0;

    public c.i.b.b.a.d0.b_2 adHelper;

    public c.i.b.b.a.d0.c_2 adCallback = new c.i.b.b.a.d0.c_2() {
        @Override
        public void a() {
            // A new ad load starts before the editor opens.
            loadAd();
            if (pendingAction == 1) {
                Log.e("FLAGG", "FLAGGG");
                startActivity(new Intent(getActivity(), EditorActivity.class)
                        .putExtra("tileAnimationPath", selectedModel.getForeground())
                        .putExtra("type", AppSettings.type)
                        .putExtra("background", "fromRaw"));
            }
        }

        @Override
        public void b() {
            loadAd();
            // Without this reset, a later a() would open the editor although c() had not run
            // again.
            pendingAction = 0;
        }

        @Override
        public void c(c.i.b.b.a.d0.a_2 reward) {
            pendingAction = 1;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_raw, container, false);
        recyclerView = v.findViewById(R.id.rawRecycler);
        // Non-cancelable loading dialog; it is dismissed once a snapshot or an error arrives.
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.loading);
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Children arrive ordered by isPremium, and the grid keeps that order.
        Query query = databaseReference.child("IntroMaker").child("Raw").orderByChild("isPremium");
        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                rawModels.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    selectedRaw = CustomClassMapper.convertToCustomClass(child.indexedNode.node.getValue(), RawModel.class);
                    if (selectedRaw != null) {
                        // The flag is a string: only exactly "true" shows an item, so "false" or
                        // "TRUE" hides it; children that decode to null are skipped.
                        if (selectedRaw.getIsVisible().equals("true")) {
                            rawModels.add(selectedRaw);

                        }
                    }
                }
                // Each snapshot gets a new layout manager and adapter rather than updating the old
                // adapter.
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
                adapter = new RawAdapter(rawModels, getActivity(), RawListFragment.this);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
                recyclerView.scheduleLayoutAnimation();
                dialog.dismiss();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                dialog.dismiss();
            }
        };
        // Reads the query once; a new view asks again.
        query.addEventRegistration(new ValueEventRegistration(query.repo, new SingleValueEventListener(query, listener), query.getSpec()));
        // The ad request starts together with the query, not after it returns.
        loadAd();
        return v;
    }

    public final void loadAd() {
        c.i.b.b.a.d0.d_2 loadCallback = new c.i.b.b.a.d0.d_2() {
            @Override
            public void a(LoadAdError error) {

            }

            @Override
            public void b() {

            }
        };
        // A new helper replaces adHelper on each call, built with the activity and
        // AdCounter.rewardAd; the load callback's two methods do nothing.
        adHelper = new c.i.b.b.a.d0.b_2(getActivity(), AdCounter.rewardAd);
        adHelper.b(new AdRequest.Builder().build(), loadCallback);
    }
}
