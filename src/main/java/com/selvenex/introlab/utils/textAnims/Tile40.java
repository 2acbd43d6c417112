/*
 * A text animation that passes tile1.json to the base init and registers "NOMINATION" and "DEVOTE"
 * with labels.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile40 extends BaseTextAnim {
    public Tile40(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        addTextDelegateField("nomination".toUpperCase(),"INTRO ANIMATION","**");
        // This is the second registration: "DEVOTE" is paired with "VIDEO TITLE" and "**", after
        // "NOMINATION" with "INTRO ANIMATION" above.
        addTextDelegateField("devote".toUpperCase(),"VIDEO TITLE","**");
    }
}
