/*
 * Owns the title-field container and one TextDelegate installed on the animation view. Each
 * addEditText appends a field with its own TitleTextWatcher.
 */
package app.storage.text;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.TextDelegate;

/**
 * Keeps the editor's title fields in their container. The fields share one TextDelegate, because a
 * LottieAnimationView holds only one.
 */
public class EditTextManager {

    public Context context;
    public LinearLayout container;
    public TextDelegate textDelegate;

    public EditTextManager(Context context, LottieAnimationView animationView, LinearLayout container) {
        this.context = context;
        this.container = container;
        this.textDelegate = new TextDelegate(animationView);
        // This delegate must be the one set on the view, or setText in the watchers would change
        // nothing visible.
        animationView.setTextDelegate(textDelegate);
    }

    /**
     * The watcher is added after the text is set, so the prefill itself changes nothing.
     */
    public void addEditText(String text) {
        EditText editText = new EditText(context);
        editText.setText(text);
        editText.addTextChangedListener(new TitleTextWatcher(this, text));
        container.addView(editText);
    }

    /**
     * Only the views are removed; the TextDelegate keeps its replacements, so titles already
     * changed stay changed.
     */
    public void removeAllEditTexts() {
        container.removeAllViews();
    }
}
