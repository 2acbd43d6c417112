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

/**
 * Shows the .mp4 files from the app directory, newest first, in a two-column grid.
 */
public class VideoListFragment extends Fragment {

    public AnimatedRecyclerView recyclerView;
    public VideoAdapter adapter;
    public ArrayList<File> AII_FILES;

    public VideoListFragment() {

        // One list is created here and reused across every reload.
        AII_FILES = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is emptied before every reload. The existing adapter is told so while the task
        // runs.
        AII_FILES.clear();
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

    public class LoadVideosTask extends AsyncTask<Void, Void, Void>
    {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            final String walkThrough = AppStorage.getDirectory();
            Log.e("path123",walkThrough);
            File currentDirectory = new File(walkThrough);
            // listFiles returns null for a missing or unreadable directory, and the list then
            // stays empty.
            File[] files = currentDirectory.listFiles();
            if (files != null) {
                for (File file : files) {
                    String currentFileName = file.getAbsolutePath();
                    // Matches ".mp4" anywhere in the path, not only as the suffix, e.g.
                    // "clip.mp4.tmp".
                    if (currentFileName.contains(".mp4")) {
                        AII_FILES.add(file);
                        Log.e("path123",file.getAbsolutePath());
                    }
                }
            }

            Collections.sort(AII_FILES, new FileModifiedComparator(this));

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread and builds a new adapter over the filled list after each
            // load.
            adapter = new VideoAdapter(AII_FILES, getActivity());
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            recyclerView.setAdapter(adapter);
            recyclerView.scheduleLayoutAnimation();
        }
    }
}
