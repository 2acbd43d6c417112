/*
 * Loads tile1.json and registers two upper-cased words, CONTAIN and SPENT, as text fields paired
 * with the names Text A and Text B.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile14 extends BaseTextAnim {

    public Tile14(Context context, LottieAnimationView animationView, LinearLayout layout) {
        super(context, animationView, layout);
        // This assigns the inherited context field, since Tile14 declares none of its own.
        this.context = context;
        this.animationView = animationView;
        init();
    }

    public void init() {
        init("tile1.json");
        addTextDelegateField("contain".toUpperCase(), "Text A", "**");
        addTextDelegateField("spent".toUpperCase(), "Text B", "**");
    }
}
