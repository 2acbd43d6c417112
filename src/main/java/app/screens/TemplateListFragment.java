/*
 * The start screen listing template categories. onCreateView() titles the action bar, opens a
 * loading dialog and reads IntroMaker/Templates/category ordered by catId once;
 * TemplateListCallback fills templates, builds the adapter and closes the dialog. Choosing a
 * category calls openTemplateDetail(), which swaps in TemplateDetailFragment on the back stack.
 */
package app.screens;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.adapter.TemplateAdapter;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.SingleValueEventListener;
import com.google.firebase.database.core.ValueEventRegistration;
import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.selvenex.introlab.R;
import com.selvenex.introlab.model.TemplateModel;

import java.util.ArrayList;
import java.util.Objects;

public class TemplateListFragment extends Fragment implements TemplateAdapter.TemplateCallback {

    public AnimatedRecyclerView recyclerView;
    public TemplateAdapter adapter;
    public ArrayList<TemplateModel> templates = new ArrayList<>();
    public DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
    /**
     * Created in onCreateView() and dismissed by TemplateListCallback.
     */
    public Dialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be an AppCompatActivity with a support action bar.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().setTitle(getString(R.string.app_name));
        View v = inflater.inflate(R.layout.fragment_template, container, false);
        loadingDialog = new Dialog(getActivity());
        loadingDialog.setContentView(R.layout.loading);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        recyclerView = (AnimatedRecyclerView) v.findViewById(R.id.templatesRecycler);
        Query query = databaseReference.child("IntroMaker").child("Templates").child("category").orderByChild("catId");
        TemplateListCallback callback = new TemplateListCallback(this);
        // Reads the query once; a new view asks again.
        query.addEventRegistration(new ValueEventRegistration(query.repo, new SingleValueEventListener(query, callback), query.getSpec()));
        return v;
    }

    @Override
    public void onResume() {
        // The detail screen renames the action bar to its category, so returning through the back
        // stack sets the app name again here.
        super.onResume();
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().setTitle(getString(R.string.app_name));
    }

    @Override
    public void openTemplateDetail(TemplateModel model) {
        Log.d("How'sThat", "Moj");
        Bundle args = new Bundle();
        Fragment fr = new TemplateDetailFragment();
        // The key must match the one TemplateDetailFragment.onCreate() reads.
        args.putSerializable("templateModel", model);
        FragmentManager manager = getFragmentManager();
        // Throws NullPointerException at once when the fragment has no manager, e.g. when it is
        // not attached.
        Objects.requireNonNull(manager);
        FragmentTransaction transaction = manager.beginTransaction();
        fr.setArguments(args);
        // Replaces whatever is in R.id.container, and addToBackStack lets Back restore this list.
        transaction.replace(R.id.container, fr);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
