/*
 * A text animation that hands tile1.json to the base init and registers two words whose labels
 * match their upper-cased text.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile28 extends BaseTextAnim {
    public Tile28(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        // "intro".toUpperCase() gives "INTRO", the same string as its label; "VIDEO" below works
        // the same way.
        addTextDelegateField("intro".toUpperCase(), "INTRO", "**");
        addTextDelegateField("video".toUpperCase(), "VIDEO", "**");
    }
}
