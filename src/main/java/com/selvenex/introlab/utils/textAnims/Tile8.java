/*
 * Sets up a tile1.json text animation using two overloads of addTextDelegateField: one taking a
 * Boolean and one taking four strings.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile8 extends BaseTextAnim {

    public Tile8(Context context, LottieAnimationView view, LinearLayout mainLayout) {
        super(context, view, mainLayout);
        this.context = context;
        this.animationView = view;

        init();
    }

    public void init() {
        init("tile1.json");
        // set text

        addTextDelegateField("MOON", Boolean.TRUE);
        // These calls pass the key with no case conversion, plus two more strings before "**". The
        // call above passes Boolean.TRUE instead.
        addTextDelegateField("PATH", "Pre-comp", "title7_text2","**");
        addTextDelegateField("SPENTS", "Pre-comp","title7_text3","**");

    }
}
