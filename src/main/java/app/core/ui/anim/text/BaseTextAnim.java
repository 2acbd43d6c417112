/*
 * Ties an animation view to an EditTextManager built over the given container. That manager
 * installs one TextDelegate on the view at construction, and each addTextDelegateField call
 * appends a prefilled field whose edits rewrite the matching text. Fields appear in the order the
 * subclass adds them.
 */
package app.core.ui.anim.text;

import android.content.Context;
import android.widget.LinearLayout;

import app.storage.text.EditTextManager;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of the text animations in utils.textAnims. A subclass names the editable titles of its
 * animation in init(); each title gets a text field in the editor's container, and typing there
 * replaces that title in the animation.
 */
public class BaseTextAnim {

    public Context context;
    public LottieAnimationView animationView;
    public EditTextManager editTextManager;

    public BaseTextAnim(Context context, LottieAnimationView animationView, LinearLayout layout) {
        this.context = context;
        this.animationView = animationView;
        // Creating the manager here installs its TextDelegate on the view, replacing any delegate
        // the view had before.
        this.editTextManager = new EditTextManager(context, animationView, layout);
    }

    /**
     * Subclasses override this and call it from their constructors, after their own fields are set.
     */
    public void init() {
    }

    /**
     * Does nothing: the editor has already loaded the composition from the template's URL, and all
     * Tile classes name tile1.json here, so loading the asset would replace the real animation.
     */
    public void init(String asset) {
    }

    /**
     * Adds one field prefilled with text, the title's original text in the animation. Lottie 3.4.0
     * has no text property for a KeyPath, so the title is matched by that original text; keyPath
     * only names the layer that holds it.
     */
    public void addTextDelegateField(String text, String... keyPath) {
        // A repeated text adds a second field mapped to the same title, and whichever field was
        // edited last sets it.
        editTextManager.addEditText(text);
    }

    /**
     * The Boolean form names no layer, so it adds the field as the one-string form does.
     */
    public void addTextDelegateField(String text, Boolean flag) {
        addTextDelegateField(text);
    }
}
