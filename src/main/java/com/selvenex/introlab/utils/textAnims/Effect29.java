/*
 * Ties the Effect29.json asset to two text fields, ANIMATION and MULTI EFFECTS, through
 * BaseTextAnim; the constructor runs the superclass setup, copies its arguments, then calls init.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Effect29 extends BaseTextAnim {

    private static final String TAG = "Tile1";

    private Context context;
    private LottieAnimationView animationView;
    private LinearLayout linearLayout;

    public Effect29(Context context, LottieAnimationView animationView, LinearLayout linearLayout) {
        super(context, animationView, linearLayout);
        this.context = context;
        this.animationView = animationView;
        this.linearLayout = linearLayout;
        init();

    }

    public void init() {
        init("Effect29.json");
        addTextDelegateField("ANIMATION", "ANIMATION", "**");
        // The two-word label MULTI EFFECTS is passed whole, as both the first and the second
        // argument.
        addTextDelegateField("MULTI EFFECTS", "MULTI EFFECTS", "**");
    }
}
