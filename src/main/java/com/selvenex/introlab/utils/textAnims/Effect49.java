/*
 * Ties the Effect49.json asset to two text fields, YOUR TEXT HERE and SUB TEXT HERE, through
 * BaseTextAnim; the constructor runs the superclass setup, copies its arguments, then calls init.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Effect49 extends BaseTextAnim {

    private static final String TAG = "Tile1";

    /**
     * Hides the inherited context of BaseTextAnim; this.context in the constructor writes this
     * copy.
     */
    private Context context;
    private LottieAnimationView animationView;
    private LinearLayout linearLayout;

    public Effect49(Context context, LottieAnimationView animationView, LinearLayout linearLayout) {
        super(context, animationView, linearLayout);
        this.context = context;
        this.animationView = animationView;
        this.linearLayout = linearLayout;
        init();

    }

    public void init() {
        init("Effect49.json");
        addTextDelegateField("YOUR TEXT HERE", "YOUR TEXT HERE", "**");
        addTextDelegateField("SUB TEXT HERE", "SUB TEXT HERE", "**");
    }
}
