/*
 * Loads tile1.json and registers three upper-cased labels: one through a Boolean overload of
 * addTextDelegateField, and two with the names Text B and Text C plus "**".
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile11 extends BaseTextAnim {

    public Tile11(Context context, LottieAnimationView animationView, LinearLayout layout) {
        super(context, animationView, layout);
        this.context = context;
        this.animationView = animationView;
        init();
    }

    public void init() {
        init("tile1.json");
        // "tc".toUpperCase() yields TC before it reaches that overload.
        addTextDelegateField("tc".toUpperCase(), Boolean.TRUE);
        addTextDelegateField("tiles".toUpperCase(), "Text B", "**");
        addTextDelegateField("colonic".toUpperCase(), "Text C", "**");
    }
}
