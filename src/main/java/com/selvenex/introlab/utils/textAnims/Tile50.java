/*
 * Sets up a tile1.json text animation with two delegate fields, each converted to a different
 * case.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile50 extends BaseTextAnim {

    public Tile50(Context context, LottieAnimationView view, LinearLayout mainLayout) {
        super(context, view, mainLayout);
        this.context = context;
        this.animationView = view;

        init();
    }

    public void init() {
        init("tile1.json");
        // set text

        addTextDelegateField("carpentry".toUpperCase(), "TRANSPARENCY 2".toUpperCase(), "**");
        // This pair is lower-cased, so the key stays "runback" and the value stays "background 2",
        // unlike the upper-cased first pair.
        addTextDelegateField("runback".toLowerCase(), "background 2".toLowerCase(), "**");
    }
}
