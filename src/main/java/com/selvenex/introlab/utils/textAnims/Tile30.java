/*
 * A text animation that sends tile1.json to the base class and registers "SPACEDOG" and "PRESENTS"
 * with labels.
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile30 extends BaseTextAnim {
    public Tile30(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        // The inherited fields are assigned here, before init(), so the calls in init() see the
        // values passed in.
        this.context = context;
        this.animationView = animationView;
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        addTextDelegateField("spacedog".toUpperCase(), "Text A", "**");
        addTextDelegateField("presents".toUpperCase(), "Text B", "**");
    }
}
