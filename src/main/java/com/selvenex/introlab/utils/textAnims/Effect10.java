/*
 * Ties the Effect10.json asset to two text fields, YOUR TITLE and SUBTITLE HERE, through
 * BaseTextAnim; the constructor runs the superclass setup, copies its arguments, then calls init.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Effect10 extends BaseTextAnim {

    private static final String TAG = "Tile1";

    private Context context;
    private LottieAnimationView animationView;
    private LinearLayout linearLayout;

    public Effect10(Context context, LottieAnimationView animationView, LinearLayout linearLayout) {
        super(context, animationView, linearLayout);
        this.context = context;
        this.animationView = animationView;
        this.linearLayout = linearLayout;
        // init runs after the copies, during construction; calling the public init again repeats
        // the asset load and both registrations.
        init();

    }

    public void init() {
        init("Effect10.json");
        addTextDelegateField("YOUR TITLE", "YOUR TITLE", "**");
        addTextDelegateField("SUBTITLE HERE", "SUBTITLE HERE", "**");
    }
}
