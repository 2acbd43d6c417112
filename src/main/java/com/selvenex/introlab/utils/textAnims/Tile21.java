/*
 * Sets up a tile1.json text animation with two upper-cased words, each registered through
 * addTextDelegateField with a label.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile21 extends BaseTextAnim {
    public Tile21(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        addTextDelegateField("think".toUpperCase(), "Title 16 Duration", "**");
        // Both calls pass the same label, "Title 16 Duration"; only the first argument differs,
        // "THINK" versus "OUTSIDE".
        addTextDelegateField("outside".toUpperCase(), "Title 16 Duration", "**");
    }
}
