/*
 * Lists the .mp4 files in AppStorage's directory, newest first, in a two-column grid. Each
 * onResume() clears the shown list and starts a LoadVideosTask, which scans the directory and
 * sorts on a background thread, then on the main thread installs its own list with a new
 * VideoAdapter.
 */
package app.screens;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.VideoAdapter;
import app.storage.AppStorage;

import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.selvenex.introlab.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class VideoListFragment extends Fragment {

    public AnimatedRecyclerView recyclerView;
    public VideoAdapter adapter;
    public ArrayList<File> videoFiles;

    public VideoListFragment() {

        // The list shown until the first load replaces it.
        videoFiles = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shown list is emptied before every reload, and the existing adapter is told so. Each
        // task fills a list of its own, which replaces the shown one when it is done.
        videoFiles.clear();
        new LoadVideosTask().execute();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_studio, container, false);
        recyclerView = view.findViewById(R.id.videoListRecycler);
        return view;
    }

    /**
     * An inner class, so onPostExecute() can set the fragment's list, adapter and grid.
     */
    public class LoadVideosTask extends AsyncTask<Void, Void, Void>
    {
        public final ArrayList<File> found = new ArrayList<>();

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            final String walkThrough = AppStorage.getDirectory();
            Log.e("path123",walkThrough);
            File currentDirectory = new File(walkThrough);
            // listFiles() returns null when the path is not a readable directory; the list then
            // stays empty.
            File[] files = currentDirectory.listFiles();
            if (files != null) {
                // Only direct entries are checked; subfolders are not searched.
                for (File file : files) {
                    String currentFileName = file.getAbsolutePath();
                    // Only names that end in ".mp4"; "clip.mp4.tmp" is left out.
                    if (currentFileName.endsWith(".mp4")) {
                        found.add(file);
                        Log.e("path123",file.getAbsolutePath());
                    }
                }
            }

            // Sorting here keeps the work off the main thread.
            Collections.sort(found, new FileModifiedComparator(this));

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onResume() follows onCreateView(), so recyclerView is already set when this runs on
            // the main thread.
            videoFiles = found;
            // A new adapter for each load, tied to the current activity.
            adapter = new VideoAdapter(videoFiles, getActivity());
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            recyclerView.setAdapter(adapter);
            recyclerView.scheduleLayoutAnimation();
        }
    }
}
