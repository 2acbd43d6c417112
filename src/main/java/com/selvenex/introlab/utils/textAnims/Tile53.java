/*
 * Sets up a tile1.json text animation with two upper-cased delegate fields: "LOUTERY" is given
 * "YOUR TITLE".
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile53 extends BaseTextAnim {

    public Tile53(Context context, LottieAnimationView view, LinearLayout mainLayout) {
        super(context, view, mainLayout);
        this.context = context;
        this.animationView = view;

        init();
    }

    public void init() {
        init("tile1.json");
        // set text

        addTextDelegateField("loutery".toUpperCase(), "YOUR TITLE".toUpperCase(), "**");
        // "OUTBLUSTER" gets "YOUR SUBTITLE". Upper-casing leaves both already-capitalised values
        // unchanged.
        addTextDelegateField("outbluster".toUpperCase(), "YOUR SUBTITLE".toUpperCase(), "**");
    }
}
