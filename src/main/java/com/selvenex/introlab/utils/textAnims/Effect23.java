/*
 * Ties the Effect23.json asset to two text fields, TITLES and TYPOMATE, through BaseTextAnim; the
 * constructor runs the superclass setup, copies its arguments, then calls init.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Effect23 extends BaseTextAnim {

    private static final String TAG = "Tile1";

    /**
     * This field and animationView hide the BaseTextAnim fields of the same names, so the
     * constructor's this.context and this.animationView write these private copies.
     */
    private Context context;
    private LottieAnimationView animationView;
    private LinearLayout linearLayout;

    public Effect23(Context context, LottieAnimationView animationView, LinearLayout linearLayout) {
        super(context, animationView, linearLayout);
        this.context = context;
        this.animationView = animationView;
        this.linearLayout = linearLayout;
        init();

    }

    /**
     * Loads Effect23.json with two fields. Effect24 registers the same two fields on its own asset.
     */
    public void init() {
        init("Effect23.json");
        addTextDelegateField("TITLES", "TITLES", "**");
        addTextDelegateField("TYPOMATE", "TYPOMATE", "**");
    }
}
