/*
 * A text animation that hands tile1.json to the base init and registers two fields, with both text
 * and label upper-cased.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile46 extends BaseTextAnim {
    public Tile46(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }

    @Override
    public void init() {

        init("tile1.json");
        // The label "your title " ends in a space, which toUpperCase() keeps, giving "YOUR TITLE "
        // for "LOTTERY".
        addTextDelegateField("lottery".toUpperCase(),"your title ".toUpperCase(),"**");
        addTextDelegateField("best bites".toUpperCase(),"subtitle".toUpperCase(),"**");
    }
}
