/*
 * Ties the Effect1.json asset to one text field, TEXT1, through BaseTextAnim: the constructor runs
 * the superclass setup, copies its arguments, then calls init.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Effect1 extends BaseTextAnim {

    private static final String TAG = "Tile1";

    /**
     * Hides the inherited context of BaseTextAnim, so the assignment in the constructor writes
     * this private copy.
     */
    private Context context;
    private LottieAnimationView animationView;
    private LinearLayout linearLayout;

    public Effect1(Context context, LottieAnimationView animationView, LinearLayout linearLayout) {
        super(context, animationView, linearLayout);
        this.context = context;
        this.animationView = animationView;
        this.linearLayout = linearLayout;
        init();

    }

    public void init() {
        init("Effect1.json");
        addTextDelegateField("TEXT1", "TEXT1", "**");
    }
}
