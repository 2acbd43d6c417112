/*
 * Base screen that prepares app storage and a non-cancelable rendering dialog whose native ad slot
 * shows an AdMob or Facebook ad. onCreate sets up preferences and then creates AppStorage:
 * directly on Android 10 and later, and after a storage permission check on older versions.
 * Without the permission it requests it and returns before the dialogs exist.
 * onRequestPermissionsResult keeps asking until the permission is granted and then creates
 * AppStorage. showAds and dismissRenderDialog build the dialogs on demand, so they work whether or
 * not onCreate reached initDialogs.
 */
package com.selvenex.introlab.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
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
import app.adapter.RawAdapter;
import app.core.common.ads.AdCounter;
import app.shared.core.listener.NativeAdListener;

import app.storage.AppStorage;
import app.storage.StorageUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.selvenex.introlab.R;
import com.selvenex.introlab.model.RawModel;

import java.util.ArrayList;
import java.util.Objects;

public class BaseActivity extends AppCompatActivity {

    public Context activityContext;
    public FrameLayout adContainer;
    public SharedPreferences.Editor prefsEditor;
    public ProgressBar renderProgress;
    public Dialog renderDialog;
    public Dialog loadingDialog;
    public com.facebook.ads.NativeAd facebookAd;
    public j admobNativeAd;
    /**
     * Root of the Firebase Realtime Database, obtained when the activity object is constructed,
     * before onCreate runs.
     */
    public DatabaseReference firebaseReference = FirebaseDatabase.getInstance().getReference();
    public ArrayList<RawModel> rawModels = new ArrayList<>();
    public SharedPreferences notificationPrefs;
    public RawAdapter appConfig;
    public AnimatedRecyclerView animatedList;
    public RawModel currentModel;
    public TextView progressText;
    public RawModel pendingModel;
    public int pageIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_base);
        this.activityContext = this;
        this.notificationPrefs = this.getSharedPreferences("Notification", Context.MODE_PRIVATE);
        // One editor for the Notification preferences file, kept for later writes.
        this.prefsEditor = this.notificationPrefs.edit();

        // From Android 10 (API 29), AppStorage is created without checking the storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            new AppStorage(this.activityContext);
        } else {
            if (StorageUtils.hasStoragePermission(this.activityContext)) {
                new AppStorage(this.activityContext);
            } else {
                StorageUtils.requestStoragePermission(this.activityContext, 101);
                // Leaves onCreate early, so initDialogs is skipped and renderDialog stays null
                // until showAds or dismissRenderDialog creates it.
                return;
            }
        }

        this.initDialogs();
    }

    /**
     * Builds an AdMob native ad loader for AdCounter.nativeAd and registers two listeners: one
     * puts the loaded ad into adContainer, the other handles errors and does nothing. It then
     * builds the loader and sends one default AdRequest. Each registration step logs and continues
     * if it throws RemoteException.
     */
    public void loadAdmobNativeAd() {
        String adUnitId = AdCounter.nativeAd;
        c.i.b.b.b.a_2.o(this, "context cannot be null");
        nk2 adClient = al2.a.c_4;
        bb adapterCreator = new bb();
        Objects.requireNonNull(adClient);
        ll2 loaderBuilder = (ll2) new vk2(adClient, this, adUnitId, adapterCreator).b(this, false);
        // shows the loaded native ad inside the render dialog
        j.a_2 nativeAdListener = new j.a_2() {
            @Override
            public void a(j ad) {
                // 0 is View.VISIBLE, so the ad slot appears once an ad arrives.
                BaseActivity.this.adContainer.setVisibility(0);
                // A previously held ad has a() called on it before the new one replaces it in
                // admobNativeAd.
                if (BaseActivity.this.admobNativeAd != null) {
                    BaseActivity.this.admobNativeAd.a();
                }
                BaseActivity.this.admobNativeAd = ad;
                UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) BaseActivity.this.getLayoutInflater().inflate(R.layout.native_ad, null);
                Objects.requireNonNull(BaseActivity.this);
                unifiedNativeAdView.setMediaView((MediaView) unifiedNativeAdView.findViewById(R.id.ad_media));
                unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
                unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
                unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
                unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
                unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
                unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
                ((TextView) unifiedNativeAdView.getHeadlineView()).setText(ad.b());
                unifiedNativeAdView.setNativeAd(ad);
                // Clearing first keeps a single ad view in the container when several ads load.
                BaseActivity.this.adContainer.removeAllViews();
                BaseActivity.this.adContainer.addView(unifiedNativeAdView);
            }
        };

        try {
            // The if (false) branch never runs; its throw only lets the catch clause name the
            // checked RemoteException.
            if (false) {
                throw (RemoteException) null;
            }
            loaderBuilder.Y0(new d5(nativeAdListener));
        } catch (RemoteException e) {
            c.i.b.b.b.a_2.j3("Failed to add google native ad listener", e);
        }

        c_2 adListener = new c_2() {
            // Load failures are ignored, leaving adContainer as it was.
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

    public void showAds() {
        if (this.renderDialog == null) {
            initDialogs();
        }
        // Ads are requested only when the dialog was not already showing, so repeated calls do not
        // load another ad.
        if (!this.renderDialog.isShowing()) {
            this.renderDialog.show();
            if (AdCounter.loadAdEnabled) {
                // Provider value 1 selects AdMob; any other value loads a Facebook native ad whose
                // NativeAdListener fills adContainer.
                if (AdCounter.admobFacebook == 1) {
                    loadAdmobNativeAd();
                    return;
                }
                this.facebookAd = new com.facebook.ads.NativeAd(this.getApplicationContext(), getResources().getString(R.string.native_ad_unit_idfb));
                this.facebookAd.setAdListener(new NativeAdListener(this.adContainer));
                this.facebookAd.loadAd();
            }
        }
    }

    public void back(View view) {
        this.onBackPressed();
    }

    /**
     * Ignores the request code and results and rechecks the permission, asking again with code 101
     * until it is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (!StorageUtils.hasStoragePermission(this.activityContext)) {
            StorageUtils.requestStoragePermission(this.activityContext, 101);
        } else {
            // onCreate skipped this while the permission was missing, and the storage paths need it.
            new AppStorage(this.activityContext);
        }
    }

    public void dismissRenderDialog() {
        if (this.renderDialog == null) {
            initDialogs();
        }
        // The activity finishes only when the dialog was actually showing; otherwise the call does
        // nothing beyond building the dialogs.
        if (this.renderDialog.isShowing()) {
            this.renderDialog.dismiss();
            finish();
        }
    }

    public void initDialogs() {
        // Both dialogs are non-cancelable, so back presses and outside taps do not close them;
        // only code can dismiss them.
        this.loadingDialog = new Dialog(this.activityContext);
        this.loadingDialog.setContentView(R.layout.loading_dialog);
        this.loadingDialog.setCancelable(false);
        // The ad slot lives in renderDialog, so ads loaded by showAds appear only inside the
        // rendering dialog.
        this.renderDialog = new Dialog(this.activityContext, R.style.RelatedDialog);
        this.renderDialog.setContentView(R.layout.rendering_dialog);
        this.renderDialog.setCancelable(false);
        this.progressText = (TextView) this.renderDialog.findViewById(R.id.progressTextView);
        this.renderProgress = (ProgressBar) this.renderDialog.findViewById(R.id.renderProgress);
        this.adContainer = (FrameLayout) this.renderDialog.findViewById(R.id.id_native_ad);
    }
}
