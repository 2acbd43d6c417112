/*
 * Sets up a tile1.json text animation with two delegate fields.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile7 extends BaseTextAnim {

    public Tile7(Context context, LottieAnimationView view, LinearLayout mainLayout) {
        super(context, view, mainLayout);
        this.context = context;
        this.animationView = view;

        init();
    }

    public void init() {
        init("tile1.json");
        // set text

        addTextDelegateField("effective".toUpperCase(), "VIDEO EFFECT", "**");
        // The key upper-cases to "MAINTAIN", while the values "VIDEO EFFECT" and "ANIMATION" are
        // passed as written.
        addTextDelegateField("maintain".toUpperCase(), "ANIMATION", "**");
    }
}
