/*
 * Sets up a tile1.json text animation and registers three upper-cased strings, two of them
 * containing dots, each with a label and "**".
 */
package com.selvenex.introlab.utils.textAnims;

import android.content.Context;
import android.widget.LinearLayout;

import app.core.ui.anim.text.BaseTextAnim;

import com.airbnb.lottie.LottieAnimationView;

public class Tile4 extends BaseTextAnim {
    public Tile4(Context context, LottieAnimationView animationView, LinearLayout controller) {
        super(context, animationView, controller);

        this.context = context;
        this.animationView = animationView;
        init();
    }


    @Override
    public void init() {

        init("tile1.json");
        addTextDelegateField("domination".toUpperCase(),"VIDEO ANIMATION","**");
        addTextDelegateField("site.com".toUpperCase(),"YOURSITE.COM","**");
        addTextDelegateField("www.site.com".toUpperCase(),"WWW.YOURSITE.COM","**");
    }
}
