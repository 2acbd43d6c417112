/*
 * Loads tile1.json and registers one text field whose first argument is "domination" upper-cased
 * to DOMINATION and whose second is VIDEO ANIMATION.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile13 extends BaseTextAnim {

    /**
     * layout is passed only to super, and no field in this class keeps it.
     */
    public Tile13(Context context, LottieAnimationView animationView, LinearLayout layout) {
        super(context, animationView, layout);
        this.context = context;
        this.animationView = animationView;
        init();
    }

    public void init() {
        init("tile1.json");
        addTextDelegateField("domination".toUpperCase(), "VIDEO ANIMATION", "**");
    }
}
