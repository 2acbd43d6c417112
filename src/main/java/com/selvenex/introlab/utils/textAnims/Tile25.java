/*
 * Sets up a tile1.json text animation and registers three upper-cased words using only the
 * one-argument overload.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile25 extends BaseTextAnim {
    public Tile25(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        // No label or "**" is given here; the calls run in the order "VIDEO", "ANIMATION",
        // "TITLE".
        addTextDelegateField("video".toUpperCase());
        addTextDelegateField("animation".toUpperCase());
        addTextDelegateField("title".toUpperCase());
    }
}
