/*
 * Loads tile1.json and registers three upper-cased words as text fields, paired with the names
 * Text 01, Text 02 and Text 03 and the "**" argument.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile12 extends BaseTextAnim {

    public Tile12(Context context, LottieAnimationView animationView, LinearLayout layout) {
        super(context, animationView, layout);
        this.context = context;
        this.animationView = animationView;
        init();
    }

    public void init() {
        init("tile1.json");
        addTextDelegateField("moonfishes".toUpperCase(), "Text 01", "**");
        addTextDelegateField("canting".toUpperCase(), "Text 02", "**");
        // "EXPOSERS" is already upper case, so toUpperCase leaves it unchanged.
        addTextDelegateField("EXPOSERS".toUpperCase(), "Text 03", "**");
    }
}
