/*
 * Sets up a tile1.json text animation with three delegate fields whose values are the plain
 * strings "Text A" to "Text C". Only the keys are case-converted.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile5 extends BaseTextAnim {

    public Tile5(Context context, LottieAnimationView view, LinearLayout mainLayout) {
        super(context, view, mainLayout);
        this.context = context;
        this.animationView = view;

        init();
    }

    public void init() {
        init("tile1.json");
        // set text

        addTextDelegateField("demo".toLowerCase(), "Text A", "**");
        // The first key is lower-cased and stays "demo", but this key is upper-cased to "LITTLE".
        // The values pass as written.
        addTextDelegateField("little".toUpperCase(), "Text B", "**");
        addTextDelegateField("signed".toUpperCase(), "Text C", "**");
    }
}
