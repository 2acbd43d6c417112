/*
 * Feeds a RecyclerView of audio rows from its own copy of the given list, showing each row's name,
 * one-line album and optional cover. At most one row, the one whose index equals selected, is
 * marked with a pause icon and a visible use button. Binding gives the whole row an
 * AudioPlayClickListener and the use button an AudioUseClickListener, each fixed to the row's
 * position at bind time. Click handlers change the mark through selectPosition, which rebinds all
 * rows.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvenex.introlab.R;
import com.selvenex.introlab.model.AudioClass;

import java.util.ArrayList;

public class AudioListAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<AudioClass> audios = new ArrayList<>();
    /**
     * The value -1 marks no row, since positions start at 0.
     */
    public int selected = -1;


    public AudioListAdapter(Context context, ArrayList<AudioClass> orig_audios) {
        this.context = context;
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list do not reach it. A null argument throws NullPointerException here.
        audios.addAll(orig_audios);
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AudioViewHolder audioViewHolder = new AudioViewHolder(inflater.inflate(R.layout.audio_list_adapter, parent, false));
        return audioViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
        AudioClass currentaudio = audios.get(position);
        audioViewHolder.title.setText(currentaudio.getAudioName());
        audioViewHolder.album.setText(currentaudio.getAlbumName());
        audioViewHolder.album.setMaxLines(1);
        if (audios.get(position).getImage() != null) {
            try {
                // Glide loads the cover asynchronously. Only exceptions thrown while starting the
                // request are caught, and they are just logged.
                Glide.with(context).load(currentaudio.getImage()).centerCrop().into(audioViewHolder.cover);
            } catch (Exception e) {
                Log.e("Errr: ", e.toString());
            }
        }
        // Example: with selected 3, row 3 shows pause and the use button, and every other row
        // shows play. INVISIBLE keeps the hidden button's space, so row layouts do not shift.
        if (this.selected == position) {
            audioViewHolder.playIcon.setVisibility(View.GONE);
            audioViewHolder.pauseIcon.setVisibility(View.VISIBLE);
            audioViewHolder.useButton.setVisibility(View.VISIBLE);
        } else {
            audioViewHolder.playIcon.setVisibility(View.VISIBLE);
            audioViewHolder.pauseIcon.setVisibility(View.GONE);
            audioViewHolder.useButton.setVisibility(View.INVISIBLE);
        }
        // New listeners are made on every bind, so a recycled row never keeps the position of its
        // earlier bind.
        audioViewHolder.itemView.setOnClickListener(new AudioPlayClickListener(this,position));
        audioViewHolder.useButton.setOnClickListener(new AudioUseClickListener(this,position));

    }

    @Override
    public int getItemCount() {
        if (audios != null) {
            return audios.size();
        } else {
            return 0;
        }
    }

    public class AudioViewHolder extends RecyclerView.ViewHolder {

        public TextView title, album;
        public CardView useButton;
        public ImageView playIcon, pauseIcon,cover;

        public AudioViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tv_audio_name);
            album = itemView.findViewById(R.id.tv_audio_album);
            CardView playPauseCard = itemView.findViewById(R.id.cv_play_pause);
            playIcon = itemView.findViewById(R.id.ic_action_play);
            pauseIcon = itemView.findViewById(R.id.ic_action_pause);
            cover = itemView.findViewById(R.id.ic_background_image);
            useButton = itemView.findViewById(R.id.cv_use);

        }
    }

    /**
     * Only the first argument is stored and the second is not read. The play listener calls
     * selectPosition(p, -1) when resuming row p, which marks row p. notifyDataSetChanged is needed
     * because both the old and the new marked rows must be redrawn.
     */
    public void selectPosition(int previousPosition, int currentPosition) {
        this.selected = previousPosition;
        notifyDataSetChanged();
    }

}
