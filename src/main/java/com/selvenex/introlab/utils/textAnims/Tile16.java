/*
 * A text animation that hands tile1.json to the base class and registers its upper-cased words as
 * text fields.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile16 extends BaseTextAnim {
    public Tile16(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        // This uses the one-argument overload, so only "E" is passed, while "EFFECTIVE" below also
        // gets the label "VIDEO EFFECT" and "**".
        addTextDelegateField("e".toUpperCase());
        addTextDelegateField("effective".toUpperCase(), "VIDEO EFFECT", "**");
    }
}
