/*
 * Ties the Effect50.json asset to two text fields, YOUR TEXT and PRESENTS, through BaseTextAnim;
 * the constructor runs the superclass setup, copies its arguments, then calls init.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Effect50 extends BaseTextAnim {

    private static final String TAG = "Tile1";

    private Context context;
    private LottieAnimationView animationView;
    private LinearLayout linearLayout;

    public Effect50(Context context, LottieAnimationView animationView, LinearLayout linearLayout) {
        super(context, animationView, linearLayout);
        this.context = context;
        this.animationView = animationView;
        this.linearLayout = linearLayout;
        init();

    }

    public void init() {
        init("Effect50.json");
        addTextDelegateField("YOUR TEXT", "YOUR TEXT", "**");
        // Effect53 registers these same two labels on its own asset, so a label change here does
        // not reach it.
        addTextDelegateField("PRESENTS", "PRESENTS", "**");
    }
}
