/*
 * Ties the Effect19.json asset to two text fields, CHANNEL NAME and PRESENTS, through
 * BaseTextAnim; the constructor runs the superclass setup, copies its arguments, then calls init.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Effect19 extends BaseTextAnim {

    private static final String TAG = "Tile1";

    private Context context;
    private LottieAnimationView animationView;
    private LinearLayout linearLayout;

    public Effect19(Context context, LottieAnimationView animationView, LinearLayout linearLayout) {
        super(context, animationView, linearLayout);
        this.context = context;
        this.animationView = animationView;
        this.linearLayout = linearLayout;
        init();

    }

    public void init() {
        init("Effect19.json");
        // The label CHANNEL NAME, with its space, is passed unchanged as both the first and the
        // second argument.
        addTextDelegateField("CHANNEL NAME", "CHANNEL NAME", "**");
        addTextDelegateField("PRESENTS", "PRESENTS", "**");
    }
}
