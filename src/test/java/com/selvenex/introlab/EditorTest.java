/*
 * Robolectric tests of the editor activity. Each opens it through open with the extras a
 * template's Use button sends, then waits until the animation's composition has arrived from the
 * media server. Helpers render a view into a bitmap, read the text fields, pick colours with
 * touches and find a picker item, so the tests can check both what is drawn and what each control
 * changes. Many tests read or change static AppSettings values, so a check compares against the
 * value a test starts with.
 */
package com.selvenex.introlab;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RawAdapter;
import app.ads.AppSettings;
import app.storage.AppStorage;

import com.selvenex.introlab.activity.AudioListActivity;
import com.selvenex.introlab.activity.EditorActivity;
import com.selvenex.stubs.StubData;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;

/** Jobs 14 to 17 and 20: the editor, opened as a template's or a text animation's Use button opens it. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * The base for every media path, built from StubData's port. Animation and background names
     * are appended to it.
     */
    public static final String MEDIA = "http://127.0.0.1:" + StubData.port() + "/";

    /** Opens the editor with the extras a Use button sends, once its animation has come from the media server. */
    public static EditorActivity open(String animation, String type, String background) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class)
                .putExtra("tileAnimationPath", MEDIA + animation).putExtra("type", type).putExtra("background", background);
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        // Fails the calling test if the composition has not loaded by the time Waits.until stops
        // waiting.
        assertTrue(Waits.until(() -> editor.tileAnimationView.getComposition() != null));
        return editor;
    }

    public static Bitmap draw(View view) {
        // The view must already be laid out: createBitmap throws on a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static String[] fields(EditorActivity editor) {
        // One entry per child, in child order. Any child that is not an EditText makes the cast
        // throw.
        String[] texts = new String[editor.editTextContainer.getChildCount()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = ((EditText) editor.editTextContainer.getChildAt(i)).getText().toString();
        }
        return texts;
    }

    /** Picks a colour in the open colour dialog as a finger would: a hue, then the square's top right. */
    public static void pickColour(float hueFraction) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Lets the dialog's window lay out its views, so the touches land on a sized square.
        Waits.idle(100);
        // Half-way down the hue bar is 180 of 360 degrees whichever end starts at 0, and the
        // square's top right is full saturation and brightness. So 0.5 gives exactly Color.CYAN.
        touch(dialog.findViewById(R.id.colorHue), 0, hueFraction);
        touch(dialog.findViewById(R.id.colorSquare), 1, 0);
        dialog.findViewById(R.id.colorOk).performClick();
    }

    public static void touch(View view, float xFraction, float yFraction) {
        // Only a down event is sent, at the given fractions of the view's size. The views used
        // here act on the down event alone.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                xFraction * view.getWidth(), yFraction * view.getHeight(), 0));
    }

    @Test
    public void imageTemplateOpensWithAFieldPerTitleAndTypingRedrawsThatTitle() {
        EditorActivity editor = open("tile1.json", "Image", MEDIA + "bg1.png");
        assertTrue(Waits.until(() -> editor.backgroundImageView.getDrawable() != null));
        assertEquals(View.GONE, editor.videoView.getVisibility());
        // One field per title of the animation, in its order.
        assertArrayEquals(new String[]{"RAILING", "ACTIVE", "QUINE"}, fields(editor));

        // A render of the current frame, so pixel comparison shows whether the typed text is what
        // gets drawn.
        Bitmap original = draw(editor.tileAnimationView);
        EditText first = (EditText) editor.editTextContainer.getChildAt(0);
        first.setText("HELLO");
        assertFalse(original.sameAs(draw(editor.tileAnimationView)));
        // Typing the title back draws the original again, so only that title had changed.
        first.setText("RAILING");
        assertTrue(original.sameAs(draw(editor.tileAnimationView)));
    }

    @Test
    public void videoTemplateRawAnimationAndAnUnknownNameOpen() {
        EditorActivity video = open("Effect1.json", "Video", MEDIA + "video1.mp4");
        ShadowVideoView player = shadowOf(video.videoView);
        // The video plays from a copy under the storage directory's .temp folder, not from the
        // media path.
        assertEquals(AppStorage.getDirectory() + ".temp/bg.mp4", player.getVideoPath());
        // The test calls the prepared listener itself to make the editor start playback.
        player.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertArrayEquals(new String[]{"TEXT1"}, fields(video));
        assertFalse(AppSettings.videoSplit);

        // AppSettings.type is passed as left by the previous editor.
        EditorActivity raw = open("tile3.json", AppSettings.type, "fromRaw");
        assertArrayEquals(new String[]{"TIME CONTROLS", "EDITABLE"}, fields(raw));
        // videoSplit is static, so it reflects the last editor opened: false after the video
        // template, true after the raw animation.
        assertTrue(AppSettings.videoSplit);

        // A newer animation this version has no class for (the name, with its query, names none).
        EditorActivity unknown = open("tile1.json?v=2", "Image", "fromRaw");
        assertEquals("Please update app to latest version!", ShadowToast.getTextOfLatestToast());
        // No fields are built for an animation with no matching class.
        assertEquals(0, unknown.editTextContainer.getChildCount());
    }

    @Test
    public void backgroundBecomesAColourAGradientOrAnOwnImageCropped16to9() throws Exception {
        EditorActivity editor = open("Effect1.json", "Video", MEDIA + "video1.mp4");
        // Tab 1 of the bottom bar shows the background panel.
        editor.bottomBar.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.backgroundLayout).getVisibility());

        editor.gradientButton.performClick();
        Dialog gradients = ShadowDialog.getLatestDialog();
        RecyclerView list = gradients.findViewById(R.id.rv_gradients);
        Waits.idle(100);
        // The first gradient in the list is set as a two-colour GradientDrawable behind the image
        // view, and the dialog closes.
        list.getChildAt(0).findViewById(R.id.card_gradient_background).performClick();
        assertArrayEquals(new int[]{0xFFFF512F, 0xFFDD2476},
                ((GradientDrawable) editor.backgroundImageView.getBackground()).getColors());
        assertFalse(gradients.isShowing());
        assertEquals(View.GONE, editor.videoView.getVisibility());
        // A gradient turns a video background into an image one: the video view hides and
        // mediaType becomes Image.
        assertEquals("Image", editor.mediaType);

        editor.selectBackgroundColorButton.performClick();
        pickColour(0.5f);
        // The chosen colour replaces the gradient with a plain ColorDrawable.
        assertEquals(Color.CYAN, ((ColorDrawable) editor.backgroundImageView.getBackground()).getColor());

        // A square photo from the gallery goes to the crop screen, which hands back a 16:9 cut; a
        // second one shows in place of the first, though both crops are written to one file.
        for (int side : new int[]{180, 320}) {
            File photo = new File(editor.getFilesDir(), "photo" + side + ".png");
            // A blank square PNG with the given side is written to the files directory to serve as
            // the gallery pick.
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            editor.selectBackgroundImageButton.performClick();
            Intent pick = shadowOf(editor).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            // The pick's result is handed back straight away with the file's Uri, and the editor
            // then starts the crop screen.
            shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            Intent crop = shadowOf(editor).getNextStartedActivity();
            Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
            // The crop screen runs its own setup, and its result is copied back to the editor.
            shadowOf(editor).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
            Drawable image = editor.backgroundImageView.getDrawable();
            assertEquals(side, image.getIntrinsicWidth());
            // The width is kept and the height cut to 9/16 of it. With integer division, 180 gives
            // 101 and 320 gives 180.
            assertEquals(side * 9 / 16, image.getIntrinsicHeight());
        }
    }

    @Test
    public void animationColourAndDarkeningChangeWhatIsDrawn() {
        EditorActivity editor = open("tile1.json", "Image", MEDIA + "bg1.png");
        assertTrue(Waits.until(() -> editor.backgroundImageView.getDrawable() != null));
        // Halfway through, the animation's box has faded in behind the titles; its corner is bare.
        editor.tileAnimationView.setProgress(0.5f);
        int box = draw(editor.tileAnimationView).getPixel(40, 40);
        editor.otherColorImageView.performClick();
        pickColour(0.5f);
        assertEquals(Color.CYAN, ((ColorDrawable) editor.otherColorImageView.getBackground()).getColor());
        // Before the change the pixel shows the animation's own box colour; afterwards the same
        // pixel is cyan.
        assertEquals(Color.rgb(216, 51, 63), box);
        assertEquals(Color.CYAN, draw(editor.tileAnimationView).getPixel(40, 40));

        // The darkening layer lies over the background: at 40 % the image keeps 60 % of its light.
        int light = draw(editor.previewVideoContainer).getPixel(2, 2);
        editor.darkenSeekBar.setProgress(40);
        int dark = draw(editor.previewVideoContainer).getPixel(2, 2);
        // At a darkening of 40 each checked channel keeps 0.6 of its value, within 2 for rounding;
        // a green of 200 drops to 120. Red is not checked.
        assertEquals(Color.green(light) * 0.6, Color.green(dark), 2);
        assertEquals(Color.blue(light) * 0.6, Color.blue(dark), 2);
    }

    /** The editor's raw picker, as its "change animation" view opens it; returns the item showing the animation. */
    public static RawAdapter.RawViewHolder pickerItem(EditorActivity editor, String animation) {
        // The raw dialog is opened, and then given an idle pass so its list lays out its items.
        editor.changeTileAnimationView.performClick();
        assertTrue(Waits.until(() -> editor.rawDialog.isShowing()));
        Waits.idle(100);
        for (int i = 0; i < editor.rawModels.size(); i++) {
            // Items are matched by foreground, which is the full media path of the animation.
            if (editor.rawModels.get(i).getForeground().equals(MEDIA + animation)) {
                // findViewHolderForAdapterPosition gives null for an item that is not laid out, so
                // an off-screen match returns null.
                return (RawAdapter.RawViewHolder) editor.animatedList.findViewHolderForAdapterPosition(i);
            }
        }
        // Null when no item shows the animation. A caller that dereferences the result then fails.
        return null;
    }

    @Test
    public void changeAnimationRestartsTheEditorWithThePickedOne() throws Exception {
        EditorActivity editor = open("Effect1.json", "Video", MEDIA + "video1.mp4");
        pickerItem(editor, "tile3.json").animation.performClick();
        // The hidden item of the Raw data is not offered.
        assertEquals(3, editor.animatedList.getAdapter().getItemCount());
        Button use = ShadowDialog.getLatestDialog().findViewById(R.id.use);
        assertEquals("Use", use.getText().toString());
        // Use finishes this editor and starts a new one with the picked animation.
        use.performClick();
        assertTrue(editor.isFinishing());
        EditorActivity next = (EditorActivity) Waits.next(editor);
        // The new editor keeps the template's video as its background.
        assertEquals(MEDIA + "video1.mp4", next.backgroundSource);
        assertEquals("Video", next.mediaType);
        assertTrue(Waits.until(() -> next.tileAnimationView.getComposition() != null));
        // These are tile3's two titles, the same as when it was opened from raw.
        assertArrayEquals(new String[]{"TIME CONTROLS", "EDITABLE"}, fields(next));
    }

    @Test
    public void removeWatermarkWithNoAdLoadedRemovesItDirectly() {
        EditorActivity editor = open("tile1.json", "Image", MEDIA + "bg1.png");
        editor.removeWatermarkView.performClick();
        // No keeps the watermark shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        assertEquals(View.VISIBLE, editor.signatureText.getVisibility());
        editor.removeWatermarkView.performClick();
        // Yes, with no ad to show, removes the watermark at once and also hides the remove button.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertEquals(View.GONE, editor.signatureText.getVisibility());
        assertEquals(View.GONE, editor.removeWatermarkView.getVisibility());
    }

    @Test
    public void premiumPickerItemStaysBehindItsAd() {
        EditorActivity editor = open("tile1.json", "Image", MEDIA + "bg1.png");
        pickerItem(editor, "Effect14.json").animation.performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        Button watch = preview.findViewById(R.id.use);
        // A premium item's button reads Watch ad instead of Use.
        assertEquals("Watch ad", watch.getText().toString());
        watch.performClick();
        // No rewarded ad loads, so nothing is earned and the editor stays as it is.
        assertFalse(preview.isShowing());
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void bottomBarSwitchesPanelsWhileCountingTapsForTheInterstitial() {
        EditorActivity editor = open("tile1.json", "Image", "fromRaw");
        View text = editor.findViewById(R.id.foregroundLayout);
        View background = editor.findViewById(R.id.backgroundLayout);
        // The count is static and carries over from earlier tests, so the check compares against
        // its value at the start.
        int taps = AppSettings.navigationClickCount;
        // Six taps pass the ad count at least twice; a zero count would throw on the first.
        for (int tab : new int[]{1, 2, 0, 1, 2, 0}) {
            editor.bottomBar.getChildAt(tab).performClick();
            // Exactly one panel shows at a time: tab 0 text, tab 1 background, tab 2 music.
            assertEquals(tab == 0 ? View.VISIBLE : View.GONE, text.getVisibility());
            assertEquals(tab == 1 ? View.VISIBLE : View.GONE, background.getVisibility());
            assertEquals(tab == 2 ? View.VISIBLE : View.GONE, editor.audioLayout.getVisibility());
        }
        assertEquals(taps + 6, AppSettings.navigationClickCount);
    }

    @Test
    public void cancelledPickersLeaveTheEditorAsItWas() {
        EditorActivity editor = open("Effect1.json", "Video", MEDIA + "video1.mp4");
        Drawable background = editor.backgroundImageView.getBackground();
        editor.selectBackgroundColorButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.colorCancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Cancel leaves the same Drawable object in place as the background.
        assertSame(background, editor.backgroundImageView.getBackground());

        // Back from the gallery gives no data: the editor says so and keeps its video.
        editor.selectBackgroundImageButton.performClick();
        // A cancelled result with null data shows the error toast and starts no crop screen.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals("Something went wrong please try again", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertEquals(View.VISIBLE, editor.videoView.getVisibility());
        assertEquals("Video", editor.mediaType);

        // Back from the music list: the music panel still offers the list.
        ShadowToast.reset();
        editor.bottomBar.getChildAt(2).performClick();
        editor.selectAudioButton.performClick();
        Intent list = shadowOf(editor).getNextStartedActivity();
        AudioListActivity audio = Robolectric.buildActivity(AudioListActivity.class, list).setup().get();
        // Back leaves the list without choosing a track.
        audio.onBackPressed();
        shadowOf(editor).receiveResult(list, shadowOf(audio).getResultCode(), shadowOf(audio).getResultIntent());
        assertEquals("Something went wrong please try again", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, editor.audioLayout.getVisibility());
        assertEquals(View.GONE, editor.hasAudioLayout.getVisibility());
    }
}
