/*
 * Configures a text animation from tile1.json and registers two upper-cased two-word phrases under
 * labels.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile35 extends BaseTextAnim {
    public Tile35(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        // Upper-casing keeps the space, giving "PURE TILE" for "Text A" and "ROLE TILE" for "Text
        // B".
        addTextDelegateField("pure tile".toUpperCase(), "Text A", "**");
        addTextDelegateField("role tile".toUpperCase(), "Text B", "**");
    }
}
