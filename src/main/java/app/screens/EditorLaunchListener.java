/*
 * Opens EditorActivity for the RawListFragment's selectedModel when an editor launch is requested,
 * passing its foreground path, the shared AppSettings.type and "fromRaw" as the background, all
 * read at call time.
 */
package app.screens;

import android.content.Intent;

import app.ads.AppSettings;
import app.common.EditorLauncher;

import com.selvenex.introlab.activity.EditorActivity;

public class EditorLaunchListener implements EditorLauncher.Listener {

    public final RawListFragment fragment;

    public EditorLaunchListener(RawListFragment fragment){

        this.fragment = fragment;
    }

    @Override
    public void onEditorRequested() {
        fragment.startActivity(new Intent(fragment.getActivity(), EditorActivity.class)
                .putExtra("tileAnimationPath", fragment.selectedModel.getForeground())
                .putExtra("type", AppSettings.type)
                .putExtra("background", "fromRaw"));
    }
}
