/*
 * Lets the user build an intro video from a Lottie title animation over a background image,
 * colour, gradient or video, with optional music and a removable watermark, and renders it to an
 * MP4. onCreate reads the title path, background and media type from the launching intent, builds
 * a text-animation class by reflection from the title's file name, and wires the bottom-bar tabs,
 * pickers and ad prompts. Picker results come back through onActivityResult by request code: 102
 * for a picked image, UCrop.REQUEST_CROP for the crop, 11 for music. Saving runs saveAsVideo,
 * setResolution, extractFrames and renderVideo in that order, with the chosen size carried in the
 * resolutionWidth and resolutionHeight fields; renderVideo then adds the music with FFmpeg and
 * opens VideoViewActivity. The static StorageUtils.permissionRequested flag marks whether music is
 * chosen and is read by the audio tab, playAll and the render step.
 */
package com.selvenex.introlab.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.AppSettings;
import app.ads.InterstitialAds;
import app.core.common.ads.AdCounter;
import app.adapter.RawAdapter;
import app.adapter.GradientAdapter;
import app.dialog.ColorDialog;
import app.listener.ColorPickerListener;
import app.listener.PremiumCheckListener;
import app.listener.VideoCompletionListener;
import app.listener.VideoPreparedListener;
import app.storage.AppStorage;
import app.storage.StorageUtils;
import app.storage.render.MovieRenderer;
import app.storage.render.RenderOptions;
import app.storage.render.RenderTask;
import app.storage.text.EditTextManager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.RenderMode;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.bumptech.glide.Glide;
import com.downloader.PRDownloader;
import com.gauravk.bubblenavigation.BubbleNavigationConstraintView;
import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.database.Query;
import com.google.firebase.database.SingleValueEventListener;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.view.QuerySpec;
import com.selvenex.introlab.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import widget.com.expandablelayout.ExpandableLayout;

/**
 * Most views and both ad callbacks are public fields, and ColorPickerListener,
 * PremiumCheckListener, VideoPreparedListener, VideoCompletionListener and GradientCallback are
 * each handed this activity.
 */
public class EditorActivity extends BaseActivity implements View.OnClickListener, RawAdapter.RawSelectionListener {
    /**
     * Static, so it outlives this editor. The audio button sets it to the title's length in whole
     * seconds, at 30 frames a second, before opening AudioListActivity: a title whose last frame
     * is 299 gives ceil(9.97) = 10.
     */
    public static double videoDurationSeconds = 10;
    public static final int defaultIndex = 0;
    public Dialog resolutionDialog;
    /**
     * Output size chosen in the resolution dialog. The buttons set these before calling
     * setResolution, and extractFrames later reads them when it calls renderVideo. Width is height
     * × 16 / 9, so 540 gives 960.
     */
    public int resolutionHeight,resolutionWidth;
    public View darken;
    public TextView signatureText;
    public ImageView backgroundImageView,otherColorImageView,removeAudioImageView,removeWatermarkView;
    public LottieAnimationView tileAnimationView,backgroundAnimationView,changeTileAnimationView;
    public LinearLayout audioLayout,hasAudioLayout,editTextContainer;
    public ConstraintLayout previewVideoContainer;
    public ExpandableLayout expandLayout;
    public BubbleNavigationConstraintView bottomBar;
    /**
     * audioStartTime comes back from AudioListActivity as text and must hold whole seconds:
     * playAll runs Integer.parseInt on it, and the render step passes it to ffmpeg after -ss.
     */
    public String audioStartTime, tileAnimationPath;
    public Button selectAudioButton,selectBackgroundColorButton,selectBackgroundImageButton,gradientButton;
    public TextView audioTitleView;
    public MediaPlayer audioPlayer;
    public CountDownTimer audioTimer;
    public EditTextManager editTextManager;
    public SeekBar darkenSeekBar;
    public String audioPath,audioName;
    public Dialog rawDialog;
    public VideoView videoView;
    /**
     * bgVideoPath starts as a fixed path and is rebuilt from AppStorage.getDirectory() in onCreate
     * when the media type is Video; extractFrames and renderVideo read it.
     */
    public String mediaType,backgroundSource,bgVideoPath="/storage/emulated/0/Intro Video Maker and Text Animator/.temp/bg.mp4";
    /**
     * Start values for the two colour pickers: the title tint starts transparent and the
     * background colour starts black.
     */
    public int frameColor = Color.TRANSPARENT,backgroundColor = Color.BLACK;
    /**
     * Both are replaced on every loadAds call; only secondAdLoader is shown in this class, for the
     * watermark offer.
     */
    public RewardedAd firstAdLoader,secondAdLoader;
    /**
     * Absolute paths of the frames pulled from the background video, in frame order; cleared and
     * refilled on each extraction.
     */
    public ArrayList<String> frameImagePaths = new ArrayList<>();
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        tileAnimationView = findViewById(R.id.tileAnimationView);
        backgroundAnimationView = findViewById(R.id.backgroudnAnimation);
        // In fitXY a view smaller than the composition would draw through Lottie's extra scale, which
        // the text layers drop, so the titles would come out too small and off their place.
        tileAnimationView.disableExtraScaleModeInFitXY();
        backgroundAnimationView.disableExtraScaleModeInFitXY();
        backgroundImageView = findViewById(R.id.backgroundImageView);
        editTextContainer = findViewById(R.id.editTextContainer);
        previewVideoContainer = findViewById(R.id.previewVideoContainer);
        otherColorImageView = findViewById(R.id.otherColorImageView);
        changeTileAnimationView = findViewById(R.id.changeTileLottieAnimationView);
        expandLayout = findViewById(R.id.expandLayout);
        bottomBar = findViewById(R.id.bottomBar);
        selectAudioButton = findViewById(R.id.selectAudio);
        darken = findViewById(R.id.darken);
        darkenSeekBar = findViewById(R.id.darkenSeekBar);
        signatureText = findViewById(R.id.signature_text);
        removeAudioImageView = findViewById(R.id.removeAudio);
        audioTitleView = findViewById(R.id.audioTitle);
        videoView = findViewById(R.id.videoView);
        removeWatermarkView = findViewById(R.id.removeWatermark);
        audioPlayer = new MediaPlayer();
        LinearLayout foregroundLayout = findViewById(R.id.foregroundLayout);
        LinearLayout backgroundLayout = findViewById(R.id.backgroundLayout);
        audioLayout = findViewById(R.id.audioLayout);
        hasAudioLayout = findViewById(R.id.hasAudioLayout);

        // The raw-title dialog is built once per editor, and animatedList is taken from its
        // layout.
        rawDialog = new Dialog(activityContext, R.style.RelatedDialog);
        rawDialog.setContentView(R.layout.fragment_raw);
        animatedList = rawDialog.findViewById(R.id.rawRecycler);

        PRDownloader.initialize(getApplicationContext());
        selectBackgroundColorButton = findViewById(R.id.selectBackgroundColor);
        selectBackgroundImageButton = findViewById(R.id.selectBackgroundImage);
        gradientButton = findViewById(R.id.gradient);

        selectBackgroundColorButton.setOnClickListener(this);
        selectBackgroundImageButton.setOnClickListener(this);
        gradientButton.setOnClickListener(this);
        changeTileAnimationView.setOnClickListener(this);
        tileAnimationView.setRenderMode(RenderMode.SOFTWARE);
        backgroundAnimationView.setRenderMode(RenderMode.SOFTWARE);

        //Passing animation view to edit text manager class
        editTextManager = new EditTextManager(activityContext,tileAnimationView,editTextContainer);
        // The launching intent must carry tileAnimationPath, background and type, since background
        // and type are compared with equals below.
        Intent intent = getIntent();
        tileAnimationPath = intent.getStringExtra("tileAnimationPath");
        backgroundSource = intent.getStringExtra("background");
        mediaType = intent.getStringExtra("type");
        AppSettings.mediaType = mediaType;
        // The chosen-music flag is static, but the music belongs to each editor: a new one has none.
        StorageUtils.permissionRequested = false;
        // The value fromRaw means there is no picture background; any other value is handed to
        // Glide as the image source.
        if (!backgroundSource.equals("fromRaw")){
            Glide.with(activityContext).load(backgroundSource).into(backgroundImageView);
        }
        // The editable title and the small preview on the change button load the same path. An
        // exception here is dropped and setup goes on.
        try {
            tileAnimationView.setAnimationFromUrl(tileAnimationPath);
            changeTileAnimationView.setAnimationFromUrl(tileAnimationPath);
        } catch (Exception ignored){}

        // In video mode the background is bg.mp4 in the .temp folder under the app directory, and
        // the prepared and completion listeners get this activity to drive playback; any other
        // type hides the VideoView.
        if (mediaType.equals("Video")){
            File f = new File(AppStorage.getDirectory() + ".temp");
            bgVideoPath = f.getAbsolutePath()+ File.separator+"bg.mp4";
            videoView.setVideoPath(bgVideoPath);
            videoView.setOnPreparedListener(new VideoPreparedListener(this));
            videoView.setOnCompletionListener(new VideoCompletionListener(this));
        }else {
            videoView.setVisibility(View.GONE);
        }

        //Applying the specific text animation according to the background animation
        String ClassName,name = tileAnimationPath.substring(tileAnimationPath.lastIndexOf("/")+1).replace(".json","");
        ClassName = name.substring(0, 1).toUpperCase() + name.substring(1);
        editTextManager.removeAllEditTexts();
        Log.d("ClassName",ClassName);
        // A name containing Effect, such as GlowEffect, sets the static AppSettings.videoSplit to
        // false; every other name sets it to true.
        if (ClassName.contains("Effect")){
            AppSettings.videoSplit = false;
        }else {
            AppSettings.videoSplit = true;
        }
        // The class is looked up in the textAnims package and built with a (Context,
        // LottieAnimationView, LinearLayout) constructor. The instance is not stored, so only what
        // its constructor does takes effect. A missing class asks the user to update; any other
        // failure shows a general message.
        try {
            Class<?> clazz = Class.forName("com.selvenex.introlab.utils.textAnims."+ClassName);
            Constructor<?> ctor = clazz.getConstructor(Context.class, LottieAnimationView.class, LinearLayout.class);
            Object object = ctor.newInstance(new Object[] {activityContext, tileAnimationView,editTextContainer});
        } catch (ClassNotFoundException e) {
            Toast.makeText(activityContext, "Please update app to latest version!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        // Opens the expandable tool panel half a second after onCreate, on the main thread's
        // looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                expandLayout.expand(true);
            }
        }, 500);

        // Tab 0 shows the title tools, 1 the background tools and 2 the music tools. On tab 2 the
        // static music flag picks between the chosen-music row and the select-music row, so a
        // track picked earlier in this editor is still shown.
        bottomBar.setNavigationChangeListener(new BubbleNavigationChangeListener() {
            @Override
            public void onNavigationChanged(View view, int position) {
                switch (position) {
                    case 0:
                        foregroundLayout.setVisibility(View.VISIBLE);
                        backgroundLayout.setVisibility(View.GONE);
                        audioLayout.setVisibility(View.GONE);
                        hasAudioLayout.setVisibility(View.GONE);
                        // navigationClickCount is shared through AppSettings, so an interstitial
                        // shows on every AdCounter.adPerItem-th tab change in the app. With 3
                        // that is the 3rd, 6th and so on. adPerItem must not be zero.
                        if (++AppSettings.navigationClickCount % AdCounter.adPerItem == 0){
                            AdManager.showInterstitial(EditorActivity.this);
                        }
                        break;
                    case 1:
                        foregroundLayout.setVisibility(View.GONE);
                        backgroundLayout.setVisibility(View.VISIBLE);
                        audioLayout.setVisibility(View.GONE);
                        hasAudioLayout.setVisibility(View.GONE);
                        if (++AppSettings.navigationClickCount % AdCounter.adPerItem == 0){
                            AdManager.showInterstitial(EditorActivity.this);
                        }
                        break;
                    case 2:
                        foregroundLayout.setVisibility(View.GONE);
                        backgroundLayout.setVisibility(View.GONE);
                        if (StorageUtils.permissionRequested){
                            hasAudioLayout.setVisibility(View.VISIBLE);
                            audioLayout.setVisibility(View.GONE);
                        }else {
                            hasAudioLayout.setVisibility(View.GONE);
                            audioLayout.setVisibility(View.VISIBLE);
                        }
                        if (++AppSettings.navigationClickCount % AdCounter.adPerItem == 0){
                            AdManager.showInterstitial(EditorActivity.this);
                        }
                        break;
                }
            }
        });

        // Request code 11 is matched in onActivityResult, which stores the track, its name and its
        // start time.
        selectAudioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("TIMEREQ",String.valueOf(Math.ceil(tileAnimationView.getMaxFrame()/30)));
                videoDurationSeconds = Math.ceil(tileAnimationView.getMaxFrame()/30);
                EditorActivity.this.startActivityForResult(new Intent(getApplicationContext(),AudioListActivity.class),11);
            }
        });

        // Sets the dark overlay's alpha from the slider: progress 50 gives 0.5, and 0 leaves the
        // overlay clear.
        darkenSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                darken.setAlpha((float)progress/100f);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // Undoes a music choice. The select row comes back, the flag is cleared so rendering and
        // playAll skip music, and the title loops again with repeat count -1, the reverse of the 0
        // set when music is picked.
        removeAudioImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasAudioLayout.setVisibility(View.GONE);
                audioLayout.setVisibility(View.VISIBLE);
                StorageUtils.permissionRequested = false;
                tileAnimationView.setRepeatCount(-1);
                if (audioPlayer !=null && audioPlayer.isPlaying()){
                    audioPlayer.stop();
                }
            }
        });

        // Offers an ad in exchange for removing the watermark. No just closes the dialog. Hiding
        // signatureText and this button is what removes the watermark.
        removeWatermarkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(EditorActivity.this);
                dialog.setContentView(R.layout.reward_ad_layout);
                dialog.show();
                Window window = dialog.getWindow();
                Objects.requireNonNull(window).setBackgroundDrawableResource(android.R.color.transparent);
                Button btnNo = dialog.findViewById(R.id.no);
                Button btnYes = dialog.findViewById(R.id.yes);
                btnNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                btnYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Network 2 shows the shared Facebook ad of InterstitialAds. Otherwise
                        // secondAdLoader is used, and if it has not loaded yet the watermark is
                        // removed with no ad shown.
                        if (AdCounter.admobFacebook == 2){
                            InterstitialAds.getInstance().show(new InterstitialAds.InterstitialCallback() {
                                @Override
                                public void onAdClosed() {
                                    signatureText.setVisibility(View.GONE);
                                    removeWatermarkView.setVisibility(View.GONE);
                                }
                            });
                        }else {
                            if (secondAdLoader.isLoaded()) {
                                secondAdLoader.show(EditorActivity.this, hideWatermarkAdCallback);
                            } else {
                                signatureText.setVisibility(View.GONE);
                                removeWatermarkView.setVisibility(View.GONE);
                            }
                        }
                    }
                });

            }
        });
        loadAds();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and on each return to this screen, so the two rewarded ads are
        // rebuilt every time; on the first start they are loaded twice.
        loadAds();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // A null result intent, as when a picker is left with no data, shows the error toast
        // whatever the request code.
        if (resultIntent != null) {
            // Request 102 is a picked image. The video background is hidden and mediaType becomes
            // Image at this point, before the crop ends, so a later save takes the image path. The
            // image then goes to UCropActivity with a fixed output file in the cache, a 16:9 start
            // ratio, free-style crop on, and compression quality 70.
            if (requestCode == 102 && resultCode == RESULT_OK) {
                videoView.setVisibility(View.GONE);
                mediaType = "Image";
                Uri cropUri = resultIntent.getData();
                if (cropUri != null){
                    //use cropUri
                    Uri imageUri = Uri.fromFile(new File(getCacheDir(),"SampleCropImg.jpg"));
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(UCrop.EXTRA_INPUT_URI, cropUri);
                    bundle.putParcelable(UCrop.EXTRA_OUTPUT_URI, imageUri);
                    bundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, 16);
                    bundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 9);
                    Bundle option = new Bundle();
                    option.putInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 70);
                    option.putBoolean(UCrop.Options.EXTRA_HIDE_BOTTOM_CONTROLS, false);
                    option.putBoolean(UCrop.Options.EXTRA_FREE_STYLE_CROP, true);
                    option.putInt(UCrop.Options.EXTRA_STATUS_BAR_COLOR, getResources().getColor(R.color.colorPrimary));
                    option.putInt(UCrop.Options.EXTRA_TOOL_BAR_COLOR, getResources().getColor(R.color.colorAccent));
                    option.putString(UCrop.Options.EXTRA_UCROP_TITLE_TEXT_TOOLBAR, "CROP IMAGE");
                    bundle.putAll(option);
                    intent.setClass(EditorActivity.this, UCropActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, UCrop.REQUEST_CROP);
                }
            }else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK){
            // UCrop.getOutput reads the output Uri back from the crop result.
            final Uri resultUri = UCrop.getOutput(resultIntent);
                if (resultUri != null){
                    // Every crop is written to the same file, and setImageURI ignores the Uri it
                    // already shows, so it is cleared first.
                    backgroundImageView.setImageURI(null);
                    backgroundImageView.setImageURI(resultUri);
                }
            }
            // Request 11 is the music pick, checked after the branches above. The title then plays
            // once, with repeat count 0, instead of looping, and the static flag tells the audio
            // tab, playAll and renderVideo that music is set. Example: start_time 5 makes playAll
            // seek to 5000 ms and makes ffmpeg start the track at 5 s.
            if (requestCode == 11 && resultCode == RESULT_OK ){
                tileAnimationView.setRepeatCount(0);
                hasAudioLayout.setVisibility(View.VISIBLE);
                audioLayout.setVisibility(View.GONE);
                audioStartTime = resultIntent.getStringExtra("start_time");
                audioPath = resultIntent.getStringExtra("audio_path");
                audioName = resultIntent.getStringExtra("audio_name");
                audioTitleView.setText(audioName);
                StorageUtils.permissionRequested = true;
            }
        } else {
            Toast.makeText(activityContext, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player built in onCreate or the last playAll; each playAll releases the
        // one before. The cut-off timer would otherwise stop the released player.
        if (audioTimer != null) {
            audioTimer.cancel();
        }
        if (audioPlayer!=null){
            audioPlayer.release();
        }
    }

    @Override
    public void onClick(View v) {
        // One handler for the buttons registered in onCreate; an id with no case does nothing.
        switch (v.getId()) {
            case R.id.selectBackgroundColor:
            case R.id.backgroundColorImageView:
                // The picker starts at the current backgroundColor, and ColorPickerListener gets
                // this activity to apply the pick.
                new ColorDialog(activityContext,false,backgroundColor,new ColorPickerListener(this)).dialog.show();
                break;
            case R.id.changeTileLottieAnimationView:
                // Queries IntroMaker/Raw ordered by isPremium; PremiumCheckListener gets this
                // activity along with the result.
                Query premiumQuery = firebaseReference.child("IntroMaker").child("Raw").orderByChild("isPremium");
                PremiumCheckListener premiumCheckListener = new PremiumCheckListener(this);
                Repo repo = premiumQuery.repo;
                QuerySpec spec = premiumQuery.getSpec();
                // Read once for this tap.
                premiumQuery.addEventRegistration(new ValueEventRegistration(repo, new SingleValueEventListener(premiumQuery, premiumCheckListener), spec));
                break;
            case R.id.selectBackgroundImage:
                // Uses the same picker and request code as changeBackgroundAsImage, but with no
                // permission check.
                Intent intent = new Intent().setAction(Intent.ACTION_GET_CONTENT).setType("image/*");
                startActivityForResult(intent, 102);
                break;
            case R.id.gradient:
                // The gradient list is rebuilt from the raw gradients JSON each time the button is
                // tapped.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.bottom_sheet_gradient);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window).setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                RecyclerView rvGradients = dialog.findViewById(R.id.rv_gradients);
                ImageView ivClose = dialog.findViewById(R.id.gbsCancelButton);
                List<GradientDrawable> gradientDrawables = new ArrayList<>();
                // Reads the whole raw file into a byte array sized by available() and decodes it
                // as UTF-8. The JSON is an array of objects, each with a colors array of strings
                // in a form Color.parseColor takes, such as #FF0000. Each object becomes one
                // GradientDrawable running from top-left to bottom-right. A JSONException stops
                // the loop, but gradients parsed before it are still listed.
                try {
                    String json = null;
                    try {
                        int size;
                        InputStream is = getResources().openRawResource(R.raw.gradients);
                        size = is.available();
                        byte[] buffer = new byte[size];
                        is.read(buffer);
                        is.close();
                        json = new String(buffer, "UTF-8");
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    JSONArray jsonArray = new JSONArray(json);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        JSONArray jsonArray2 = jsonObject.getJSONArray("colors");
                        int[] colors = new int[jsonArray2.length()];
                        for (int j = 0; j < jsonArray2.length(); j++) {
                            colors[j] = Color.parseColor(jsonArray2.getString(j));
                        }
                        gradientDrawables.add(new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.i("from_gradients", "setGradient: " + e.getMessage());
                }
                GradientAdapter adapter = new GradientAdapter(gradientDrawables);
                // A GridLayoutManager with span 1 lays the gradients out in a single column.
                rvGradients.setLayoutManager(new GridLayoutManager(activityContext, 1));
                rvGradients.setAdapter(adapter);
                adapter.listener = new GradientCallback(this, dialog);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Shows the resolution choices. The card width is the display width less 150, scaled by
     * display width / 1080. On a 720 px screen that is (720 − 150) × 720 / 1080 = 380 px; on a
     * 1080 px screen it stays 930.
     */
    public void saveAsVideo(View view) {
        resolutionDialog = new Dialog(this);
        resolutionDialog.setContentView(R.layout.select_resolution);
        resolutionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        resolutionDialog.show();

        ConstraintLayout btn540 = resolutionDialog.findViewById(R.id.btn_540);
        ConstraintLayout btn720 = resolutionDialog.findViewById(R.id.btn_720);
        ConstraintLayout btn1080 = resolutionDialog.findViewById(R.id.btn_1080);
        Button btnCancel = resolutionDialog.findViewById(R.id.cancel);
        CardView main_view = resolutionDialog.findViewById(R.id.mainpop);
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        int popUpWidth = width - 150;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int newPopUpWidth = (popUpWidth * screenWidth) / 1080;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(newPopUpWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        main_view.setLayoutParams(params);

        // Each button stores the size in the fields and passes the same numbers to setResolution.
        // Integer maths gives 960×540, 1280×720 and 1920×1080.
        btn540.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolutionWidth = 540*16/9;
                resolutionHeight = 540;
                setResolution(540*16/9,540);
            }
        });

        btn720.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolutionWidth = 720*16/9;
                resolutionHeight = 720;
                setResolution(720*16/9,720);
            }
        });

        btn1080.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolutionWidth = 1080*16/9;
                resolutionHeight = 1080;
                setResolution(1080*16/9,1080);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolutionDialog.dismiss();
            }
        });

    }

    /**
     * Used by the watermark offer. Earning the reward hides the signature and its button. Both
     * overrides load new ads, since a rewarded ad that has been shown cannot be shown again.
     */
    public RewardedAdCallback hideWatermarkAdCallback = new RewardedAdCallback() {
        @Override
        public void a() {
            loadAds();
        }

        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
            signatureText.setVisibility(View.GONE);
            removeWatermarkView.setVisibility(View.GONE);
            loadAds();
        }
    };

    /**
     * Restarts the editor after a reward. Earning the reward sets pageIndex to 1. The override a
     * then, only while pageIndex is 1, reloads ads, opens a new EditorActivity with currentModel's
     * foreground as the title and the same type and background, and finishes this one. Once b has
     * set pageIndex to 0, a does nothing until a reward sets it again.
     */
    public RewardedAdCallback restartAfterAdCallback = new RewardedAdCallback() {

        @Override
        public void a() {
            if (pageIndex ==1){
                loadAds();
                Log.e("FLAGG","FLAGGG");
                startActivity(new Intent(EditorActivity.this, EditorActivity.class)
                        .putExtra("tileAnimationPath", currentModel.getForeground())
                        .putExtra("type", mediaType)
                        .putExtra("background", backgroundSource));
                finish();
            }
        }

        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
            pageIndex =1;
            loadAds();
        }

        @Override
        public void b() {
            pageIndex =0;
        }
    };

    /**
     * Replaces both rewarded ads with new ones for the AdCounter.rewardAd unit and starts loading
     * them. The load callbacks are empty, so readiness is checked with isLoaded when an ad is
     * about to be shown.
     */
    public final void loadAds(){
        RewardedAdLoadCallback firstAdLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {

            }

            @Override
            public void onRewardedAdLoaded() {

            }
        };

        RewardedAdLoadCallback secondAdLoadCallback = new RewardedAdLoadCallback() {

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {

            }

            @Override
            public void onRewardedAdLoaded() {

            }
        };
        firstAdLoader = new RewardedAd(EditorActivity.this, AdCounter.rewardAd);
        secondAdLoader = new RewardedAd(EditorActivity.this, AdCounter.rewardAd);
        firstAdLoader.loadAd(new AdRequest.Builder().build(), firstAdLoadCallback);
        secondAdLoader.loadAd(new AdRequest.Builder().build(), secondAdLoadCallback);
    }

    /**
     * Every path runs the same steps in order: signature size for the height, the preview
     * container resized to width × height, showAds, extractFrames, then closing the dialog. When
     * AdCounter.admobFacebook is 2, the steps run once InterstitialAds reports the ad closed.
     */
    public void setResolution(int width, int height){
        if (AdCounter.admobFacebook == 2){
            InterstitialAds.getInstance().show(new InterstitialAds.InterstitialCallback() {
                @Override
                public void onAdClosed() {
                    setTitleTextSize(height);
                    previewVideoContainer.setLayoutParams(new ConstraintLayout.LayoutParams(width,height));
                    showAds();
                    extractFrames();
                    resolutionDialog.dismiss();
                }
            });
        }else {
            // When AdManager.interstitialAd.a() is true, f and c are called with a listener whose
            // overrides b and onAdFailedToLoad run the steps; the other overrides are empty. When
            // a() is false, the steps run at once.
            if (AdManager.interstitialAd.a()){
                AdManager.interstitialAd.f();
                AdManager.interstitialAd.c(new AdListener() {
                    @Override
                    public void f() {
                    }

                    @Override
                    public void b() {
                        setTitleTextSize(height);
                        previewVideoContainer.setLayoutParams(new ConstraintLayout.LayoutParams(width,height));
                        showAds();
                        extractFrames();
                        resolutionDialog.dismiss();
                    }

                    @Override
                    public void onAdFailedToLoad(int code) {
                        setTitleTextSize(height);
                        previewVideoContainer.setLayoutParams(new ConstraintLayout.LayoutParams(width,height));
                        showAds();
                        extractFrames();
                        resolutionDialog.dismiss();
                    }

                    @Override
                    public void e() {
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

            }else {
                setTitleTextSize(height);
                previewVideoContainer.setLayoutParams(new ConstraintLayout.LayoutParams(width,height));
                showAds();
                extractFrames();
                resolutionDialog.dismiss();
            }
        }
    }

    /**
     * The CountDownTimer only delays. onFinish runs on the main thread one second later, which
     * gives the layout pass for the container size set in setResolution a chance to run first.
     * renderVideo is then called with the size held in the resolution fields.
     */
    public final void extractFrames() {
        new CountDownTimer(1000, 500) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if (mediaType.equals("Video")){
                    Log.d("res123","video2");
                    showAds();
                    progressText.setText("Extracting Frames...");
                    // Old frames are deleted and the folder is made again, so the listing below
                    // holds only this run's output.
                    final String frames_dir = StorageUtils.getFramesDir(EditorActivity.this);
                    final String outPath = frames_dir + "/temp_img%01d.jpg";
                    File framesDir = new File(frames_dir);
                    StorageUtils.deleteRecursive(framesDir);

                    Log.i("CCC", framesDir.mkdirs() + "");

                    // ffmpeg reads at most the first 10 s of the background video, since -t before
                    // -i limits the input. It writes 30 frames a second as JPEG at quality level
                    // 5, numbered from 1 with no padding: temp_img1.jpg to temp_img300.jpg for a
                    // 10 s clip. -y lets it write over existing files.
                    final String[] command = {"-y", "-t", "10", "-i", bgVideoPath, "-r", "30", "-qscale:v", "5", outPath};

                    // Only a zero exit code leads on to the listing and renderVideo. The sort
                    // below reduces temp_img10.jpg to 10, so it comes after temp_img2.jpg.
                    if (FFmpeg.execute(command) == 0) {
                        if (framesDir.exists() && framesDir.isDirectory()) {
                            File[] frames = framesDir.listFiles();
                            if (frames != null) {
                                // listFiles() has no set order and the numbers are not zero-padded,
                                // so the frames are put in order by their number.
                                Arrays.sort(frames, Comparator.comparingInt(frame -> Integer.parseInt(frame.getName().replaceAll("\\D", ""))));
                                frameImagePaths.clear();
                                for (File frame : frames) {
                                    frameImagePaths.add(frame.getAbsolutePath());
                                }
                                frameImagePaths.size();
                                renderVideo(resolutionHeight,resolutionWidth);
                            }
                        }
                        //success
                        Log.d("res123","video3");
                    }
                }else {
                    // Any media type other than Video skips extraction and renders at once.
                    showAds();
                    renderVideo(resolutionHeight,resolutionWidth);
                }
            }
        }.start();
    }


    /**
     * Signature size follows the output height: 540 gives 8sp, 720 gives 12sp, and any other
     * height, 1080 from the dialog, gives 15sp.
     */
    public void setTitleTextSize(int height){
        if (height==540) {
            signatureText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        }else  if (height==720) {
            signatureText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }else {
            signatureText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
    }

    /**
     * The parameters are height, then width, and extractFrames passes them in that order. The
     * watermark button is hidden before drawing starts.
     */
    public final void renderVideo(int height, int width){
        Log.d("res123","video4");
        removeWatermarkView.setVisibility(View.GONE);
        //Getting storage dir for save as video option
        new AppStorage(activityContext);
        progressText.setText(getResources().getString(R.string.please_wait_saving_your_video));
        // The renderer gets the preview container, both animation views and the title's last frame
        // as its length; the cast cuts 299.7 to 299. In video mode it also gets the background
        // video path and image view, and the VideoView is hidden.
        MovieRenderer movieRenderer = new MovieRenderer(activityContext,previewVideoContainer,tileAnimationView,backgroundAnimationView, (int) tileAnimationView.getMaxFrame());
        if (mediaType.equals("Video")){
            videoView.setVisibility(View.GONE);
            movieRenderer.backgroundVideoPath = bgVideoPath;
            movieRenderer.backgroundImageView = backgroundImageView;
        }
        movieRenderer.renderListener = new RenderOptions.OnRenderListener() {
            @Override
            public void onRenderComplete(final File renderedFile) {
                // Scanning adds the finished file to the device's media library; the scan result
                // itself is not used.
                MediaScannerConnection.scanFile(EditorActivity.this, new String[]{renderedFile.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });

                File storageDir = new File(AppStorage.getDirectory());
                if (!storageDir.exists()) {
                    storageDir.mkdir();
                }
                // A render that ends within the second it began has the same timestamp, and ffmpeg
                // will not write over its own input, so the file with music has a name of its own.
                final String outPath = storageDir.getAbsolutePath() + "/" + StorageUtils.createTimestamp() + "_music.mp4";
                // The inputs are the silent render and the track. -ss before -i audioPath skips
                // into the track only, -codec copy muxes without re-encoding, and -shortest ends
                // at the shorter stream. Example: a 10 s render with start time 5 gives a 10 s
                // file carrying 5 s to 15 s of the track.
                final String[] command = {"-y", "-i", renderedFile.getAbsolutePath(), "-ss", audioStartTime, "-i", audioPath, "-codec", "copy", "-shortest", outPath};
                // The mux step runs only when audio was chosen. After a successful mux the silent
                // render is deleted and the new file is shown; a failed mux is reported. Without
                // audio the rendered file is handed to the player unchanged.
                if (StorageUtils.permissionRequested) {
                    if (FFmpeg.execute(command) == 0) {
                        //success
                        if (renderedFile.exists()) {
                            renderedFile.delete();
                        }
                        //videoView to preview video
                        dismissRenderDialog();
                        Intent intent = new Intent(activityContext, VideoViewActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("videourl", outPath);
                        EditorActivity.this.startActivity(intent);
                    } else {
                        // The silent render stays in the app folder.
                        Toast.makeText(activityContext, "Failed to add the music", Toast.LENGTH_SHORT).show();
                        dismissRenderDialog();
                    }
                } else {
                    dismissRenderDialog();
                    Intent intent = new Intent(activityContext, VideoViewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("videourl", renderedFile.getAbsolutePath());
                    EditorActivity.this.startActivity(intent);
                }
            }
        };
        new AppStorage(activityContext);
        final StringBuilder sb = new StringBuilder();
        sb.append(StorageUtils.createTimestamp());
        sb.append(".mp4");
        // The render is saved in the app directory under a timestamp name ending in .mp4; the
        // music version built on completion adds _music to a new timestamp.
        final File saveFile = new File(AppStorage.getDirectory(), sb.toString());
        movieRenderer.outputHeight = height;
        movieRenderer.outputWidth = width;
        // The size is set both on this renderer and in the static RenderOptions fields.
        RenderOptions.resolutionHeight = height;
        RenderOptions.resolutionWidth = width;
        Log.i("from_created", "setResolution: height= " + RenderOptions.resolutionHeight);
        Log.i("from_created", "setResolution: width= " + RenderOptions.resolutionWidth);
        Log.e("RESHeight", String.valueOf(movieRenderer.renderView.getHeight()));
        Log.e("RESWidth", String.valueOf(movieRenderer.renderView.getWidth()));
        // A video background renders through a RenderTask posted to the main looper with no delay,
        // so it starts after this method returns. Other backgrounds render here, synchronously.
        if (movieRenderer.backgroundVideoPath != null) {
            Log.i(movieRenderer.logTag, "init: have video path");
            new Handler().postDelayed(new RenderTask(movieRenderer, saveFile), 0);
        } else {
            try {
                movieRenderer.generateMovie(saveFile);
            } catch (Exception e) {
                // Retry once with each odd side shortened by a pixel
                float widthRemainder = movieRenderer.renderView.getWidth() % 2;
                int renderHeight = movieRenderer.renderView.getHeight();
                int renderWidth = movieRenderer.renderView.getWidth();
                if (widthRemainder != 0) {
                    renderWidth--;
                }
                if (renderHeight % 2 != 0) {
                    renderHeight--;
                }
                try {
                    movieRenderer.resize(renderHeight, renderWidth);
                    movieRenderer.generateMovie(saveFile);
                } catch (Exception retryException) {
                    Toast.makeText(activityContext, "Failed to save", Toast.LENGTH_SHORT).show();
                    dismissRenderDialog();
                    movieRenderer.showError("Rendering error", movieRenderer.renderView.getHeight() + "= height " + movieRenderer.renderView.getWidth() + "= width");
                }
                Log.e(movieRenderer.logTag, "Movie generation FAILED", e);
            }
        }


    }

    public void playAll(View view) {
        // Restarts the title, the preview on the change button and the background video from their
        // start together.
        tileAnimationView.setProgress(0f);
        tileAnimationView.playAnimation();
        changeTileAnimationView.setProgress(0f);
        videoView.seekTo(0);
        videoView.start();
        changeTileAnimationView.playAnimation();
        // With music chosen, a fresh player is made on each call. The old player is released, the
        // track is prepared synchronously, and it is moved to the start time in milliseconds. The
        // new timer stops it after 10 s. Any failure shows a toast.
        if (StorageUtils.permissionRequested){
            try {
                // An earlier play's timer is cancelled, so it cannot cut off this player.
                if (audioTimer != null) {
                    audioTimer.cancel();
                }
                if (audioPlayer != null) {
                    audioPlayer.release();
                }
                audioPlayer = new MediaPlayer();
                audioPlayer.setDataSource(audioPath);
                audioPlayer.prepare();
                audioPlayer.seekTo(Integer.parseInt(audioStartTime) * 1000);
                audioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        audioPlayer.start();
                    }
                });
                audioTimer = new CountDownTimer(10000,1000){
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        audioPlayer.stop();
                    }
                }.start();
            } catch (Exception e) {
                Toast.makeText(activityContext, "Failed to play the music", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void changeBackgroundAsImage(View view) {
        // If storage permission is missing, it is requested with code 101 and the method stops;
        // after granting, the user taps again, as the toast says. With permission, the image
        // picker opens with request 102.
        if (StorageUtils.hasStoragePermission(activityContext)) {
            startActivityForResult(new Intent().setAction(Intent.ACTION_GET_CONTENT).setType("image/*"), 102);
            return;
        }
        StorageUtils.requestStoragePermission(activityContext, 101);
        Toast.makeText(activityContext, "Allow All Permission And Click Again", Toast.LENGTH_SHORT).show();

    }

    public void changeFrameColor(View view) {
        // The pick is stored in frameColor, shown on the swatch, and applied to every part of the
        // title through KeyPath **. The SRC_ATOP filter keeps each layer's alpha and replaces its
        // colour. The callback reads frameColor each time it is asked, so it always uses the
        // latest pick.
        new ColorDialog(activityContext,false,frameColor,new ColorDialog.ColorSelectionListener() {
            @Override
            public void onColorSelected(ColorDialog dialog, int selectedColor) {
                EditorActivity.this.frameColor = selectedColor;
                dialog.dialog.dismiss();
                otherColorImageView.setBackgroundColor(frameColor);
                tileAnimationView.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new SimpleLottieValueCallback<ColorFilter>() {
                    @Override
                    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                        return new PorterDuffColorFilter(frameColor, PorterDuff.Mode.SRC_ATOP);
                    }
                });
            }

            @Override
            public void onCancelled(ColorDialog dialog) {
                dialog.dialog.dismiss();
            }
        }).dialog.show();
    }
    @Override
    public void onBackPressed() {
        // Every back press shows the shared interstitial before the activity closes.
        AdManager.showInterstitial(this);
        super.onBackPressed();
    }

    /**
     * The gradient picker's listener. GradientClickListener reaches the editor and the picker
     * dialog through it.
     */
    public static class GradientCallback implements GradientAdapter.GradientSelectionListener {
        public final EditorActivity activity;
        public final Dialog dialog;

        public GradientCallback(EditorActivity activity, Dialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }
    }
}
