/*
 * Sets up a tile1.json text animation with one delegate field. The key "Pillow" is passed with its
 * case unchanged, and the value is lower-cased to "mask".
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile55 extends BaseTextAnim {

    public Tile55(Context context, LottieAnimationView view, LinearLayout mainLayout) {
        super(context, view, mainLayout);
        this.context = context;
        this.animationView = view;

        init();
    }

    public void init() {
        init("tile1.json");
        // set text

        addTextDelegateField("Pillow", "mask".toLowerCase(), "**");
    }
}
