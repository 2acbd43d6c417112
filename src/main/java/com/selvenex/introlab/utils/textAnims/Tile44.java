/*
 * Sets up a tile1.json text animation with one registered field whose label is also upper-cased in
 * code.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile44 extends BaseTextAnim {
    public Tile44(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }

    @Override
    public void init() {

        init("tile1.json");
        // Both strings are upper-cased, so "DEER DESIGNED" goes with the label "TRENDY DESIGN",
        // followed by "**".
        addTextDelegateField("deer designed".toUpperCase(),"trendy design".toUpperCase(),"**");
    }
}
