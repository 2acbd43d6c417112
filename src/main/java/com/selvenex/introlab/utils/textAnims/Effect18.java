/*
 * Ties the Effect18.json asset to three text fields, CLEAN, BRIGHT and LIFE, through BaseTextAnim;
 * the constructor runs the superclass setup, copies its arguments, then calls init.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Effect18 extends BaseTextAnim {

    private static final String TAG = "Tile1";

    /**
     * Hides the inherited context of BaseTextAnim, so this.context in the constructor writes this
     * private copy.
     */
    private Context context;
    private LottieAnimationView animationView;
    private LinearLayout linearLayout;

    public Effect18(Context context, LottieAnimationView animationView, LinearLayout linearLayout) {
        super(context, animationView, linearLayout);
        this.context = context;
        this.animationView = animationView;
        this.linearLayout = linearLayout;
        init();

    }

    public void init() {
        init("Effect18.json");
        addTextDelegateField("CLEAN", "CLEAN", "**");
        addTextDelegateField("BRIGHT", "BRIGHT", "**");
        addTextDelegateField("LIFE", "LIFE", "**");
    }
}
