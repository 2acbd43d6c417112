/*
 * Sets up a text animation from tile1.json with a single registered text field.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile23 extends BaseTextAnim {
    public Tile23(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        // The space survives upper-casing, so the string passed is "CLEAN SIGNED", with the label
        // "Text A" and "**".
        addTextDelegateField("clean signed".toUpperCase(), "Text A", "**");
    }
}
