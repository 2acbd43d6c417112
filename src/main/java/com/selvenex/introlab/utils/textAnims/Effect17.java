/*
 * Ties the Effect17.json asset to two text fields, CHANNEL and PRESENTS, through BaseTextAnim;
 * construction runs the superclass setup, copies the arguments, then calls init.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Effect17 extends BaseTextAnim {

    private static final String TAG = "Tile1";

    private Context context;
    private LottieAnimationView animationView;
    private LinearLayout linearLayout;

    public Effect17(Context context, LottieAnimationView animationView, LinearLayout linearLayout) {
        super(context, animationView, linearLayout);
        this.context = context;
        this.animationView = animationView;
        this.linearLayout = linearLayout;
        // Runs after super and the field copies, so init is invoked once while the object is being
        // built.
        init();

    }

    public void init() {
        init("Effect17.json");
        addTextDelegateField("CHANNEL", "CHANNEL", "**");
        addTextDelegateField("PRESENTS", "PRESENTS", "**");
    }
}
