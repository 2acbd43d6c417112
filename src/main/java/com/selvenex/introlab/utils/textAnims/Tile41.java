/*
 * Configures a tile1.json text animation that registers three upper-cased words, each with a
 * one-word label and "**".
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile41 extends BaseTextAnim {
    public Tile41(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        addTextDelegateField("entry".toUpperCase(),"TRENDY","**");
        addTextDelegateField("approach".toUpperCase(),"TYPOGRAPHY","**");
        // This is the third call, after "ENTRY" with "TRENDY" and "APPROACH" with "TYPOGRAPHY":
        // "HAPPY" goes with the label "PACK".
        addTextDelegateField("happy".toUpperCase(),"PACK","**");
    }
}
