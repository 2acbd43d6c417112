/*
 * Builds a text animation that passes tile1.json to the base init and registers two upper-cased
 * words with labels.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile19 extends BaseTextAnim {
    public Tile19(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }


    @Override
    public void init() {

        // This comes first in init(), ahead of both addTextDelegateField calls, which register
        // "NOMINATION" and then "EFFECTIVE".
        init("tile1.json");
        addTextDelegateField("nomination".toUpperCase(), "INTRO ANIMATION", "**");
        addTextDelegateField("effective".toUpperCase(), "VIDEO EFFECT", "**");
    }
}
