/*
 * Ties the Effect8.json asset to two text fields, YOUR TEXT and SUBTEXT HERE, through
 * BaseTextAnim; the constructor runs the superclass setup, copies its arguments, then calls init.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Effect8 extends BaseTextAnim {

    private static final String TAG = "Tile1";

    private Context context;
    private LottieAnimationView animationView;
    private LinearLayout linearLayout;

    public Effect8(Context context, LottieAnimationView animationView, LinearLayout linearLayout) {
        super(context, animationView, linearLayout);
        this.context = context;
        this.animationView = animationView;
        this.linearLayout = linearLayout;
        // This is the last step of construction; a later call to the public init repeats the load
        // and both registrations.
        init();

    }

    public void init() {
        init("Effect8.json");
        addTextDelegateField("YOUR TEXT", "YOUR TEXT", "**");
        addTextDelegateField("SUBTEXT HERE", "SUBTEXT HERE", "**");
    }
}
