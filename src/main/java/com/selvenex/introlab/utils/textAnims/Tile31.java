/*
 * Configures a tile1.json text animation that registers two upper-cased words, each with a label
 * and "**".
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile31 extends BaseTextAnim {
    public Tile31(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        // "DEVOTION" is paired with "INTRO VIDEO" and "MAINTAIN" with "ANIMATION"; both labels are
        // passed as written.
        addTextDelegateField("devotion".toUpperCase(), "INTRO VIDEO", "**");
        addTextDelegateField("maintain".toUpperCase(), "ANIMATION", "**");
    }
}
