/*
 * Sets up a tile1.json text animation with three upper-cased delegate fields, the first of which
 * maps "S" to "T".
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile54 extends BaseTextAnim {

    public Tile54(Context context, LottieAnimationView view, LinearLayout mainLayout) {
        super(context, view, mainLayout);
        this.context = context;
        this.animationView = view;

        init();
    }

    public void init() {
        init("tile1.json");
        // set text

        addTextDelegateField("s".toUpperCase(), "T".toUpperCase(), "**");
        // "entry" becomes the key "ENTRY" with the value "TRENDY".
        addTextDelegateField("entry".toUpperCase(), "TRENDY".toUpperCase(), "**");
        // After upper-casing, the key and the value are both "TYPOGRAPHY", so this entry sets the
        // field to its own key text.
        addTextDelegateField("typography".toUpperCase(), "TYPOGRAPHY".toUpperCase(), "**");
    }
}
