/*
 * Ties the Effect52.json asset to two text fields, YOUR TEXT and SUBTEXT HERE, through
 * BaseTextAnim; the constructor runs the superclass setup, copies its arguments, then calls init.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Effect52 extends BaseTextAnim {

    private static final String TAG = "Tile1";

    private Context context;
    private LottieAnimationView animationView;
    private LinearLayout linearLayout;

    public Effect52(Context context, LottieAnimationView animationView, LinearLayout linearLayout) {
        super(context, animationView, linearLayout);
        this.context = context;
        this.animationView = animationView;
        this.linearLayout = linearLayout;
        init();

    }

    public void init() {
        init("Effect52.json");
        addTextDelegateField("YOUR TEXT", "YOUR TEXT", "**");
        // Effect8 registers these same two labels on Effect8.json, and each class keeps its own
        // list.
        addTextDelegateField("SUBTEXT HERE", "SUBTEXT HERE", "**");
    }
}
