/*
 * Sets up a tile1.json text animation with a single delegate field. After upper-casing, the key is
 * "BEST HOPPERS" and the value is "BEST TYPOGRAPHY".
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile51 extends BaseTextAnim {

    public Tile51(Context context, LottieAnimationView view, LinearLayout mainLayout) {
        super(context, view, mainLayout);
        this.context = context;
        this.animationView = view;

        init();
    }

    public void init() {
        init("tile1.json");
        // set text

        addTextDelegateField("best hoppers".toUpperCase(), "BEST TYPOGRAPHY".toUpperCase(), "**");
    }
}
