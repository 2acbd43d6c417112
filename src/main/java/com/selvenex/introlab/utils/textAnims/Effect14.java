/*
 * Ties the Effect14.json asset to two text fields, YOUR NAME and PRESENTS, through BaseTextAnim;
 * the constructor runs the superclass setup, stores its arguments, and calls init last.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Effect14 extends BaseTextAnim {

    private static final String TAG = "Tile1";

    /**
     * These private fields hide the inherited context and animationView of BaseTextAnim. Both
     * sets get the same constructor arguments.
     */
    private Context context;
    private LottieAnimationView animationView;
    private LinearLayout linearLayout;

    public Effect14(Context context, LottieAnimationView animationView, LinearLayout linearLayout) {
        super(context, animationView, linearLayout);
        this.context = context;
        this.animationView = animationView;
        this.linearLayout = linearLayout;
        init();

    }

    public void init() {
        init("Effect14.json");
        // Each call passes its label as both the first and second argument, with "**" as the
        // third, the same pattern the other Effect classes here use.
        addTextDelegateField("YOUR NAME", "YOUR NAME", "**");
        addTextDelegateField("PRESENTS", "PRESENTS", "**");
    }
}
