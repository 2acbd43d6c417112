/*
 * Sets up a tile1.json text animation with two fields whose text and labels are upper-cased in
 * code.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile47 extends BaseTextAnim {
    public Tile47(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }

    @Override
    public void init() {

        init("tile1.json");
        // The double space in "trophy  art" is kept, giving "TROPHY  ART"; the next call passes
        // "ELEGANT" as both text and label.
        addTextDelegateField("trophy  art".toUpperCase(),"typography".toUpperCase(),"**");
        addTextDelegateField("elegant".toUpperCase(),"elegant".toUpperCase(),"**");
    }
}
