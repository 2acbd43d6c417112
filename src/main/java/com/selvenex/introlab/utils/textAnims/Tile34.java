/*
 * Sets up a tile1.json text animation with one registered field, "NOMINATION", labelled "INTRO
 * ANIMATION".
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile34 extends BaseTextAnim {
    public Tile34(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        // This is called only after the inherited context and animationView fields are set from
        // the arguments.
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        addTextDelegateField("nomination".toUpperCase(), "INTRO ANIMATION", "**");
    }
}
