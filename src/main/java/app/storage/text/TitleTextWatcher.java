/*
 * One watcher per title field, keyed by the field's original text. Only afterTextChanged acts,
 * mapping that original text to the field's current content in the shared TextDelegate.
 */
package app.storage.text;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Replaces one title of the animation with whatever its field holds. The TextDelegate redraws the
 * animation view itself.
 */
public class TitleTextWatcher implements TextWatcher {

    public final EditTextManager manager;
    public final String originalText;

    public TitleTextWatcher(EditTextManager manager, String originalText) {
        this.manager = manager;
        this.originalText = originalText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: original text HELLO edited to HI maps HELLO to HI, and a later edit overwrites
        // that same entry.
        manager.textDelegate.setText(originalText, s.toString());
    }
}
