package app.adapter;

import android.os.Bundle;
import android.view.View;

import com.selvenex.introlab.activity.AudioListActivity;
import com.selvenex.introlab.model.AudioClass;

/**
 * Click handler for a row's use button. It passes durations in a Bundle to activity.helper and
 * then shows it.
 */
public class AudioUseClickListener implements View.OnClickListener {

    public final AudioListAdapter adapter;
    public final int index;
    public final int position;

    public AudioUseClickListener(AudioListAdapter audioListAdapter, int index) {
        this.adapter = audioListAdapter;
        this.index = index;
        this.position = index;
    }

    @Override
    public final void onClick(View v) {
        AudioListActivity activity = (AudioListActivity) adapter.context;
        AudioClass audioClass = activity.audioClasses.get(this.position);
        Bundle bundle = new Bundle();

        // The duration comes from currentAudio, the track last started, not from the tapped row's
        // entry.
        bundle.putInt("duration", activity.currentAudio.getDuration());
        bundle.putInt("fixGap", activity.minDuration);
        activity.helper.Z = false;
        // setCancelable is only called once c0 exists.
        if (activity.helper.c0 != null) {
            activity.helper.c0.setCancelable(false);
        }

        activity.helper.U(bundle);

        // Shows the dialog through a fragment transaction
        b.m.a.c_2 helper = activity.helper;
        b.m.a.j m = activity.m();
        String s = activity.helper.z;

        helper.e0 = false;
        helper.f0 = true;
        b.m.a.r transaction = m.a();
        transaction.d(0, helper, s, 1);
        transaction.c();

    }
}
