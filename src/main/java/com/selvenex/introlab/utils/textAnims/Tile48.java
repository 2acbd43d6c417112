/*
 * Sets up a text animation on the tile1.json asset and registers two text delegate fields. The
 * constructor passes its arguments to BaseTextAnim, sets the inherited context and view fields
 * again, and then calls init.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile48 extends BaseTextAnim {

    public Tile48(Context context, LottieAnimationView view, LinearLayout mainLayout) {
        super(context, view, mainLayout);
        this.context = context;
        this.animationView = view;

        // This runs after the two field assignments, so init already sees this context and view.
        init();
    }

    public void init() {
        init("tile1.json");
        // set text

        addTextDelegateField("controllers".toUpperCase(), "controllers 2".toUpperCase(), "**");
        // Upper-casing turns both strings into "SUBTITLE", so the key and the value match here.
        addTextDelegateField("subtitle".toUpperCase(), "subtitle".toUpperCase(), "**");
    }
}
