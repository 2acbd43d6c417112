/*
 * Configures a text animation from tile1.json with two registered words, each paired with a label
 * and "**".
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile18 extends BaseTextAnim {
    public Tile18(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        // "livewires".toUpperCase() yields "LIVEWIRES", which is registered before "HOLEY"; the
        // label "Title 11 Duration" is passed unchanged.
        addTextDelegateField("livewires".toUpperCase(), "Title 11 Duration", "**");
        addTextDelegateField("holey".toUpperCase(), "BG Video", "**");
    }
}
