/*
 * Bottom sheet for picking a start point in an audio clip. onCreateView reads "duration" in
 * milliseconds and "fixGap" in seconds from the arguments, sets up the range seekbar in whole
 * seconds and fills the time labels through formatTime(). While the user drags,
 * LoggingRangeListener only logs; on release FinalRangeListener rewrites the start and end labels
 * and seeks the host's player. The trim button hands the lower thumb's value back to
 * AudioListActivity as the result and closes that activity.
 */
package app.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.selvenex.introlab.R;
import com.selvenex.introlab.activity.AudioListActivity;

import java.text.DecimalFormat;

public class AudioCutFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    public TextView audioEndText, cutStartText, cutEndText;
    public Button closeButton, trimButton;
    public CrystalRangeSeekbar rangeSeekbar;
    /**
     * durationSeconds keeps the raw "duration" argument, which is divided by 1000 before use;
     * fixGapSeconds is used as it comes.
     */
    public int durationSeconds, fixGapSeconds;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_audio_cut_bottom, container, false);

        audioEndText = v.findViewById(R.id.tv_audio_end);
        closeButton = v.findViewById(R.id.bt_close);
        cutEndText = v.findViewById(R.id.tv_cut_end);
        rangeSeekbar = v.findViewById(R.id.rangeSeekbar);
        cutStartText = v.findViewById(R.id.tv_cut_start);

        trimButton = v.findViewById(R.id.bt_trim);

        trimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The result is only sent when hosted by AudioListActivity; otherwise the click
                // just dismisses the sheet.
                if (getActivity() instanceof AudioListActivity) {
                    // hand the chosen start time and audio back to the calling activity
                    AudioListActivity activity = (AudioListActivity) getActivity();
                    // Only the lower thumb counts, and the end of the range is not sent. The value
                    // is in whole seconds and is passed as a string, e.g. "42".
                    int startTime = rangeSeekbar.getSelectedMinValue().intValue();
                    Intent intent = new Intent();
                    intent.putExtra("start_time", String.valueOf(startTime));
                    intent.putExtra("audio_path", activity.selectedAudio.getAudioPath());
                    intent.putExtra("audio_name", activity.selectedAudio.getAudioName());
                    // -1 equals Activity.RESULT_OK; setting it before finish() is what lets the
                    // caller receive these extras.
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                dismiss();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The arguments must be set before the view is made; a missing key reads as 0.
        Bundle bundle = getArguments();
        durationSeconds = bundle.getInt("duration");
        fixGapSeconds = bundle.getInt("fixGap");
        // Integer division drops the remainder: 95500 ms gives a 95-second range.
        int seconds = durationSeconds / 1000;
        // fix gap, then max and min values of the seekbar
        rangeSeekbar.fixGap = fixGapSeconds;
        rangeSeekbar.maxValue = rangeSeekbar.maxStartValue = seconds;
        rangeSeekbar.minStartValue = 0.0F;
        rangeSeekbar.minValue = 0.0F;
        rangeSeekbar.setLeft(0);
        rangeSeekbar.setRight(12);
        // apply() comes after all the values above so the seekbar takes them up together.
        rangeSeekbar.apply();
        audioEndText.setText(formatTime(seconds));
        // The end label starts at the gap, e.g. a fixGap of 15 shows 00:15.
        cutEndText.setText(formatTime(fixGapSeconds));
        rangeSeekbar.setOnRangeSeekbarChangeListener(new LoggingRangeListener(this));
        rangeSeekbar.setOnRangeSeekbarFinalValueListener(new FinalRangeListener(this));

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Turns whole seconds into zero-padded "mm:ss", or "hh:mm:ss" from 3599 upward, each part
     * printed with the "00" pattern.
     */
    public String formatTime(int secs) {
        DecimalFormat timeFormat = new DecimalFormat("00");
        // The bound is exclusive: 3598 gives 59:58, while 3599 takes the hour branch and gives
        // 00:59:59.
        if (secs < 3599) {
            int minutesPart = secs / 60;
            int minutesOffset = Integer.parseInt("0");
            int minutes = minutesPart + minutesOffset;
            int secondsPart = secs % 60;
            int secondsOffset = Integer.parseInt("0");
            int seconds = secondsPart + secondsOffset;
            return timeFormat.format((long) minutes) + ":" + timeFormat.format((long) seconds);
        } else {
            int totalMinutesPart = secs / 60;
            int totalMinutesOffset = Integer.parseInt("0");
            int totalMinutes = totalMinutesPart + totalMinutesOffset;
            int secondsPart = secs % 60;
            int secondsOffset = Integer.parseInt("0");
            int seconds = secondsPart + secondsOffset;
            // Hours come from whole minutes: 3725 s is 62 min and 5 s, so 1 h 2 min, printed as
            // 01:02:05.
            int hoursPart = totalMinutes / 60;
            int hoursOffset = Integer.parseInt("0");
            int hours = hoursPart + hoursOffset;
            int minutesPart = totalMinutes % 60;
            int minutesOffset = Integer.parseInt("0");
            int minutes = minutesPart + minutesOffset;
            return timeFormat.format((long) hours) + ":" + timeFormat.format((long) minutes) + ":" + timeFormat.format((long) seconds);
        }
    }
}
