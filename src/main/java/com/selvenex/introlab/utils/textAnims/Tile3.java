/*
 * Sets up a tile1.json text animation and registers two upper-cased strings through the
 * one-argument overload.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile3 extends BaseTextAnim {
    public Tile3(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        // Only the text is passed here, "TIME CONTROLS" with its space kept, with no label or
        // "**".
        addTextDelegateField("time controls".toUpperCase());
        addTextDelegateField("editable".toUpperCase());
    }
}
