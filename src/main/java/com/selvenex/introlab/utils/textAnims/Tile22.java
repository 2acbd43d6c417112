/*
 * Configures a text animation that names tile1.json and registers "NOMINATION" and "EFFECTIVE"
 * with their labels.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile22 extends BaseTextAnim {
    public Tile22(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        // Invokes the overridden init() below once the inherited context and animationView fields
        // hold the constructor's arguments.
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        addTextDelegateField("nomination".toUpperCase(), "INTRO ANIMATION", "**");
        addTextDelegateField("effective".toUpperCase(), "VIDEO EFFECT", "**");
    }
}
