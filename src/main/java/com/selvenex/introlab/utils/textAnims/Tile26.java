/*
 * Configures a text animation that passes tile1.json to the base class and registers "ANIM" and
 * "SIGNED".
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile26 extends BaseTextAnim {
    public Tile26(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        // Each call takes the upper-cased text, a label ("Text A" here, "Text B" next) and "**".
        addTextDelegateField("anim".toUpperCase(), "Text A", "**");
        addTextDelegateField("signed".toUpperCase(), "Text B", "**");
    }
}
