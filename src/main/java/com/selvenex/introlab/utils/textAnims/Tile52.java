/*
 * Sets up a tile1.json text animation with one delegate field. The key upper-cases to "THANK  U",
 * keeping its double space, and the value upper-cases to "THANK YOU".
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile52 extends BaseTextAnim {

    public Tile52(Context context, LottieAnimationView view, LinearLayout mainLayout) {
        super(context, view, mainLayout);
        this.context = context;
        this.animationView = view;

        init();
    }

    public void init() {
        init("tile1.json");
        // set text

        addTextDelegateField("thank  u".toUpperCase(), "THANK you".toUpperCase(), "**");
    }
}
