/*
 * Ties the Effect56.json asset to two text fields, YOUR TEXT HERE and MAIN TEXT, through
 * BaseTextAnim; the constructor runs the superclass setup, copies its arguments, then calls init.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Effect56 extends BaseTextAnim {

    private static final String TAG = "Tile1";

    private Context context;
    /**
     * Hides the inherited animationView of BaseTextAnim, so this.animationView in the constructor
     * writes this private copy.
     */
    private LottieAnimationView animationView;
    private LinearLayout linearLayout;

    public Effect56(Context context, LottieAnimationView animationView, LinearLayout linearLayout) {
        super(context, animationView, linearLayout);
        this.context = context;
        this.animationView = animationView;
        this.linearLayout = linearLayout;
        init();

    }

    public void init() {
        init("Effect56.json");
        addTextDelegateField("YOUR TEXT HERE", "YOUR TEXT HERE", "**");
        addTextDelegateField("MAIN TEXT", "MAIN TEXT", "**");
    }
}
