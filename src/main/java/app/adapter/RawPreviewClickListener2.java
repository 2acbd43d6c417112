/*
 * Opens a preview dialog for one raw animation in RawAdapter and wires its Use button to reopen
 * EditorActivity with that animation. The Lottie animation plays at once; unlike the template
 * preview, no background is downloaded or shown. Premium items go through the owning
 * EditorActivity and its ad loaders. Free items start a new EditorActivity carrying
 * AppSettings.mediaType and owner.background, then finish owner.activity, so the new editor takes
 * the place of the current one.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import app.activity.EditorAdCallback;
import app.ads.AdManager;
import app.ads.AppSettings;
import app.ads.InterstitialAds;
import app.core.common.ads.AdCounter;

import com.airbnb.lottie.LottieAnimationView;
import com.selvenex.introlab.R;
import com.selvenex.introlab.activity.EditorActivity;
import com.selvenex.introlab.model.RawModel;

import java.util.Objects;

/**
 * position is the RawAdapter index captured when the row was bound, and every models lookup here,
 * including those inside the callbacks, uses it.
 */
public class RawPreviewClickListener2 implements View.OnClickListener{
    public final RawAdapter owner;
    public final int position;
    public RawPreviewClickListener2(RawAdapter owner,int position){
        this.owner = owner;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(owner.activity);
        dialog.setContentView(R.layout.preview_popup);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // requireNonNull throws NullPointerException if the dialog has no window.
        Objects.requireNonNull(window).setBackgroundDrawableResource(android.R.color.transparent);
        LottieAnimationView animationView = dialog.findViewById(R.id.previewAnim);
        animationView.setAnimationFromUrl(owner.models.get(position).getForeground());
        // Playback starts right away, since raw items have no download to wait for.
        animationView.playAnimation();
        Button button = dialog.findViewById(R.id.use);
        // isPremium is compared with the string "true"; any other value takes the free Use path.
        if (owner.models.get(position).getIsPremium().equals("true")){
            button.setText("Watch ad");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog closes at once. The cast requires owner.listener to be an
                    // EditorActivity, and currentModel is set before either ad is shown.
                    dialog.dismiss();
                    RawAdapter.RawSelectionListener listener = owner.listener;
                    RawModel rawModel = owner.models.get(position);
                    EditorActivity editorActivity = (EditorActivity) listener;
                    editorActivity.currentModel = rawModel;
                    // Off network 2, with firstAdLoader not loaded nothing follows the dismiss.
                    if (AdCounter.admobFacebook == 2){
                        InterstitialAds.getInstance().show(new EditorAdCallback(editorActivity));
                    }
                    else if (editorActivity.firstAdLoader.isLoaded()){
                        editorActivity.firstAdLoader.show(editorActivity, editorActivity.restartAfterAdCallback);
                    }
                }
            });
        }
        else{
            button.setText("Use");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every path passes AppSettings.mediaType, the open editor's media type, as the
                    // type and owner.background as the background.
                    if (AdCounter.admobFacebook == 2){
                        // On network 2 the dialog stays open until the interstitial is closed.
                        InterstitialAds.getInstance()
                                .show(new InterstitialAds.InterstitialCallback() {
                                    @Override
                                    public void onAdClosed() {
                                        dialog.dismiss();
                                        owner.activity.startActivity(new Intent(owner.activity, EditorActivity.class)
                                                .putExtra("tileAnimationPath",owner.models.get(position).getForeground())
                                                .putExtra("type", AppSettings.mediaType)
                                                .putExtra("background",owner.background));
                                        // finish() runs right after startActivity, so the current
                                        // activity leaves the back stack and the new editor
                                        // replaces it.
                                        owner.activity.finish();
                                    }
                                });
                    }
                    else {
                        // As in the template preview, f() comes before c(). Only b() and c(int)
                        // act, each reloading through AdManager.loadAd, dismissing the dialog and
                        // restarting the editor; the other five callbacks are empty.
                        if (AdManager.interstitialAd.a()){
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
                                    AdManager.loadAd(owner.activity);
                                    dialog.dismiss();
                                    owner.activity.startActivity(new Intent(owner.activity, EditorActivity.class)
                                            .putExtra("tileAnimationPath",owner.models.get(position).getForeground())
                                            .putExtra("type", AppSettings.mediaType)
                                            .putExtra("background",owner.background));
                                    // Each path that opens the editor also finishes the current
                                    // activity.
                                    owner.activity.finish();
                                }

                                @Override
                                public void n() {

                                }

                                @Override
                                public void c(int i) {
                                    dialog.dismiss();
                                    AdManager.loadAd(owner.activity);
                                    owner.activity.startActivity(new Intent(owner.activity, EditorActivity.class)
                                            .putExtra("tileAnimationPath",owner.models.get(position).getForeground())
                                            .putExtra("type", AppSettings.mediaType)
                                            .putExtra("background",owner.background));
                                    owner.activity.finish();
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
                            // With a() false, the dialog is dismissed and the editor restarts at
                            // once, with no ad.
                            dialog.dismiss();
                            owner.activity.startActivity(new Intent(owner.activity, EditorActivity.class)
                                    .putExtra("tileAnimationPath",owner.models.get(position).getForeground())
                                    .putExtra("type", AppSettings.mediaType)
                                    .putExtra("background",owner.background));
                            owner.activity.finish();
                        }
                    }

                }
            });
        }
    }
}
