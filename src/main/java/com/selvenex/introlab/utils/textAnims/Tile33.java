/*
 * A text animation that passes tile1.json to the base init and registers three upper-cased words
 * with labels.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile33 extends BaseTextAnim {
    public Tile33(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        addTextDelegateField("dynamic".toUpperCase(), "Text A", "**");
        addTextDelegateField("fast".toUpperCase(), "Text B", "**");
        // This is the last of three calls: "DYNAMIC", "FAST" and "TITLE" go to the labels "Text
        // A", "Text B" and "Text C".
        addTextDelegateField("title".toUpperCase(), "Text C", "**");
    }
}
