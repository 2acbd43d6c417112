/*
 * Configures a text animation from tile1.json and registers "AMOTION" and "INDUCTOR" under "Text
 * A" and "Text B".
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile29 extends BaseTextAnim {
    public Tile29(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        // init() runs last in the constructor, after super and the two field assignments have
        // finished.
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        addTextDelegateField("amotion".toUpperCase(), "Text A", "**");
        addTextDelegateField("inductor".toUpperCase(), "Text B", "**");
    }
}
