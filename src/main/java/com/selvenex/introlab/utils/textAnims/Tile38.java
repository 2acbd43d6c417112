/*
 * Sets up a tile1.json text animation with a single field, "TORTILE", labelled "Text A".
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile38 extends BaseTextAnim {
    public Tile38(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        // This runs the override below after the base constructor returns and both fields are
        // assigned.
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        addTextDelegateField("tortile".toUpperCase(), "Text A", "**");
    }
}
