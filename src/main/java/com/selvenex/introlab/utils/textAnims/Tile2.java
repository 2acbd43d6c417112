/*
 * Sets up a text animation on tile1.json and registers three upper-cased strings, each with its
 * own label and "**".
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile2 extends BaseTextAnim {

    public Tile2(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }

    @Override
    public void init() {
        init("tile1.json");
        addTextDelegateField("scollers".toUpperCase(), "CONTROLLERS", "**");
        addTextDelegateField("rose".toUpperCase(), "CONTROLLERS 2", "**");
        // This is a single string holding commas: upper-casing gives "COOL,SIZE,OPTIONS", which is
        // passed whole with the label "COLOR,SIZE,POSITION" and "**".
        addTextDelegateField("cool,size,options".toUpperCase(), "COLOR,SIZE,POSITION", "**");
    }
}
