/*
 * Loads the tile1.json asset and registers three upper-cased labels through the single-argument
 * addTextDelegateField, unlike the other Tile classes, which pass extra arguments.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile10 extends BaseTextAnim {

    public Tile10(Context context, LottieAnimationView animationView, LinearLayout layout) {
        super(context, animationView, layout);
        this.context = context;
        this.animationView = animationView;
        init();
    }

    public void init() {
        init("tile1.json");
        // "a".toUpperCase() gives A, and the third label keeps its space as VIDEO EFFECT.
        addTextDelegateField("a".toUpperCase());
        addTextDelegateField("video".toUpperCase());
        addTextDelegateField("video effect".toUpperCase());
    }
}
