/*
 * Opens a preview dialog for the tapped raw animation and sets up its button according to the
 * model's premium flag. Premium models get "Watch ad", which stores the model on the
 * RawListFragment that is the adapter's listener and starts an ad flow through it. This class does
 * not start the editor on that path. Other models get "Use", which starts EditorActivity with the
 * animation URL, either after an interstitial or at once. In both cases, the position captured at
 * bind time selects the model.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import app.ads.AdManager;
import app.ads.AppSettings;
import app.ads.InterstitialAds;
import app.core.common.ads.AdCounter;
import app.screens.EditorLaunchListener;
import app.screens.RawListFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.selvenex.introlab.R;
import com.selvenex.introlab.activity.EditorActivity;
import com.selvenex.introlab.model.RawModel;

import java.util.Objects;

public class RawPreviewClickListener implements View.OnClickListener {
    public final RawAdapter adapter;
    public final int position;

    public RawPreviewClickListener(RawAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // A new dialog is built on every tap. It closes on an outside touch or from the button
        // handlers.
        Dialog dialog = new Dialog(adapter.activity);
        dialog.setContentView(R.layout.preview_popup);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // requireNonNull makes a missing window fail here with NullPointerException, before the
        // background is set.
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        LottieAnimationView preview = (LottieAnimationView) dialog.findViewById(R.id.previewAnim);
        // The preview loads the same foreground URL as the row thumbnail, but plays it instead of
        // holding one frame.
        preview.setAnimationFromUrl(adapter.models.get(position).getForeground());
        preview.playAnimation();
        Button button = dialog.findViewById(R.id.use);
        // The premium check is an exact, case-sensitive comparison with "true", so a value such as
        // "TRUE" counts as free. A null value throws NullPointerException.
        if (adapter.models.get(position).getIsPremium().equals("true")) {
            button.setText("Watch ad");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    RawAdapter rawAdapter = adapter;
                    RawAdapter.RawSelectionListener listener = rawAdapter.listener;
                    RawModel model = rawAdapter.models.get(position);
                    // The cast requires the adapter's listener to be a RawListFragment. RawAdapter
                    // gives the editor's picker RawPreviewClickListener2 instead.
                    RawListFragment fragment = (RawListFragment) listener;
                    // The model is stored on the fragment before any ad path is chosen, including
                    // when adHelper.a() returns false.
                    fragment.selectedModel = model;
                    // Network 2 goes through InterstitialAds. Otherwise the rewarded path runs only
                    // when adHelper.a() returns true. If it returns false, the tap just closes
                    // the dialog.
                    if (AdCounter.admobFacebook == 2) {
                        InterstitialAds manager = InterstitialAds.getInstance();
                        manager.show(new EditorLaunchListener(fragment));
                    } else if (fragment.adHelper.a()) {
                        fragment.adHelper.c(fragment.getActivity(), fragment.adCallback);
                    }
                }
            });
            // Returning here keeps the Use setup below from replacing the premium handler.
            return;
        }
        button.setText("Use");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the same order of choices as the premium path: network 2 first, then a
                // loaded AdManager ad, then no ad.
                if (AdCounter.admobFacebook == 2) {
                    InterstitialAds manager = InterstitialAds.getInstance();
                    Activity activity = adapter.activity;
                    manager.show(new InterstitialAds.InterstitialCallback() {
                        @Override
                        public void onAdClosed() {
                            // In this branch the dialog stays open until the interstitial reports
                            // onAdClosed.
                            dialog.dismiss();
                            // The extra tileAnimationPath carries the model's foreground URL, and
                            // background is always the literal "fromRaw". Every branch below
                            // builds the same intent.
                            adapter.activity.startActivity(new Intent(adapter.activity, EditorActivity.class).putExtra("tileAnimationPath", adapter.models.get(position).getForeground()).putExtra("type", ((AppSettings) null).type).putExtra("background", "fromRaw"));
                        }
                    });
                } else if (AdManager.interstitialAd.a()) {
                    // Shows the loaded ad, then opens the editor once it closes or fails
                    AdManager.interstitialAd.f();
                    // Both b() and c(int) dismiss the dialog, request the next ad with
                    // AdManager.loadAd and open the editor. They differ only in the order of
                    // dismissing and reloading. The other callbacks do nothing.
                    AdManager.interstitialAd.c(new c.i.b.b.a.c_2() {
                        @Override
                        public void b() {
                            AdManager.loadAd(adapter.activity);
                            dialog.dismiss();
                            adapter.activity.startActivity(new Intent(adapter.activity, EditorActivity.class).putExtra("tileAnimationPath", adapter.models.get(position).getForeground()).putExtra("type", ((AppSettings) null).type).putExtra("background", "fromRaw"));
                        }

                        @Override
                        public void c(int i) {
                            dialog.dismiss();
                            AdManager.loadAd(adapter.activity);
                            adapter.activity.startActivity(new Intent(adapter.activity, EditorActivity.class).putExtra("tileAnimationPath", adapter.models.get(position).getForeground()).putExtra("type", ((AppSettings) null).type).putExtra("background", "fromRaw"));
                        }

                        @Override
                        public void e() {
                        }

                        @Override
                        public void f() {
                        }

                        @Override
                        public void g() {
                        }

                        @Override
                        public void h() {
                        }

                        @Override
                        public void n() {
                        }
                    });
                } else {
                    // With no ad ready, the dialog closes and the editor opens at once.
                    dialog.dismiss();
                    adapter.activity.startActivity(new Intent(adapter.activity, EditorActivity.class).putExtra("tileAnimationPath", adapter.models.get(position).getForeground()).putExtra("type", ((AppSettings) null).type).putExtra("background", "fromRaw"));
                }
            }
        });
    }
}
