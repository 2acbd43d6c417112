/*
 * Writes only into EditorActivity's fields: rawModels is rebuilt from the snapshot, wrapped in a
 * new RawAdapter stored as appConfig, and shown in a two-column grid before rawDialog opens. A
 * cancelled read does nothing, so no dialog appears.
 */
package app.listener;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.RawAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.selvenex.introlab.activity.EditorActivity;
import com.selvenex.introlab.model.RawModel;

/**
 * Fills the editor's raw picker from the IntroMaker/Raw snapshot and shows it, as the raw list tab
 * does. The picker's adapter carries the editor's background, so a picked animation keeps it.
 */
public class PremiumCheckListener implements ValueEventListener {

    public final EditorActivity activity;

    public PremiumCheckListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Cleared on every delivery, so a repeated snapshot replaces the list.
        activity.rawModels.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            // Each child is mapped straight to a RawModel from its stored node value, and a child
            // that maps to null is skipped.
            RawModel model = CustomClassMapper.convertToCustomClass(child.indexedNode.node.getValue(), RawModel.class);
            // Only entries whose isVisible is exactly the string "true" are offered.
            if (model != null && model.getIsVisible().equals("true")) {
                activity.rawModels.add(model);
            }
        }
        // A new adapter is made each time, so it always wraps the list that was just refilled.
        activity.appConfig = new RawAdapter(activity.rawModels, activity, activity);
        activity.appConfig.background = activity.backgroundSource;
        activity.animatedList.setLayoutManager(new GridLayoutManager(activity, 2));
        activity.animatedList.setAdapter(activity.appConfig);
        // Asks the list to replay its layout animation on the next layout, now that the new items
        // are in place.
        activity.animatedList.scheduleLayoutAnimation();
        activity.rawDialog.show();
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
