/*
 * Ties the Effect20.json asset to one text field, YOUR NAME, through BaseTextAnim; the constructor
 * runs the superclass setup, copies its arguments, then calls init.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Effect20 extends BaseTextAnim {

    private static final String TAG = "Tile1";

    private Context context;
    private LottieAnimationView animationView;
    private LinearLayout linearLayout;

    public Effect20(Context context, LottieAnimationView animationView, LinearLayout linearLayout) {
        super(context, animationView, linearLayout);
        this.context = context;
        this.animationView = animationView;
        this.linearLayout = linearLayout;
        // init runs during construction; because it is public, a later call repeats the asset load
        // and the field registration.
        init();

    }

    public void init() {
        init("Effect20.json");
        addTextDelegateField("YOUR NAME", "YOUR NAME", "**");
    }
}
