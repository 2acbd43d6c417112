/*
 * Ties the Effect24.json asset to two text fields, TITLES and TYPOMATE, through BaseTextAnim; the
 * constructor runs the superclass setup, copies its arguments, then calls init.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Effect24 extends BaseTextAnim {

    private static final String TAG = "Tile1";

    private Context context;
    private LottieAnimationView animationView;
    private LinearLayout linearLayout;

    public Effect24(Context context, LottieAnimationView animationView, LinearLayout linearLayout) {
        super(context, animationView, linearLayout);
        this.context = context;
        this.animationView = animationView;
        this.linearLayout = linearLayout;
        // init runs here, during construction; it is public, so a later call repeats the load and
        // both registrations.
        init();

    }

    public void init() {
        // Registers the same two fields as Effect23.
        init("Effect24.json");
        addTextDelegateField("TITLES", "TITLES", "**");
        addTextDelegateField("TYPOMATE", "TYPOMATE", "**");
    }
}
