/*
 * Opens a preview dialog for one template in the detail list and decides how its Use button leads
 * to the editor. The dialog's animation view, Use button, video view and progress bar are stored
 * on the shared adapter, where the download and video listeners later reach them, so these fields
 * hold the views of the most recently opened preview. Video templates download their background
 * into a temp folder through the download queue before Use is enabled, while other types load the
 * background image with Glide. Premium templates route Use through an ad via the fragment, and
 * free ones open EditorActivity directly or after an interstitial.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import app.ads.AdManager;
import app.ads.InterstitialAds;
import app.core.common.ads.AdCounter;
import app.screens.TemplateDetailFragment;
import app.screens.TemplateEditorListener;
import app.storage.AppStorage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.downloader.core.Core;
import com.downloader.core.DefaultExecutorSupplier;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.internal.DownloadRunnable;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.selvenex.introlab.R;
import com.selvenex.introlab.activity.EditorActivity;
import com.selvenex.introlab.model.TemplateDetailModel;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

/**
 * Created for each bound row; position is the adapter index captured at bind time and is used for
 * every later templates lookup, including inside the button callbacks.
 */
public class DetailPreviewListener implements View.OnClickListener {
    public final TemplateDetailAdapter adapter;
    public final int position;
    public DetailPreviewListener(TemplateDetailAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {

        Dialog dialog = new Dialog(adapter.activity);
        dialog.setContentView(R.layout.preview_popup);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // requireNonNull throws NullPointerException if the dialog has no window; otherwise its
        // background is made transparent.
        Objects.requireNonNull(window).setBackgroundDrawableResource(android.R.color.transparent);
        // These four views are kept on the adapter rather than in locals, because the download and
        // video listeners receive only the adapter and must update this dialog through it.
        adapter.animationView = dialog.findViewById(R.id.previewAnim);
        // The animation is loaded from the foreground URL for every type, but it is only started
        // here for non-video templates.
        adapter.animationView.setAnimationFromUrl(adapter.templates.get(position).getForeground());
        adapter.useButton = dialog.findViewById(R.id.use);
        ImageView imageView = dialog.findViewById(R.id.background);
        adapter.videoView = dialog.findViewById(R.id.previewVideoView);
        adapter.progressBar = dialog.findViewById(R.id.progressBar);

        // The type must equal "Video" exactly; any other value, including a case variant, takes
        // the image branch.
        if (adapter.templates.get(position).getType().equals("Video")){
            // Use stays disabled and the progress bar visible until DownloadFileListener reports
            // the finished download.
            adapter.useButton.setEnabled(false);
            adapter.progressBar.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            adapter.videoView.setVisibility(View.VISIBLE);
            // ".temp" is appended to AppStorage.getDirectory() with no separator added, and the
            // folder is created with its parents when it is missing.
            File temp = new File(AppStorage.getDirectory() + ".temp");
            if (!temp.exists()){
                temp.mkdirs();
            }
            // Every video preview targets the same bg.mp4 in this folder, which is the name
            // DownloadFileListener reads back when it sets the video path.
            DownloadRequestBuilder requestBuilder = new DownloadRequestBuilder(adapter.templates.get(position).getBackground(), temp.getAbsolutePath(),"bg.mp4");
            DownloadRequest request = new DownloadRequest(requestBuilder);
            // Each listener gets the adapter, so its callback updates whichever views the adapter
            // holds at the moment it runs.
            request.onStartOrResumeListener = new DownloadStartOrResumeListener(adapter);
            request.onPauseListener = new DownloadPauseListener(adapter);
            request.onProgressListener = new DownloadProgressListener(adapter);
            request.onDownloadListener = new DownloadFileListener(adapter,temp);

            // The download id is the hash code of the MD5 hex of url, directory and file name
            String url = request.url;
            String dirPath = request.dirPath;
            String fileName = request.fileName;
            // For example, url u, folder d and file bg.mp4 give the key "u/d/bg.mp4" where the
            // separator is "/".
            StringBuilder builder = new StringBuilder().append(url);
            String separator = File.separator;
            String uniqueKey = builder.append(separator).append(dirPath).append(separator).append(fileName).toString();
            byte[] hash;
            try {
                // MD5 always yields 16 bytes, so the hex string built below is 32 characters long.
                hash = MessageDigest.getInstance("MD5").digest(uniqueKey.getBytes("UTF-8"));
            }
            catch (NoSuchAlgorithmException e) {
                // Both checked exceptions are rethrown unchecked; MD5 and UTF-8 are required on
                // every Java platform, so these branches are not expected to run.
                throw new RuntimeException("NoSuchAlgorithmException", e);
            }
            catch (UnsupportedEncodingException e) {
                throw new RuntimeException("UnsupportedEncodingException", e);
            }
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte value : hash) {
                // Masking with 0xff maps the signed byte to 0..255; byte -1 becomes 255 and is
                // written as "ff".
                int unsigned = value & 0xff;
                // Values below 16 get a leading zero so each byte takes exactly two characters: 10
                // becomes "0a", not "a".
                if (unsigned < 16) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(unsigned));
            }
            // The same url, folder and file name always give the same id. The id must be set
            // before it is used as the key in queue.currentRequestMap below.
            request.downloadId = hex.toString().hashCode();

            // Register the request with the queue and start it on the download executor
            DownloadRequestQueue queue = DownloadRequestQueue.getInstance();
            queue.currentRequestMap.put(request.downloadId, request);
            // Status and sequence number are set before submit, so they are in place when
            // DownloadRunnable starts on the executor's thread.
            request.status = 1;
            // The sequence number is the next value from the queue's shared generator.
            request.sequenceNumber = queue.sequenceGenerator.incrementAndGet();
            // The returned Future is kept on the request; results arrive through the four
            // listeners attached above.
            request.future = ((DefaultExecutorSupplier) Core.getInstance().executorSupplier).downloadExecutor.submit(new DownloadRunnable(request));
        }
        else {
            // Non-video templates need no download, so the animation starts at once and the
            // background image is loaded with Glide, caching the source data on disk.
            adapter.animationView.playAnimation();
            adapter.videoView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(adapter.activity).load(adapter.templates.get(position).getBackground()).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
        }
        // isPremium is compared with the string "true"; any other value takes the free Use path.
        if (adapter.templates.get(position).getIsPremium().equals("true")){
            adapter.useButton.setText("Watch ad");
            adapter.useButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog closes before any ad. selectedDetail is set on the fragment so
                    // the ad callbacks and the direct path below read the chosen template from
                    // there.
                    dialog.dismiss();
                    TemplateDetailAdapter.DetailCallback listener = adapter.listener;
                    TemplateDetailModel model = adapter.templates.get(position);
                    // The cast requires adapter.listener to be a TemplateDetailFragment, otherwise
                    // it throws ClassCastException.
                    TemplateDetailFragment fragment = (TemplateDetailFragment) listener;
                    fragment.selectedDetail = model;
                    // Network 2 shows an interstitial. Otherwise a rewarded ad is used when
                    // adHelper.a() is true, and if it is false the editor opens at once.
                    if (AdCounter.admobFacebook == 2){
                        InterstitialAds interstitialAds = InterstitialAds.getInstance();
                        interstitialAds.show(new TemplateEditorListener(fragment));
                    }
                    else if (fragment.adHelper.a()){
                        fragment.adHelper.c(fragment.getActivity(), fragment.adCallback);
                    }
                    else {
                        // The extras match the free path: foreground as tileAnimationPath, plus
                        // type and background.
                        fragment.startActivity(new Intent(fragment.getActivity(), EditorActivity.class)
                                .putExtra("tileAnimationPath", fragment.selectedDetail.getForeground())
                                .putExtra("type", fragment.selectedDetail.getType())
                                .putExtra("background", fragment.selectedDetail.getBackground()));
                    }
                }
            });
        }
        else {
            adapter.useButton.setText("Use");
            adapter.useButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On network 2 the dialog stays open until the interstitial closes; only then
                    // is it dismissed and the editor opened.
                    if (AdCounter.admobFacebook == 2){
                        InterstitialAds.getInstance()
                                .show(new InterstitialAds.InterstitialCallback() {
                                    @Override
                                    public void onAdClosed() {
                                        dialog.dismiss();
                                        adapter.activity.startActivity(new Intent(adapter.activity, EditorActivity.class).putExtra("tileAnimationPath", adapter.templates.get(position).getForeground())
                                                .putExtra("type", adapter.templates.get(position).getType())
                                                .putExtra("background",adapter.templates.get(position).getBackground()));
                                    }
                                });
                    }
                    else {
                        // When a() is true, f() is called and c() then registers callbacks. Only
                        // b() and c(int) act: each calls AdManager.loadAd, dismisses the dialog
                        // and opens the editor, and the other five callbacks are empty.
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
                                    AdManager.loadAd(adapter.activity);
                                    dialog.dismiss();
                                    adapter.activity.startActivity(new Intent(adapter.activity, EditorActivity.class).putExtra("tileAnimationPath", adapter.templates.get(position).getForeground())
                                            .putExtra("type", adapter.templates.get(position).getType())
                                            .putExtra("background",adapter.templates.get(position).getBackground()));
                                }

                                @Override
                                public void n() {

                                }

                                @Override
                                public void c(int i) {
                                    dialog.dismiss();
                                    AdManager.loadAd(adapter.activity);
                                    adapter.activity.startActivity(new Intent(adapter.activity, EditorActivity.class).putExtra("tileAnimationPath", adapter.templates.get(position).getForeground())
                                            .putExtra("type", adapter.templates.get(position).getType())
                                            .putExtra("background",adapter.templates.get(position).getBackground()));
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
                            // With a() false, the dialog is dismissed and the editor opens at
                            // once, with no ad.
                            dialog.dismiss();
                            adapter.activity.startActivity(new Intent(adapter.activity, EditorActivity.class).putExtra("tileAnimationPath", adapter.templates.get(position).getForeground())
                                    .putExtra("type", adapter.templates.get(position).getType())
                                    .putExtra("background",adapter.templates.get(position).getBackground()));
                        }
                    }

                }
            });
        }
    }
}
