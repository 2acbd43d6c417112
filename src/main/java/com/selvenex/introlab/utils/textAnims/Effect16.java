/*
 * Ties the Effect16.json asset to three text fields, YOUR, NAME and PRESENTS, through
 * BaseTextAnim; the constructor runs the superclass setup, copies its arguments, then calls init.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Effect16 extends BaseTextAnim {

    private static final String TAG = "Tile1";

    private Context context;
    private LottieAnimationView animationView;
    private LinearLayout linearLayout;

    public Effect16(Context context, LottieAnimationView animationView, LinearLayout linearLayout) {
        super(context, animationView, linearLayout);
        this.context = context;
        this.animationView = animationView;
        this.linearLayout = linearLayout;
        init();

    }

    public void init() {
        init("Effect16.json");
        // YOUR and NAME are registered as two separate fields, one call each, rather than as a
        // single YOUR NAME label.
        addTextDelegateField("YOUR", "YOUR", "**");
        addTextDelegateField("NAME", "NAME", "**");
        addTextDelegateField("PRESENTS", "PRESENTS", "**");
    }
}
