/*
 * A text animation that sends tile1.json to the base class and registers "NOON" and "PATHS" under
 * the labels "Text A" and "Text B".
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile20 extends BaseTextAnim {
    public Tile20(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        // This is called after the field assignments, so init() works with this constructor's
        // arguments.
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        addTextDelegateField("noon".toUpperCase(), "Text A", "**");
        addTextDelegateField("paths".toUpperCase(), "Text B", "**");
    }
}
