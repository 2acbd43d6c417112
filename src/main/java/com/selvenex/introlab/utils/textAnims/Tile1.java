/*
 * Ties the tile1.json asset to three text fields through BaseTextAnim, each passing an upper-cased
 * word and a separate name from Text_01 to Text_03.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile1 extends BaseTextAnim {

    public Tile1(Context context, LottieAnimationView animationView, LinearLayout layout) {
        super(context, animationView, layout);
        // This class declares no fields of its own, so these lines write the inherited context and
        // animationView; layout goes only to super.
        this.context = context;
        this.animationView = animationView;
        init();
    }

    public void init() {
        init("tile1.json");
        addTextDelegateField("railing".toUpperCase(), "Text_01", "**");
        addTextDelegateField("active".toUpperCase(), "Text_02", "**");
        addTextDelegateField("quine".toUpperCase(), "Text_03", "**");
    }
}
