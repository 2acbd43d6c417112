/*
 * Sets up a tile1.json text animation with the same two keys and values as Tile53: "LOUTERY" is
 * given "YOUR TITLE" and "OUTBLUSTER" is given "YOUR SUBTITLE".
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile531 extends BaseTextAnim {

    public Tile531(Context context, LottieAnimationView view, LinearLayout mainLayout) {
        super(context, view, mainLayout);
        this.context = context;
        this.animationView = view;

        init();
    }

    public void init() {
        init("tile1.json");
        // set text

        addTextDelegateField("loutery".toUpperCase(), "YOUR TITLE".toUpperCase(), "**");
        addTextDelegateField("outbluster".toUpperCase(), "YOUR SUBTITLE".toUpperCase(), "**");
    }
}
