/*
 * Ties the Effect2.json asset to one text field, TEXT1, through BaseTextAnim; the constructor runs
 * the superclass setup, copies its arguments, then calls init.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Effect2 extends BaseTextAnim {

    private static final String TAG = "Tile1";

    private Context context;
    private LottieAnimationView animationView;
    private LinearLayout linearLayout;

    public Effect2(Context context, LottieAnimationView animationView, LinearLayout linearLayout) {
        super(context, animationView, linearLayout);
        this.context = context;
        this.animationView = animationView;
        this.linearLayout = linearLayout;
        init();

    }

    public void init() {
        // This is the same TEXT1 registration that Effect1 and Effect3 make; only the asset name
        // passed to init differs.
        init("Effect2.json");
        addTextDelegateField("TEXT1", "TEXT1", "**");
    }
}
