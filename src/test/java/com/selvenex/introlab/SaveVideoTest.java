/*
 * Drives the editor's Save flow in Robolectric: openEditor starts EditorActivity with a template's
 * extras, clickSave presses Save, and a button of resolutionDialog picks the size. The first test
 * renders a video template with music and inspects the MP4 with the ffprobe and ffmpeg tools that
 * run starts as processes. The second covers Cancel, the preview container's sizes and the title
 * scaling, and the third makes three kinds of render fail. Waiting goes through Waits, which steps
 * the paused main looper.
 */
package com.selvenex.introlab;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import app.storage.AppStorage;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.selvenex.introlab.activity.EditorActivity;
import com.selvenex.introlab.activity.VideoViewActivity;
import com.selvenex.stubs.StubData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

/** Job 21: the editor's Save as video, from the resolution dialog to the player on the MP4. */
@RunWith(RobolectricTestRunner.class)
public class SaveVideoTest {

    @Test
    public void videoTemplateWithMusicIsSavedAt540pAndOpensInThePlayer() throws Exception {
        EditorActivity editor = openEditor("http://127.0.0.1:" + StubData.port(), "Video");
        // The composition arrives in the background from the media URL; until steps the looper and
        // returns false, failing here, after 30 s without it.
        assertTrue(Waits.until(() -> editor.tileAnimationView.getComposition() != null));
        // Music as the audio list hands it back after Trim: a 4 s tone, used from its second 1.
        File music = new File(editor.getCacheDir(), "tone.m4a");
        assertEquals(0, FFmpeg.execute(new String[]{"-y", "-f", "lavfi", "-i", "sine=d=4", "-c:a", "aac", music.getPath()}));
        // The click starts the audio picker; receiveResult answers that very intent with
        // RESULT_OK, so the editor reads the three string extras as if the picker had returned
        // them.
        editor.selectAudioButton.performClick();
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("start_time", "1").putExtra("audio_path", music.getPath()).putExtra("audio_name", "tone"));

        clickSave(editor);
        editor.resolutionDialog.findViewById(R.id.btn_540).performClick();
        // peek leaves the player's intent queued, so Waits.next can still take it below.
        assertTrue(Waits.until(() -> shadowOf(editor).peekNextStartedActivity() != null));

        // The background video's frames, taken in their numbered order rather than the folder's.
        assertEquals(60, editor.frameImagePaths.size());
        // Entry i must end in temp_img(i+1).jpg: entry 9 ends in /temp_img10.jpg, which a
        // name-sorted listing would put right after temp_img1.jpg.
        for (int i = 0; i < editor.frameImagePaths.size(); i++) {
            assertTrue(editor.frameImagePaths.get(i).endsWith("/temp_img" + (i + 1) + ".jpg"));
        }
        // A null result fails on the next line; any activity other than the player fails the cast.
        VideoViewActivity player = (VideoViewActivity) Waits.next(editor);
        File video = new File(player.videoUrl);
        assertEquals(video.toURI().getPath(), shadowOf(player.videoView).getVideoURIString());
        // "My videos" lists the app folder: it holds the muxed video alone, the silent render is gone.
        assertArrayEquals(new File[]{video}, new File(AppStorage.getDirectory()).listFiles((dir, name) -> name.endsWith(".mp4")));
        // With csv=p=0 ffprobe prints one bare line per stream: codec_type, width, height,
        // nb_frames.
        String streams = run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type,width,height,nb_frames",
                "-of", "csv=p=0", video.getPath());
        // 540p gives 960 by 540, and the frame count must equal the animation's max frame cut to
        // an int: a max frame of 89.5 would require video,960,540,89. The output doubles as the
        // failure message.
        assertTrue(streams, streams.startsWith("video,960,540," + (int) editor.tileAnimationView.getMaxFrame() + "\naudio,"));
        // A corner pixel of the first frame shows the video's colour (0x2f6db5), not the black behind it.
        String pixel = run("ffmpeg", "-v", "error", "-i", video.getPath(), "-vf", "crop=2:2:4:4,format=rgb24",
                "-frames:v", "1", "-f", "rawvideo", "-");
        // crop=2:2:4:4 keeps the 2 by 2 block at x 4, y 4 of the first frame as raw rgb24 bytes,
        // and run gives one char per byte, so charAt(0) is red and charAt(2) blue, each off by at
        // most 11: red 0x30 with blue 0xb0 passes, and green is not checked.
        assertTrue(Math.abs(pixel.charAt(0) - 0x2f) < 12 && Math.abs(pixel.charAt(2) - 0xb5) < 12);
    }

    @Test
    public void resolutionDialogCancelsOrSizesThePreview() throws Exception {
        EditorActivity editor = openEditor("http://127.0.0.1:" + StubData.port(), "Image");
        clickSave(editor);
        editor.resolutionDialog.findViewById(R.id.cancel).performClick();
        assertFalse(editor.resolutionDialog.isShowing());
        assertFalse(editor.renderDialog.isShowing());
        // The container is what the renderer draws, so it takes the chosen size; no wait, no render.
        int[][] choices = {{R.id.btn_720, 1280, 720}, {R.id.btn_1080, 1920, 1080}};
        for (int[] choice : choices) {
            clickSave(editor);
            editor.resolutionDialog.findViewById(choice[0]).performClick();
            assertFalse(editor.resolutionDialog.isShowing());
            assertEquals(choice[1], editor.previewVideoContainer.getLayoutParams().width);
            assertEquals(choice[2], editor.previewVideoContainer.getLayoutParams().height);
        }
        assertTrue(editor.renderDialog.isShowing());
        // At 1080p and at 540p the titles are scaled with the shapes: the first, centred in the
        // animation, crosses row 400 (at 1080p) centred and over 400 px wide; unscaled, it would lie
        // above that row at 1080p, and above and left of it at 540p.
        assertTrue(Waits.until(() -> editor.tileAnimationView.getComposition() != null));
        View tile = editor.tileAnimationView;
        for (int width : new int[]{1920, 960}) {
            // At 1920 the frame is 1080 high and the row is 400; at 960 they are 540 and 200, the
            // same place in the picture.
            int height = width * 9 / 16, row = 400 * width / 1920;
            tile.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            tile.layout(0, 0, width, height);
            Bitmap frame = EditorTest.draw(tile);
            int left = width, right = 0;
            for (int x = 0; x < width; x++) {
                // Any non-zero alpha counts as drawn; a row with none leaves left at width and
                // right at 0, so the span check fails.
                if (Color.alpha(frame.getPixel(x, row)) > 0) {
                    left = Math.min(left, x);
                    right = x;
                }
            }
            // The span must exceed row, 400 px at 1920 and 200 at 960, and its centre must lie
            // within 30 * width / 1920 of the middle: at 960, left 300 and right 660 centre on 480
            // and pass.
            assertTrue(width + ": " + left + ".." + right,
                    right - left > row && Math.abs((left + right) / 2 - width / 2) < 30 * width / 1920);
        }
    }

    @Test
    public void failedRendersAreReported() throws Exception {
        // Nothing answers on a port just freed, so the animation never loads and its render has no
        // frames.
        String nowhere;
        try (ServerSocket socket = new ServerSocket(0)) {
            nowhere = "http://127.0.0.1:" + socket.getLocalPort();
        }
        EditorActivity editor = openEditor(nowhere, "Image");
        clickSave(editor);
        editor.resolutionDialog.findViewById(R.id.btn_540).performClick();
        // One step of 1.5 s of the app's clock, with no polling: the failure must be reported
        // within it.
        Waits.idle(1500);
        // An image background: the retry fails too, so the toast, the dialog closed, the error shown.
        assertEquals("Failed to save", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.renderDialog.isShowing());
        assertEquals("Rendering error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // getNextStartedActivity removes what it returns, so null means no activity at all was
        // started.
        assertNull(shadowOf(editor).getNextStartedActivity());

        // A video background renders in RenderTask, which reports through showError.
        EditorActivity videoEditor = openEditor(nowhere, "Video");
        clickSave(videoEditor);
        videoEditor.resolutionDialog.findViewById(R.id.btn_540).performClick();
        Waits.idle(1500);
        // getLatestAlertDialog spans the whole test, so only the message tells this dialog from
        // the image editor's Rendering error.
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(error).getMessage().toString().startsWith("Movie generation FAILED"));
        assertNull(shadowOf(videoEditor).getNextStartedActivity());

        // Music that cannot be read: the music's failure is told and the render dialog closes.
        EditorActivity musicEditor = openEditor("http://127.0.0.1:" + StubData.port(), "Image");
        // Unlike the two editors above, this one loads its animation from the working server, so
        // the failure has to come from the music.
        assertTrue(Waits.until(() -> musicEditor.tileAnimationView.getComposition() != null));
        musicEditor.selectAudioButton.performClick();
        shadowOf(musicEditor).receiveResult(shadowOf(musicEditor).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("start_time", "0").putExtra("audio_path", new File(musicEditor.getCacheDir(), "gone.m4a").getPath())
                .putExtra("audio_name", "gone"));
        clickSave(musicEditor);
        musicEditor.resolutionDialog.findViewById(R.id.btn_540).performClick();
        Waits.idle(1500);
        assertEquals("Failed to add the music", ShadowToast.getTextOfLatestToast());
        assertFalse(musicEditor.renderDialog.isShowing());
        assertNull(shadowOf(musicEditor).getNextStartedActivity());
    }

    /** The editor as the template preview's Use opens it; a video template's video is where the preview put it. */
    private static EditorActivity openEditor(String media, String type) throws Exception {
        String animation = type.equals("Video") ? "/Effect1.json" : "/tile1.json";
        String background = type.equals("Video") ? "/video1.mp4" : "/bg1.png";
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, new Intent()
                .putExtra("tileAnimationPath", media + animation).putExtra("type", type)
                .putExtra("background", media + background)).setup().get();
        // The editor reads its background video from bgVideoPath; REPLACE_EXISTING lets later
        // editors in the same run copy over an earlier one.
        if (type.equals("Video")) {
            new File(editor.bgVideoPath).getParentFile().mkdirs();
            Files.copy(new File(System.getProperty("java.io.tmpdir"), "introlab-media/video1.mp4").toPath(),
                    new File(editor.bgVideoPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return editor;
    }

    /** The editor's Save button, found as a user finds it: by its text. */
    private static void clickSave(EditorActivity editor) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains Save, ignoring case, in tree order;
        // the first is clicked, and with no match get(0) throws.
        editor.getWindow().getDecorView().findViewsWithText(found, "Save", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** Runs a command and returns what it printed, each byte as one char. */
    private static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).start();
        // Only standard output is read, to its end, before waitFor, and the exit code is not
        // checked; ISO-8859-1 maps each byte to the char of equal value, which the pixel check
        // needs.
        String output = new String(process.getInputStream().readAllBytes(), "ISO-8859-1");
        process.waitFor();
        return output;
    }
}
