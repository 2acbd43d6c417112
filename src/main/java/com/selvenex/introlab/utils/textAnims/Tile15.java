/*
 * Loads tile1.json and registers two upper-cased phrases as text fields, paired with the names
 * Title 06 Duration and Title 08 Duration.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile15 extends BaseTextAnim {

    public Tile15(Context context, LottieAnimationView animationView, LinearLayout layout) {
        super(context, animationView, layout);
        this.context = context;
        this.animationView = animationView;
        init();
    }

    public void init() {
        init("tile1.json");
        // toUpperCase keeps the spaces, so the first argument becomes IF YOU WANT.
        addTextDelegateField("if you want".toUpperCase(), "Title 06 Duration", "**");
        addTextDelegateField("something".toUpperCase(), "Title 08 Duration", "**");
    }
}
