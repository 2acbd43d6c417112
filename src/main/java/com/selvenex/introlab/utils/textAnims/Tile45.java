/*
 * Configures a text animation from tile1.json and registers two upper-cased words with labels that
 * are upper-cased too.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile45 extends BaseTextAnim {
    public Tile45(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }

    @Override
    public void init() {

        init("tile1.json");
        addTextDelegateField("metals".toUpperCase(),"small text".toUpperCase(),"**");
        // The label literal ends in a space, which upper-casing keeps, so "BIG TEXT " is passed
        // with its trailing space.
        addTextDelegateField("exit text".toUpperCase(),"big text ".toUpperCase(),"**");
    }
}
