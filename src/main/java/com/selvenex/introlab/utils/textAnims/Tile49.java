/*
 * Sets up a tile1.json text animation with three delegate fields. It is built the same way as the
 * other tiles: super, the field assignments, then init.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile49 extends BaseTextAnim {

    public Tile49(Context context, LottieAnimationView view, LinearLayout mainLayout) {
        super(context, view, mainLayout);
        this.context = context;
        this.animationView = view;

        init();
    }

    public void init() {
        init("tile1.json");
        // set text

        addTextDelegateField("excels".toUpperCase(), "EXCLUSIVE".toUpperCase(), "**");
        // Both strings are upper-cased first: "trophy" becomes "TROPHY", while "TYPOGRAPHY" is
        // unchanged.
        addTextDelegateField("trophy".toUpperCase(), "TYPOGRAPHY".toUpperCase(), "**");
        // "cap" becomes "CAP" and "pack" becomes "PACK" before the call.
        addTextDelegateField("cap".toUpperCase(), "pack".toUpperCase(), "**");
    }
}
