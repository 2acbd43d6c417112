/*
 * A text animation that sends tile1.json to the base class and registers "MEDIANT" and "TILES"
 * with labels.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile43 extends BaseTextAnim {
    public Tile43(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }

    @Override
    public void init() {

        init("tile1.json");
        addTextDelegateField("mediant".toUpperCase(),"ANIMATED","**");
        // "TILES" is passed with the label "TITLES"; each call adds "**" as its last argument.
        addTextDelegateField("tiles".toUpperCase(),"TITLES","**");
    }
}
