/*
 * Exercises the main screen over the sample data file and a local media server. It covers the
 * categories grid, a category's items, previews that open the editor, the raw and my-videos tabs,
 * the menu, and failing or empty data. Its static helpers are shared with the other tests. main
 * builds the screen and waits for its category adapter. useData points the introlab.data property
 * at a temporary JSON file, and the @After method puts the sample path back. Rows are read only
 * after the grid has bound them, and each read of a started intent takes one intent off the
 * activity's queue.
 */
package com.selvenex.introlab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RawAdapter;
import app.adapter.TemplateDetailAdapter;
import app.adapter.VideoAdapter;
import app.core.common.ads.AdCounter;
import app.screens.RawListFragment;
import app.screens.TemplateDetailFragment;
import app.screens.TemplateListFragment;
import app.screens.VideoListFragment;
import app.storage.AppStorage;

import com.airbnb.lottie.LottieAnimationView;
import com.selvenex.introlab.activity.EditorActivity;
import com.selvenex.introlab.activity.MainActivity;
import com.selvenex.introlab.activity.VideoViewActivity;
import com.selvenex.introlab.model.TemplateDetailModel;
import com.selvenex.introlab.model.TemplateModel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Jobs 4 to 10 on the main screen, over the sample data and the media server. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Read once when the class loads, before any test changes the property, so it keeps the sample
     * path for the whole run.
     */
    static final String DATA = System.getProperty("introlab.data");

    @After
    public void sampleData() {
        // Runs after every test, even one that failed midway, so the next test sees the sample
        // data again.
        System.setProperty("introlab.data", DATA);
    }

    /** Points the database at a data file of the test's own. */
    static void useData(String json) throws Exception {
        // Each call gets its own temporary file, removed when the JVM exits.
        File file = File.createTempFile("introlab", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // Only the property changes here and nothing is reloaded, so callers build a new screen or
        // rerun the application's onCreate afterwards.
        System.setProperty("introlab.data", file.getPath());
    }

    static MainActivity main() {
        // setup() runs the activity to resumed. The categories grid gets its adapter only once the
        // categories are loaded, so the helper waits for that before returning.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.until(() -> grid(main, R.id.templatesRecycler).getAdapter() != null);
        return main;
    }

    static RecyclerView grid(Activity activity, int id) {
        // findViewById gives null while that grid is not in the layout, which is why callers check
        // for null before checking the adapter.
        return activity.findViewById(id);
    }

    /** The row view at a position, once the grid has laid its rows out. */
    static View row(RecyclerView grid, int position) {
        // findViewHolderForAdapterPosition gives null until the row is laid out and bound, so it
        // is waited on first and then read again.
        Waits.until(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    static Fragment shown(MainActivity main) {
        // The fragment now in the container tells which tab or screen is showing.
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Opens a category by tapping its picture, and waits for its items. */
    static RecyclerView openCategory(MainActivity main, String name) {
        RecyclerView categories = grid(main, R.id.templatesRecycler);
        // The fragment's model list is taken to be in row order, so the index of a matching name
        // is also the row to tap.
        List<TemplateModel> models = ((TemplateListFragment) shown(main)).templates;
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).getCatName().equals(name)) {
                row(categories, i).findViewById(R.id.background).performClick();
            }
        }
        // The detail grid exists only once the category screen has replaced the list, and it has
        // an adapter only once its items have loaded, so both are checked.
        Waits.until(() -> grid(main, R.id.templatesDetailRecycler) != null
                && grid(main, R.id.templatesDetailRecycler).getAdapter() != null);
        return grid(main, R.id.templatesDetailRecycler);
    }

    static void assertEditor(Activity from, String animation, String type, String background) {
        // Checks the next started intent: it must target the editor and carry the given animation,
        // type and background extras.
        Intent editor = shadowOf(from).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(animation, editor.getStringExtra("tileAnimationPath"));
        assertEquals(type, editor.getStringExtra("type"));
        assertEquals(background, editor.getStringExtra("background"));
    }

    static String media(String name) {
        // Builds the URL a named file is served from on the loopback port given in
        // introlab.media.port; for example, media("bg1.png") ends in "/bg1.png".
        return "http://127.0.0.1:" + System.getProperty("introlab.media.port") + "/" + name;
    }

    @Test
    public void categoriesInATwoColumnGridReversed() {
        MainActivity main = main();
        RecyclerView categories = grid(main, R.id.templatesRecycler);
        // Two categories in a two-column grid, shown with Neon in row 0 and Classic in row 1.
        assertEquals(2, categories.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) categories.getLayoutManager()).getSpanCount());
        assertEquals("Neon", ((TextView) row(categories, 0).findViewById(R.id.catName)).getText().toString());
        assertEquals("Classic", ((TextView) row(categories, 1).findViewById(R.id.catName)).getText().toString());
        assertEquals("IntroLab", main.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void categoryShowsItsOwnItemsWithPremiumLocksAndBackReturns() {
        MainActivity main = main();
        RecyclerView items = openCategory(main, "Classic");
        assertEquals("Classic", main.getSupportActionBar().getTitle().toString());
        List<TemplateDetailModel> models = ((TemplateDetailAdapter) items.getAdapter()).templates;
        List<String> animations = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            // Every item shown carries the opened category's id "1", so items of other categories
            // are left out.
            assertEquals("1", models.get(i).getCatId());
            animations.add(models.get(i).getForeground());
            // A premium item shows both the lock and the overlay view; for a free item both are
            // gone.
            int premium = models.get(i).getIsPremium().equals("true") ? View.VISIBLE : View.GONE;
            assertEquals(premium, row(items, i).findViewById(R.id.lock).getVisibility());
            assertEquals(premium, row(items, i).findViewById(R.id.view).getVisibility());
        }
        // Exactly three items, checked as a set because their order is not asserted.
        assertEquals(3, animations.size());
        assertTrue(animations.containsAll(List.of(media("tile1.json"), media("Effect14.json"), media("Effect1.json"))));

        // Back from the detail returns to the two-row category list and the app title, and the
        // activity keeps running.
        main.onBackPressed();
        Waits.until(() -> grid(main, R.id.templatesRecycler) != null
                && grid(main, R.id.templatesRecycler).getAdapter() != null);
        assertTrue(shown(main) instanceof TemplateListFragment);
        // Back pops the detail alone: no new categories screen is stacked on the old one.
        assertEquals(1, main.getSupportFragmentManager().getFragments().size());
        assertEquals(2, grid(main, R.id.templatesRecycler).getAdapter().getItemCount());
        assertEquals("IntroLab", main.getSupportActionBar().getTitle().toString());
        assertFalse(main.isFinishing());
    }

    @Test
    public void previewOfAnImageAndOfADownloadedVideoThenUseOpensTheEditor() throws Exception {
        MainActivity main = main();
        RecyclerView items = openCategory(main, "Classic");
        List<TemplateDetailModel> models = ((TemplateDetailAdapter) items.getAdapter()).templates;
        int image = -1;
        int video = -1;
        // The image item is found by its foreground file and the video item by its type; the loop
        // keeps the last match of each.
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).getForeground().endsWith("tile1.json")) {
                image = i;
            } else if (models.get(i).getType().equals("Video")) {
                video = i;
            }
        }
        // Tapping the animation opens the preview. For an image it hides the video view and loads
        // both the background and the animation from the media server.
        row(items, image).findViewById(R.id.rawLottie).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        ImageView background = preview.findViewById(R.id.background);
        LottieAnimationView animation = preview.findViewById(R.id.previewAnim);
        assertEquals(View.GONE, preview.findViewById(R.id.previewVideoView).getVisibility());
        assertTrue("both fetched from the media server",
                Waits.until(() -> background.getDrawable() != null && animation.getComposition() != null));
        assertEquals(View.VISIBLE, background.getVisibility());
        // Use closes the preview and starts the editor with type Image and the item's background
        // URL.
        preview.findViewById(R.id.use).performClick();
        assertFalse(preview.isShowing());
        assertEditor(main, media("tile1.json"), "Image", media("bg1.png"));

        row(items, video).findViewById(R.id.rawLottie).performClick();
        preview = ShadowDialog.getLatestDialog();
        Button use = preview.findViewById(R.id.use);
        // For a video the preview shows the video view and keeps Use disabled until the download
        // has finished and the progress bar is gone.
        assertFalse("disabled until the video is down", use.isEnabled());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.previewVideoView).getVisibility());
        assertTrue(Waits.until(use::isEnabled));
        assertEquals(View.GONE, preview.findViewById(R.id.progressBar).getVisibility());
        // The download lands as bg.mp4 in the folder whose path is the app directory string with
        // ".temp" appended.
        assertTrue(new File(AppStorage.getDirectory() + ".temp", "bg.mp4").length() > 0);
        use.performClick();
        // The editor's background extra is the video's URL on the server, not the local copy.
        assertEditor(main, media("Effect1.json"), "Video", media("video1.mp4"));
    }

    @Test
    public void rawTabLeavesOutHiddenItemsAndLocksPremiumOnes() {
        MainActivity main = main();
        // Child 1 of the bottom bar is the raw tab. Its grid exists only once the raw fragment is
        // shown, hence the null check in the wait.
        main.bottomBar.getChildAt(1).performClick();
        Waits.until(() -> grid(main, R.id.rawRecycler) != null && grid(main, R.id.rawRecycler).getAdapter() != null);
        assertTrue(shown(main) instanceof RawListFragment);
        RecyclerView raw = grid(main, R.id.rawRecycler);
        RawAdapter adapter = (RawAdapter) raw.getAdapter();
        // Three items, and the one whose foreground ends in Effect1.json must not be among them.
        assertEquals(3, adapter.getItemCount());
        int premium = -1;
        int free = -1;
        for (int i = 0; i < adapter.models.size(); i++) {
            assertFalse(adapter.models.get(i).getForeground().endsWith("Effect1.json"));
            if (adapter.models.get(i).getIsPremium().equals("true")) {
                premium = i;
            } else {
                free = i;
            }
        }
        assertEquals(View.VISIBLE, row(raw, premium).findViewById(R.id.lock).getVisibility());

        row(raw, premium).findViewById(R.id.rawLottie).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        Button watch = preview.findViewById(R.id.use);
        // A premium raw item's preview button reads "Watch ad" in place of Use.
        assertEquals("Watch ad", watch.getText().toString());
        watch.performClick();
        Waits.idle(500);
        // No ad is loaded in tests, so even after half a second the tap has started nothing.
        assertNull("no ad loaded, so no editor", shadowOf(main).getNextStartedActivity());

        row(raw, free).findViewById(R.id.rawLottie).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.use).performClick();
        // A free raw item opens the editor with type Image and the background extra "fromRaw" in
        // place of a URL.
        assertEditor(main, adapter.models.get(free).getForeground(), "Image", "fromRaw");
    }

    @Test
    public void myVideosListsOnlyMp4FilesNewestFirstAndTheBarSwitchesBack() throws Exception {
        MainActivity main = main();
        File older = new File(AppStorage.getDirectory(), "older.mp4");
        File newer = new File(AppStorage.getDirectory(), "newer.mp4");
        // A picture's bytes, so Glide makes the thumbnails from the stream and never reaches its
        // file-descriptor decoder, which can crash Robolectric's native graphics.
        byte[] picture = Files.readAllBytes(new File(System.getProperty("introlab.media.dir"), "thumb1.png").toPath());
        // notes.txt gets the same bytes, so only its extension sets it apart, and it must still be
        // left out.
        for (File file : new File[]{older, newer, new File(AppStorage.getDirectory(), "notes.txt")}) {
            Files.write(file.toPath(), picture);
        }
        // Modified times of 1,000 s and 2,000 s after the epoch fix the order, so newer must be
        // listed first.
        older.setLastModified(1_000_000L);
        newer.setLastModified(2_000_000L);
        // The count starts at zero so that the tap on child 0 at the end is the third bar tap:
        // child 2 here, then child 1, then child 0.
        AdCounter.clickCount = 0;
        main.bottomBar.getChildAt(2).performClick();
        Waits.until(() -> grid(main, R.id.videoListRecycler) != null
                && grid(main, R.id.videoListRecycler).getAdapter() != null);
        assertTrue(shown(main) instanceof VideoListFragment);
        RecyclerView videos = grid(main, R.id.videoListRecycler);
        assertEquals(List.of(newer, older), ((VideoAdapter) videos.getAdapter()).files);
        // Two quick resumes, their loads run after both: each file is still listed once.
        List<Runnable> loads = new ArrayList<>();
        // AsyncTask work now goes into the list in place of running, so both onResume calls queue
        // a load before any load runs.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        shown(main).onResume();
        shown(main).onResume();
        loads.forEach(Runnable::run);
        Waits.idle(100);
        assertEquals(List.of(newer, older), ((VideoAdapter) videos.getAdapter()).files);

        // Tapping the first row's picture opens the player with that file's absolute path in the
        // videourl extra.
        row(videos, 0).findViewById(R.id.image).performClick();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(newer.getAbsolutePath(), player.getStringExtra("videourl"));

        // The third tap is the one that would show an interstitial; with none loaded it just switches.
        main.bottomBar.getChildAt(1).performClick();
        main.bottomBar.getChildAt(0).performClick();
        Waits.idle(100);
        assertTrue(shown(main) instanceof TemplateListFragment);
    }

    @Test
    public void menuOpensMoreAppsRatePrivacyAndShare() {
        MainActivity main = main();
        // Each menu item starts an intent, and the intents are read back one by one in the order
        // the items were clicked.
        shadowOf(main).clickMenuItem(R.id.more);
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer"));
        shadowOf(main).clickMenuItem(R.id.rate);
        assertEquals("market://details?id=com.selvenex.introlab", shadowOf(main).getNextStartedActivity().getDataString());
        shadowOf(main).clickMenuItem(R.id.privacy_policy);
        Intent policy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertTrue(policy.getDataString().startsWith("https://"));
        shadowOf(main).clickMenuItem(R.id.share);
        // Share wraps an ACTION_SEND plain-text intent in a chooser. The inner intent is the
        // EXTRA_INTENT extra, and its text carries the app's store id.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.selvenex.introlab"));
    }

    @Test
    public void databaseErrorAndEmptyCategory() throws Exception {
        // An unreadable database: the splash goes on to the main screen without the ad settings.
        System.setProperty("introlab.data", new File("no-such-data.json").getAbsolutePath());
        // A marker value that survives only if the splash never writes the ad settings.
        AdCounter.interAd = "unread";
        Activity splash = SplashTest.launch();
        // peek leaves the intent in the queue, so Waits.next can still take it.
        assertTrue(Waits.until(() -> shadowOf(splash).peekNextStartedActivity() != null));
        assertTrue(Waits.next(splash) instanceof MainActivity);
        assertEquals("unread", AdCounter.interAd);

        // Ad settings that lack a value: the splash still goes on, the settings keep their values.
        useData("{\"IntroMaker\": {\"Ads\": {\"interAd\": \"partial\"}}}");
        Activity partial = SplashTest.launch();
        assertTrue(Waits.until(() -> shadowOf(partial).peekNextStartedActivity() != null));
        // The file names a value for interAd, but the incomplete Ads entry is not applied, so the
        // marker is kept.
        assertEquals("unread", AdCounter.interAd);

        // A query that fails still closes the loading dialog: a category, the categories, the raw tab.
        System.setProperty("introlab.data", DATA);
        // The screen is built with good data first, then the property is pointed at a missing
        // file, so only the queries after that fail.
        MainActivity failing = main();
        System.setProperty("introlab.data", new File("no-such-data.json").getAbsolutePath());
        // Row 0 is tapped directly, because openCategory would wait for items that never arrive.
        row(grid(failing, R.id.templatesRecycler), 0).findViewById(R.id.background).performClick();
        Waits.idle(100);
        assertFalse(((TemplateDetailFragment) shown(failing)).loadingDialog.isShowing());
        failing.onBackPressed();
        Waits.idle(100);
        assertFalse(((TemplateListFragment) shown(failing)).loadingDialog.isShowing());
        failing.bottomBar.getChildAt(1).performClick();
        Waits.idle(100);
        assertTrue(shown(failing) instanceof RawListFragment);
        // The raw tab's loading dialog is the latest one shown, and it must be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A category without items: an empty grid, and the loading dialog still closes.
        useData("{\"IntroMaker\": {\"Templates\": {\"category\": {\"c3\": "
                + "{\"catId\": \"3\", \"catName\": \"Empty\", \"background\": \"" + media("cat1.png") + "\"}}}}}");
        MainActivity main = main();
        // Category c3 has no items in this data, so its grid is empty while the title still shows
        // its name.
        RecyclerView items = openCategory(main, "Empty");
        assertEquals(0, items.getAdapter().getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Empty", main.getSupportActionBar().getTitle().toString());
    }
}
