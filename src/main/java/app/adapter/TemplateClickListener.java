/*
 * Handles a tap on a category image. It may show an interstitial, then opens the category's detail
 * through the adapter's listener, cast to TemplateListFragment. Which ad path runs depends on
 * AdCounter.admobFacebook and on AdManager.interstitialAd.a(), and every path that opens the
 * detail passes the templates entry at the stored position.
 */
package app.adapter;

import android.view.View;

import app.ads.AdManager;
import app.ads.InterstitialAds;
import app.core.common.ads.AdCounter;
import app.screens.TemplateListFragment;

/**
 * position is captured when the row is bound and is read only when a callback fires.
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
        // Network 2: the template opens only after the interstitial is closed.
        if (AdCounter.admobFacebook == 2){
            InterstitialAds.getInstance()
                    .show(new InterstitialAds.InterstitialCallback() {
                        @Override
                        public void onAdClosed() {
                            ((TemplateListFragment) adapter.listener).openTemplateDetail( adapter.templates.get(position));
                        }
                    });
        }
        else {
            // When AdManager.interstitialAd.a() is true, only the b() and c(int) callbacks open the
            // template. The remaining callbacks do nothing, so no navigation follows them.
            if (AdManager.interstitialAd.a()){
                // f() is called before c() registers the callbacks, the same order the preview
                // listeners use.
                AdManager.interstitialAd.f();
                AdManager.interstitialAd.c(new c.i.b.b.a.c_2() {
                    @Override
                    public void g() {

                    }

                    @Override
                    public void f() {

                    }

                    @Override
                    public void b() {
                        // Both acting callbacks call AdManager.loadAd with the adapter's activity
                        // before the detail opens.
                        AdManager.loadAd(adapter.activity);
                        ((TemplateListFragment) adapter.listener).openTemplateDetail( adapter.templates.get(position));
                    }

                    @Override
                    public void n() {

                    }

                    @Override
                    public void c(int i) {
                        AdManager.loadAd(adapter.activity);
                        ((TemplateListFragment) adapter.listener).openTemplateDetail( adapter.templates.get(position));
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
                ((TemplateListFragment) adapter.listener).openTemplateDetail( adapter.templates.get(position));
            }
        }
    }
}
