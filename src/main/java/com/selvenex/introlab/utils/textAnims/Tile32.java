/*
 * Sets up a text animation from tile1.json and registers three upper-cased words under the labels
 * "Text A" to "Text C".
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile32 extends BaseTextAnim {
    public Tile32(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        addTextDelegateField("coolie".toUpperCase(), "Text A", "**");
        addTextDelegateField("little".toUpperCase(), "Text B", "**");
        // This is the third registration, made after "COOLIE" and "LITTLE": "MOONLET" with the
        // label "Text C" and "**".
        addTextDelegateField("moonlet".toUpperCase(), "Text C", "**");
    }
}
