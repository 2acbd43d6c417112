/*
 * Sets up a text animation from tile1.json and registers two phrases whose labels are their
 * upper-cased text.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile42 extends BaseTextAnim {
    public Tile42(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }

    @Override
    public void init() {

        init("tile1.json");
        // "premium template".toUpperCase() gives "PREMIUM TEMPLATE", the same as the label, with
        // the space kept.
        addTextDelegateField("premium template".toUpperCase(),"PREMIUM TEMPLATE","**");
        addTextDelegateField("download today".toUpperCase(),"DOWNLOAD TODAY","**");
    }
}
