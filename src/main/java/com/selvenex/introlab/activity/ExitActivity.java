/*
 * Exit confirmation screen with Yes, No and Rate buttons and a native ad slot. Yes finishes this
 * activity and those below it in its task with the same affinity. No and the back key return to
 * MainActivity, and Rate opens the store listing. onCreate picks the ad provider from AdCounter.
 * loadAdmobNativeAd builds an AdMob loader whose listener inflates the native_ad layout into
 * adContainer, and the animation callbacks are all empty.
 */
package com.selvenex.introlab.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import c.i.b.b.a.c_2;
import c.i.b.b.a.d_2;
import c.i.b.b.a.w.j;
import c.i.b.b.f.a.al2;
import c.i.b.b.f.a.bb;
import c.i.b.b.f.a.d5;
import c.i.b.b.f.a.ll2;
import c.i.b.b.f.a.nk2;
import c.i.b.b.f.a.uj2;
import c.i.b.b.f.a.vk2;
import app.core.common.ads.AdCounter;
import app.shared.core.listener.NativeAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.selvenex.introlab.R;

import java.util.Objects;

public class ExitActivity extends AppCompatActivity implements Animation.AnimationListener {
    public Button yesButton;
    public Button noButton;
    public Button rateButton;

    public com.facebook.ads.NativeAd facebookAd;
    public j nativeAd;
    public FrameLayout adContainer;

    @Override
    public void onBackPressed() {
        // Back does not leave the app from this screen; it reopens MainActivity and closes this
        // one.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        this.yesButton = (Button) findViewById(R.id.btnYes);
        this.noButton = (Button) findViewById(R.id.btnNo);
        this.rateButton = (Button) findViewById(R.id.btnrate);

        this.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and the ones below it in the current task
                // that share its affinity.
                finishAffinity();
            }
        });

        this.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new MainActivity is started rather than returning to an earlier one, and this
                // screen is then finished.
                startActivity(new Intent(ExitActivity.this, MainActivity.class));
                finish();
            }
        });

        this.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this app's store listing through a market: URI built from the package
                // name, or its web page where no store app handles that.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent("android.intent.action.VIEW",
                        uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        // The ad slot is looked up even when ads are off, and in that case it stays as the layout
        // defines it.
        this.adContainer = (FrameLayout) findViewById(R.id.id_native_ad);
        if (AdCounter.loadAdEnabled) {
            // Provider 1 uses AdMob; any other value uses the Facebook native ad with
            // NativeAdListener.
            if (AdCounter.admobFacebook == 1) {
                loadAdmobNativeAd();
            } else {
                this.facebookAd = new com.facebook.ads.NativeAd(this.getApplicationContext(), this.getResources().getString(R.string.native_ad_unit_idfb));
                this.facebookAd.setAdListener(new NativeAdListener(this.adContainer));
                this.facebookAd.loadAd();
            }
        }
    }

    /**
     * Follows the same loader sequence as BaseActivity.loadAdmobNativeAd: it registers the native
     * ad listener and an empty error listener, builds the loader and sends one default AdRequest.
     * A RemoteException at any step is logged.
     */
    public void loadAdmobNativeAd() {
        String adUnitId = AdCounter.nativeAd;
        c.i.b.b.b.a_2.o(this, "context cannot be null");
        nk2 adClient = al2.a.c_4;
        bb adapterCreator = new bb();
        Objects.requireNonNull(adClient);
        ll2 loaderBuilder = (ll2) new vk2(adClient, this, adUnitId, adapterCreator).b(this, false);
        // shows the loaded native ad on the exit screen
        j.a_2 nativeAdListener = new j.a_2() {
            @Override
            public void a(j ad) {
                // 0 is View.VISIBLE, so the container is shown when an ad arrives.
                ExitActivity.this.adContainer.setVisibility(0);
                // An earlier ad object has a() called on it before this one takes its place in
                // nativeAd.
                if (ExitActivity.this.nativeAd != null) {
                    ExitActivity.this.nativeAd.a();
                }
                ExitActivity.this.nativeAd = ad;
                // Inflated without a parent; it is attached to adContainer only after its asset
                // views are wired.
                UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) ExitActivity.this.getLayoutInflater().inflate(R.layout.native_ad, null);
                Objects.requireNonNull(ExitActivity.this);
                // Each asset view is registered with the ad view, but only the headline receives
                // text here, from ad.b().
                unifiedNativeAdView.setMediaView((MediaView) unifiedNativeAdView.findViewById(R.id.ad_media));
                unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
                unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
                unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
                unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
                unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
                unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
                ((TextView) unifiedNativeAdView.getHeadlineView()).setText(ad.b());
                unifiedNativeAdView.setNativeAd(ad);
                // Removing old views first means a second loaded ad replaces the first instead of
                // stacking under it.
                ExitActivity.this.adContainer.removeAllViews();
                ExitActivity.this.adContainer.addView(unifiedNativeAdView);
            }
        };
        try {
            // This branch never runs; the throw lets the catch clause name the checked
            // RemoteException.
            if (false) {
                throw (RemoteException) null;
            }
            loaderBuilder.Y0(new d5(nativeAdListener));
        } catch (RemoteException e) {
            c.i.b.b.b.a_2.j3("Failed to add google native ad listener", e);
        }
        c_2 adListener = new c_2() {
            // Errors are dropped, so a failed load leaves the container unchanged.
            @Override
            public void c(int errorCode) {
            }
        };
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderBuilder.A1(new uj2(adListener));
        } catch (RemoteException e2) {
            c.i.b.b.b.a_2.j3("Failed to set AdListener.", e2);
        }
        d_2 adLoader;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader = new d_2(this, loaderBuilder.W2());
        } catch (RemoteException e3) {
            c.i.b.b.b.a_2.e3("Failed to build AdLoader.", e3);
            adLoader = null;
        }
        adLoader.a(new AdRequest.Builder().build());
    }

    /**
     * The AnimationListener callbacks are empty, so an animation given this activity as its
     * listener triggers nothing here.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
