/*
 * Ties the Effect11.json asset to two text fields, YOUR TEXT and SUBTEXT, through BaseTextAnim;
 * construction runs the superclass setup, copies the arguments, then calls init.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Effect11 extends BaseTextAnim {

    private static final String TAG = "Tile1";

    private Context context;
    /**
     * Hides the inherited animationView of BaseTextAnim; the constructor passes the same view to
     * super and stores it here.
     */
    private LottieAnimationView animationView;
    private LinearLayout linearLayout;

    public Effect11(Context context, LottieAnimationView animationView, LinearLayout linearLayout) {
        super(context, animationView, linearLayout);
        this.context = context;
        this.animationView = animationView;
        this.linearLayout = linearLayout;
        init();

    }

    public void init() {
        init("Effect11.json");
        addTextDelegateField("YOUR TEXT", "YOUR TEXT", "**");
        addTextDelegateField("SUBTEXT", "SUBTEXT", "**");
    }
}
