/*
 * Sets up a tile1.json text animation with three delegate fields whose values are the plain
 * strings "Text_01" to "Text_03".
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile6 extends BaseTextAnim {

    public Tile6(Context context, LottieAnimationView view, LinearLayout mainLayout) {
        super(context, view, mainLayout);
        this.context = context;
        this.animationView = view;

        init();
    }

    public void init() {
        init("tile1.json");
        // set text

        addTextDelegateField("limma".toUpperCase(), "Text_01", "**");
        // Only the keys are upper-cased, giving "ENTRY" here and "SIGNED" next. The values pass
        // unchanged.
        addTextDelegateField("entry".toUpperCase(), "Text_02", "**");
        addTextDelegateField("signed".toUpperCase(), "Text_03", "**");
    }
}
