/*
 * Ties the Effect53.json asset to two text fields, YOUR TEXT and PRESENTS, through BaseTextAnim;
 * the constructor runs the superclass setup, copies its arguments, then calls init.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Effect53 extends BaseTextAnim {

    private static final String TAG = "Tile1";

    private Context context;
    private LottieAnimationView animationView;
    private LinearLayout linearLayout;

    public Effect53(Context context, LottieAnimationView animationView, LinearLayout linearLayout) {
        super(context, animationView, linearLayout);
        this.context = context;
        this.animationView = animationView;
        this.linearLayout = linearLayout;
        // init is the last step, after super and the copies; because it is public, a later call
        // repeats the load and both registrations.
        init();

    }

    public void init() {
        init("Effect53.json");
        addTextDelegateField("YOUR TEXT", "YOUR TEXT", "**");
        addTextDelegateField("PRESENTS", "PRESENTS", "**");
    }
}
