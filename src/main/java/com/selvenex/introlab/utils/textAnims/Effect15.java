/*
 * Ties the Effect15.json asset to two text fields, CHANNEL and Presents, through BaseTextAnim; the
 * constructor runs the superclass setup, copies its arguments, then calls init.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Effect15 extends BaseTextAnim {

    private static final String TAG = "Tile1";

    private Context context;
    private LottieAnimationView animationView;
    private LinearLayout linearLayout;

    public Effect15(Context context, LottieAnimationView animationView, LinearLayout linearLayout) {
        super(context, animationView, linearLayout);
        this.context = context;
        this.animationView = animationView;
        this.linearLayout = linearLayout;
        init();

    }

    public void init() {
        init("Effect15.json");
        addTextDelegateField("CHANNEL", "CHANNEL", "**");
        // This label keeps its mixed case, Presents, unlike the all-capital labels of the other
        // Effect classes.
        addTextDelegateField("Presents", "Presents", "**");
    }
}
