/*
 * A text animation that hands tile1.json to the base class and registers "DYNAMIC" and "STYLE"
 * with labels.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile36 extends BaseTextAnim {
    public Tile36(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        // Each call passes the upper-cased text, then a label, then "**", with the labels in the
        // order "Text A", "Text B".
        addTextDelegateField("dynamic".toUpperCase(), "Text A", "**");
        addTextDelegateField("style".toUpperCase(), "Text B", "**");
    }
}
