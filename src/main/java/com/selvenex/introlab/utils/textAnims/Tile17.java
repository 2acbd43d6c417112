/*
 * Configures a BaseTextAnim subclass whose init() names tile1.json and registers two upper-cased
 * words with labels.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile17 extends BaseTextAnim {
    public Tile17(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        // These inherited fields are set before init() runs, so the registration sees this
        // constructor's context and view.
        this.context = context;
        this.animationView = animationView;
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        addTextDelegateField("waldos".toUpperCase(), "Title 08 Duration", "**");
        addTextDelegateField("wealthy".toUpperCase(), "BG Video", "**");
    }
}
