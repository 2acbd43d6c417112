/*
 * Ties the Effect4.json asset to two text fields, TEXT1 and TEXT2, through BaseTextAnim; the
 * constructor runs the superclass setup, copies its arguments, then calls init.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Effect4 extends BaseTextAnim {

    private static final String TAG = "Tile1";

    private Context context;
    private LottieAnimationView animationView;
    private LinearLayout linearLayout;

    public Effect4(Context context, LottieAnimationView animationView, LinearLayout linearLayout) {
        super(context, animationView, linearLayout);
        this.context = context;
        this.animationView = animationView;
        this.linearLayout = linearLayout;
        init();

    }

    public void init() {
        init("Effect4.json");
        addTextDelegateField("TEXT1", "TEXT1", "**");
        // Effect1, Effect2 and Effect3 register only TEXT1; this class also adds a second field,
        // TEXT2.
        addTextDelegateField("TEXT2", "TEXT2", "**");
    }
}
