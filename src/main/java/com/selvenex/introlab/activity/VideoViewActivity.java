/*
 * Plays one video named by the launching intent, with a play/pause button, a seek bar and an
 * elapsed-time label kept in step by a runnable that reposts itself on a shared Handler while the
 * video plays. The toolbar menu either shares the file through a FileProvider or asks before
 * deleting it, handing the answer to listener objects that receive this activity. The first back
 * press can show a rate dialog, and later ones leave. When AdCounter allows it, a native ad from
 * one of two providers fills a container and is released in onDestroy.
 */
package com.selvenex.introlab.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ParseException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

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
import app.shared.core.listener.DeleteCancelListener;
import app.shared.core.listener.DeleteConfirmListener;
import app.shared.core.listener.NativeAdListener;
import app.shared.core.listener.OnCompletionListener;
import app.shared.core.listener.OnErrorListener;
import app.shared.core.listener.OnPreparedListener;
import app.shared.core.util.BackPressHandler;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.selvenex.introlab.R;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Also acts as the seek bar's change listener, so seek bar positions are read as milliseconds of
 * video.
 */
public class VideoViewActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {
    public LinearLayout contentLayout;
    public VideoView videoView;
    public String videoUrl;
    public int playState = 0;
    public ImageView playButton;
    public SeekBar seekBar;
    public TextView leftTimeText;
    public TextView rightTimeText;
    /**
     * Shared by progressRunnable and playClickListener. Adding and removing callbacks here is what
     * starts and stops the time display.
     */
    public Handler handler = new Handler();
    public Context context;

    @Override
    public void onBackPressed() {
        // The rate dialog is offered once; afterwards back simply leaves.
        if (BackPressHandler.showRateDialog) {
            BackPressHandler.showRateDialog = false;
            // The static flag is cleared before the dialog is built, so while the process lives
            // this dialog is shown at most once.
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.ratedialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final Button button = (Button) dialog.findViewById(R.id.btnno1);
            final Button button2 = (Button) dialog.findViewById(R.id.btnyes1);
            final LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.mainpop);
            final TextView textView = (TextView) dialog.findViewById(R.id.text);
            // Button size scales from a 1080x1920 reference. On a 720x1280 screen each button is
            // 720*296/1080 = 197 px wide and 1280*135/1920 = 90 px high, with integer division
            // truncating.
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 296 / 1080, getResources().getDisplayMetrics().heightPixels * 135 / 1920);
            layoutParams.gravity = Gravity.CENTER;
            button2.setLayoutParams(layoutParams);
            button.setLayoutParams(layoutParams);
            // The popup is 980 px wide on the 1080 px reference and scales with the screen width
            // like the buttons. The height of -2 wraps its content.
            final FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 980 / 1080, -2);
            layoutParams2.gravity = Gravity.CENTER;
            linearLayout.setLayoutParams(layoutParams2);
            button2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // If no app handles the market scheme, ActivityNotFoundException is caught and
                    // the same package page opens as an https link instead.
                    try {
                        VideoViewActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + VideoViewActivity.this.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        VideoViewActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + VideoViewActivity.this.getPackageName())));
                    }
                    dialog.dismiss();
                }
            });
            button.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The "no" button closes the activity itself, not only the dialog.
                    VideoViewActivity.this.finish();
                    dialog.dismiss();
                }
            });
            dialog.show();
            return;
        }
        // Runs only when the rate dialog was not shown on this press.
        BackPressHandler.handleBack(this);
        finish();
    }

    /**
     * Toggles playback. Pausing removes the pending progress update so the label stops, and
     * starting posts one after 100 ms to restart the update loop.
     */
    public View.OnClickListener playClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (videoView == null) {
                return;
            }
            if (videoView.isPlaying()) {
                videoView.pause();
                videoView.invalidate();
                playButton.setImageResource(R.drawable.play);
                handler.removeCallbacks(progressRunnable);
                return;
            }
            videoView.start();
            playButton.setImageResource(R.drawable.pause);
            handler.postDelayed(progressRunnable, 100l);
        }
    };
    public AlertDialog.Builder deleteDialogBuilder;
    public Runnable dismissRunnable = new Runnable() {
        public void run() {
            handler.removeCallbacks(dismissRunnable);
        }
    };
    /**
     * Copies the current position in milliseconds into the seek bar and the left label, then
     * reposts itself every 100 ms. It reschedules only while the video is playing, so the loop
     * ends by itself once playback pauses or completes.
     */
    public Runnable progressRunnable = new Runnable() {
        public void run() {
            if (videoView != null && videoView.isPlaying()) {
                int currentPosition = videoView.getCurrentPosition();
                seekBar.setProgress(currentPosition);
                try {
                    leftTimeText.setText("" + formatTime(currentPosition));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                handler.postDelayed(progressRunnable, 100);
            }
        }
    };

    public FrameLayout adContainer;
    public j nativeAd;
    public NativeAd facebookAd;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This window flag is cleared again in onDestroy.
        getWindow().addFlags(128);
        setContentView(R.layout.activity_video_view);
        setSupportActionBar((Toolbar) findViewById(R.id.header));
        LinearLayout linearLayout = findViewById(R.id.banner_container);

        this.context = this;
        // The "videourl" extra is used both as a URI for the VideoView and, in the share action,
        // as a plain file path, so it has to work as both.
        this.videoUrl = getIntent().getStringExtra("videourl");
        String url = this.videoUrl;
        this.contentLayout = (LinearLayout) findViewById(R.id.linearLayout);
        LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.seek_bar_container);
        this.videoView = (VideoView) findViewById(R.id.vvScreen);
        this.playButton = (ImageView) findViewById(R.id.ivBtnPreview2);
        this.playButton.setOnClickListener(this.playClickListener);
        this.seekBar = (SeekBar) findViewById(R.id.seekVideo);
        this.seekBar.setOnSeekBarChangeListener(this);
        this.leftTimeText = (TextView) findViewById(R.id.tvSeekLeft);
        this.rightTimeText = (TextView) findViewById(R.id.tvSeekRight);
        this.videoView.setVideoURI(Uri.parse(url));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.contentLayout.getLayoutParams();
        // Each playback listener receives this activity, which lets it reach the public view
        // fields above.
        this.videoView.setOnPreparedListener(new OnPreparedListener(this));
        this.videoView.setOnErrorListener(new OnErrorListener(this));
        this.videoView.setOnCompletionListener(new OnCompletionListener(this));

        adContainer = findViewById(R.id.id_native_ad);
        // An admobFacebook of 1 selects the Google loader; any other value loads the Facebook
        // native ad.
        if (AdCounter.loadAdEnabled) {
            if (AdCounter.admobFacebook == 1) {
                loadNativeAd();
            } else {
                facebookAd = new NativeAd(getApplicationContext(), getResources().getString(R.string.native_ad_unit_idfb));
                // The Facebook listener is given the container so it can place the ad when it
                // arrives. The NativeAd is kept in a field so onDestroy can destroy it.
                facebookAd.setAdListener(new NativeAdListener(adContainer));
                facebookAd.loadAd();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        String message = "Do you want to delete this video ?";
        if (itemId == R.id.share) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("video/*");
            Context applicationContext = getApplicationContext();
            // The authority is the package name plus ".provider", so a FileProvider with exactly
            // that authority has to be declared for getUriForFile to find it.
            String authority = getPackageName() + ".provider";
            File file = new File(this.videoUrl);
            intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(applicationContext, authority, file));
            startActivity(Intent.createChooser(intent, "Share"));
            return true;
        } else if (itemId != R.id.delete) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            DeleteConfirmListener deleteConfirmListener = new DeleteConfirmListener(this);
            DeleteCancelListener deleteCancelListener = new DeleteCancelListener(this);
            // The dialog is not cancelable, so it closes only through Yes or No, and each of them
            // goes to its own listener holding this activity.
            this.deleteDialogBuilder = new AlertDialog.Builder(this).setMessage(message).setCancelable(false).setPositiveButton("Yes", deleteConfirmListener).setNegativeButton("No", deleteCancelListener);
            AlertDialog dialog = this.deleteDialogBuilder.create();
            dialog.setTitle("Delete");
            dialog.show();
            return true;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.video_player_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // The teardown releases whichever native ad was loaded, Google's through a() and
        // Facebook's through destroy(), before the superclass call.
        getWindow().clearFlags(128);
        if (nativeAd != null) {
            nativeAd.a();
        }
        if (facebookAd != null) {
            facebookAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing here does not remove progressRunnable. Its next run sees the video is not
        // playing and stops reposting itself.
        this.videoView.pause();
        this.videoView.invalidate();
        this.playButton.setImageResource(R.drawable.play);
        super.onPause();
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Only touches made by the user seek the video. Updates from progressRunnable arrive with
        // fromUser false, so they do not seek back into the video.
        if (fromUser) {
            this.videoView.seekTo(progress);
            try {
                this.leftTimeText.setText("" + formatTime(progress));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }

    /**
     * Formats as minutes:seconds with no hour field. 125000 ms gives minutes 2 and seconds 125 -
     * 120 = 5, so "02:05". 3725000 ms gives "62:05", because minutes are not wrapped at 60.
     */
    public static String formatTime(long millis) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        return String.format("%02d:%02d", new Object[]{Long.valueOf(timeUnit.toMinutes(millis)), Long.valueOf(timeUnit.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(millis)))});
    }

    /**
     * Sets up the Google loader in a fixed order: the builder gets the loaded callback through Y0,
     * then the failure callback through A1, then W2 produces the loader, and a() sends the
     * request. A RemoteException at each step is logged and that step is skipped.
     */
    public void loadNativeAd() {

        String adUnitId = AdCounter.nativeAd;
        // Builds the native ad loader for the Google ad unit.
        c.i.b.b.b.a_2.o(this, "context cannot be null");
        nk2 clientFactory = al2.a.c_4;
        bb adapterCreator = new bb();
        ll2 builder = (ll2) new vk2(clientFactory, this, adUnitId, adapterCreator).b(this, false);
        // When an ad arrives, the container is shown and a() is called on the ad already held, if
        // there is one, before it is replaced. The new ad is put into a freshly inflated view,
        // which swaps out anything already in the container.
        j.a_2 adLoadedListener = new j.a_2() {
            @Override
            public void a(j unifiedNativeAd) {
                adContainer.setVisibility(View.VISIBLE);
                if (nativeAd != null) {
                    nativeAd.a();
                }
                nativeAd = unifiedNativeAd;
                UnifiedNativeAdView adView =
                        (UnifiedNativeAdView) getLayoutInflater()
                                .inflate(R.layout.native_ad, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }
        };
        try {
            builder.Y0(new d5(adLoadedListener));
        } catch (RemoteException e) {
            c.i.b.b.b.a_2.j3("Failed to add google native ad listener", e);
        }
        // The failure callback is empty, so a failed load leaves adContainer's visibility and
        // contents unchanged.
        c_2 adListener = new c_2() {
            @Override
            public void c(int errorCode) {
            }
        };
        try {
            builder.A1(new uj2(adListener));
        } catch (RemoteException e) {
            c.i.b.b.b.a_2.j3("Failed to set AdListener.", e);
        }
        d_2 adLoader;
        try {
            adLoader = new d_2(this, builder.W2());
        } catch (RemoteException e) {
            c.i.b.b.b.a_2.e3("Failed to build AdLoader.", e);
            adLoader = null;
        }
        adLoader.a(new AdRequest.Builder().build());
    }

    /**
     * Registers each asset view with the ad view, but sets only the headline text, from
     * nativeAd.b(). The body, button, icon, stars and advertiser views keep whatever the native_ad
     * layout holds.
     */
    private void populateUnifiedNativeAdView(j nativeAd, UnifiedNativeAdView adView) {
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.b());

        // Called after all asset views are registered, so the ad view is bound to the ad with its
        // full set of views in place.
        adView.setNativeAd(nativeAd);
    }

}
