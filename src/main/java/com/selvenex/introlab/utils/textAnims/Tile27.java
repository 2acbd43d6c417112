/*
 * Sets up a tile1.json text animation with two upper-cased phrases registered under labels.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile27 extends BaseTextAnim {
    public Tile27(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        // These are registered in reverse label order: "ACTION" goes with "Text B" first, then
        // "TITLES PACK", keeping its space, goes with "Text A".
        addTextDelegateField("action".toUpperCase(), "Text B", "**");
        addTextDelegateField("titles pack".toUpperCase(), "Text A", "**");
    }
}
