/*
 * Configures a text animation from tile1.json and registers two upper-cased strings whose labels
 * equal that text.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile39 extends BaseTextAnim {
    public Tile39(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        // "time controls".toUpperCase() gives "TIME CONTROLS", identical to its label, so text and
        // label match; "EDITABLE" below does the same.
        addTextDelegateField("time controls".toUpperCase(),"TIME CONTROLS","**");
        addTextDelegateField("editable".toUpperCase(),"EDITABLE","**");
    }
}
