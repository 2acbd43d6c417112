package app.adapter;

import android.view.View;

import app.ads.AppConfig;
import app.ads.InterstitialAds;
import app.ads.RewardedAds;
import app.screens.TemplateListFragment;

/**
 * Opens a list template, showing an ad first when one applies. The cast requires adapter.listener
 * to be a TemplateListFragment.
 */
public class TemplateClickListener implements View.OnClickListener{
    public final TemplateAdapter adapter;
    public final int position;
    public TemplateClickListener(TemplateAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        // adMode 2: the template opens only after the interstitial is closed.
        if (AppConfig.adMode == 2){
            InterstitialAds.getInstance()
                    .show(new InterstitialAds.InterstitialCallback() {
                        @Override
                        public void onAdClosed() {
                            ((TemplateListFragment) adapter.listener).onTemplateClicked( adapter.templates.get(position));
                        }
                    });
        }
        else {
            // When RewardedAds.ad.a() is true, only the b() and c(int) callbacks open the
            // template. The remaining callbacks do nothing, so no navigation follows them.
            if (RewardedAds.ad.a()){
                RewardedAds.ad.f();
                RewardedAds.ad.c(new c.i.b.b.a.c_2() {
                    @Override
                    public void g() {

                    }

                    @Override
                    public void f() {

                    }

                    @Override
                    public void b() {
                        RewardedAds.onAdFinished(adapter.activity);
                        ((TemplateListFragment) adapter.listener).onTemplateClicked( adapter.templates.get(position));
                    }

                    @Override
                    public void n() {

                    }

                    @Override
                    public void c(int i) {
                        RewardedAds.onAdFinished(adapter.activity);
                        ((TemplateListFragment) adapter.listener).onTemplateClicked( adapter.templates.get(position));
                    }

                    @Override
                    public void h() {

                    }

                    @Override
                    public void e() {

                    }
                });
            }
            else {
                ((TemplateListFragment) adapter.listener).onTemplateClicked( adapter.templates.get(position));
            }
        }
    }
}
