/*
 * Opens EditorActivity for TemplateDetailFragment's selectedDetail when an editor launch is
 * requested, passing that template's foreground path, type and background, which are read at call
 * time, so selectedDetail must already be set.
 */
package app.screens;

import android.content.Intent;

import app.common.EditorLauncher;

import com.selvenex.introlab.activity.EditorActivity;

public class TemplateEditorListener implements EditorLauncher.Listener {

    public final TemplateDetailFragment fragment;

    public TemplateEditorListener(TemplateDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEditorRequested() {
        fragment.startActivity(new Intent(fragment.getActivity(), EditorActivity.class)
                .putExtra("tileAnimationPath", fragment.selectedDetail.getForeground())
                .putExtra("type", fragment.selectedDetail.getType())
                .putExtra("background", fragment.selectedDetail.getBackground()));
    }
}
