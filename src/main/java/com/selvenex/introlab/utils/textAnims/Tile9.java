/*
 * Sets up a tile1.json text animation with two delegate fields whose values are "Text_01" and
 * "Text_02".
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile9 extends BaseTextAnim {

    public Tile9(Context context, LottieAnimationView view, LinearLayout mainLayout) {
        super(context, view, mainLayout);
        this.context = context;
        this.animationView = view;

        init();
    }

    public void init() {
        init("tile1.json");
        // set text

        addTextDelegateField("HOST".toUpperCase(), "Text_01", "**");
        // Only the key is upper-cased, to "MAINTAIN". "HOST" above is already upper case.
        addTextDelegateField("maintain".toUpperCase(), "Text_02", "**");
    }
}
