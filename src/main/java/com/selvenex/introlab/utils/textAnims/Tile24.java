/*
 * A text animation built on tile1.json that registers two upper-cased words under one shared
 * label.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile24 extends BaseTextAnim {
    public Tile24(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        addTextDelegateField("hallways".toUpperCase(), "Title 17 Duration", "**");
        // This is registered second, with the same label as the call above, "Title 17 Duration";
        // "minimalizm".toUpperCase() gives "MINIMALIZM", spelled as written.
        addTextDelegateField("minimalizm".toUpperCase(), "Title 17 Duration", "**");
    }
}
