/*
 * Exercises the app's download flow under Robolectric. A movie is opened from the home, a link is
 * picked in its Download dialog, and the DownloadEngine singleton fetches it from a backend
 * started for each test. Each test starts the backend with or without downloads enabled in its
 * settings data. newEngine clears DownloadEngine.instance, so each test gets its own engine, whose
 * queue.downloads, pending and activeTasks are read directly. Waits mostly poll until queued
 * entries reach status code 200. The tests then cover the drawer's Downloads screen, a one-slot
 * limit, moving files to a chosen folder, and refusals for disabled downloads and premium titles.
 */
package com.sellevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sellevan.R;
import com.sellevan.TestApp;
import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Predicate;

import app.home.HomeFragment;
import app.ui.ContentAdapter;
import backend.BackendServer;
import com.sellevan.ui.downloadmanager.service.DownloadService;
import downloads.DownloadDialog;
import downloads.DownloadEngine;
import episodes.EpisodeItem;
import model.Movie;
import records.DownloadInfo;

/**
 * Downloads: a movie's download link, chosen on its details screen, is fetched by the app's download engine,
 * its progress shown on the details; the drawer's Downloads lists the finished ones, and one is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    /**
     * Per test, since every test starts its own backend and the After method stops it.
     */
    private int port;

    /** The backend replacement on its data, with downloads enabled in the settings or not. */
    private void startBackend(boolean downloads) throws Exception {
        // Cleared first so a data file named by an earlier start is not picked up. With downloads
        // off, no property is set at all.
        System.clearProperty(BackendServer.DATA_PROPERTY);
        if (downloads) {
            // Reads the stub data, sets settings.enable_download to 1, writes the result to a temp
            // file and points the backend at it through the property.
            JsonObject data = new Gson().fromJson(Files.readString(Paths.get("stubs/backend/data.json")), JsonObject.class);
            data.getAsJsonObject("settings").addProperty("enable_download", 1);
            File file = File.createTempFile("downloads", ".json");
            file.deleteOnExit();
            Files.writeString(file.toPath(), data.toString());
            System.setProperty(BackendServer.DATA_PROPERTY, file.getPath());
        }
        port = TestApp.startBackend();
        // Cleared again once the backend has started, so the next start does not find this file's
        // path.
        System.clearProperty(BackendServer.DATA_PROPERTY);
    }

    /** Each test's application gets its own engine; the device has its id, as every device has. */
    @Before
    public void newEngine() {
        // With the singleton cleared, engine state from earlier tests does not carry over into
        // this one.
        DownloadEngine.instance = null;
        // Gives the device an ANDROID_ID, here "device-1", for code that reads it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    @After
    public void stopBackend() {
        BackendServer.stop(port);
    }

    /** From the start: the main screen's home, a tap on the first movie matching which, its details screen. */
    private MovieDetailsActivity openMovie(Predicate<Movie> which) {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ContentAdapter content = home.contentAdapter;
        assertTrue(TestApp.waitFor(() -> content.getItemCount() > 0));
        int position = 0;
        // Scans the home adapter from its first item for a movie-type item that which accepts.
        // Without a match the index runs past the list and get throws.
        while (!("movie".equals(content.items.get(position).getType()) && which.test(content.items.get(position)))) {
            position++;
        }
        // A holder is created and bound by hand for that position, so the item can be clicked
        // without being laid out on screen.
        RecyclerView.ViewHolder row = content.createViewHolder(home.binding.contentRecycler, content.getItemViewType(position));
        content.bindViewHolder(row, position);
        ((ContentAdapter.ContentViewHolder) row).binding.rootLayout.performClick();
        Intent details = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, details).setup().get();
        // Waits until the loaded movie has at least one video link, since the Download dialog
        // lists those. The result is not asserted.
        TestApp.waitFor(() -> activity.movie != null && activity.movie.getVideos() != null && !activity.movie.getVideos().isEmpty());
        return activity;
    }

    private static int queued() {
        // The number of entries in the engine's queue, finished or not.
        return DownloadEngine.getInstance(RuntimeEnvironment.getApplication()).queue.downloads.size();
    }

    private static void downloadFirstLink(MovieDetailsActivity details) {
        downloadLink(details, 0);
    }

    /** On the details screen: Download, then the link at index of those it lists. */
    private static void downloadLink(MovieDetailsActivity details, int index) {
        details.binding.downloadButton.performClick();
        AlertDialog links = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's list sits somewhere in its view tree, so findList searches the decor view
        // for it.
        RecyclerView list = findList(links.getWindow().getDecorView());
        RecyclerView.Adapter adapter = list.getAdapter();
        // One row per video link of the movie.
        assertEquals(details.movie.getVideos().size(), adapter.getItemCount());
        // Every row uses view type 0, and binding the holder at index gives the row for that link.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, index);
        // A row names the link's server, quality and language.
        EpisodeItem first = details.movie.getVideos().get(index);
        // For example, quality 720 shows as "720p" between the server name with " - " and the
        // language.
        assertEquals(first.getServer() + " - " + first.getQuality() + "p " + first.getLang(), ((TextView) row.itemView).getText().toString());
        row.itemView.performClick();
        // Dismissed after the pick, so the dialog is not left showing for the next step.
        links.dismiss();
    }

    private static boolean finished(int count) {
        // True once exactly count queued downloads have statusCode 200, the code these tests treat
        // as finished.
        return TestApp.waitFor(() -> DownloadEngine.getInstance(RuntimeEnvironment.getApplication()).queue.downloads.stream()
                .filter(info -> info.statusCode == 200).count() == count);
    }

    private static File fileOf(DownloadInfo info) {
        // The file lives in the entry's directory under its file name, so it follows the entry if
        // the directory changes.
        return new File(info.dirPath.getPath(), info.fileName);
    }

    @Test
    public void twoMoviesDownloadedShowProgressAndAreListedAndOneIsDeleted() throws Exception {
        startBackend(true);
        // A movie counts as free when premium is null or 0.
        MovieDetailsActivity first = openMovie(m -> m.getPremium() == null || m.getPremium() == 0);
        downloadFirstLink(first);
        // The details show the download's progress, then its size.
        assertTrue(TestApp.waitFor(() -> first.binding.downloadProgress.getProgress() == 100));
        assertEquals(View.VISIBLE, first.binding.downloadProgress.getVisibility());
        assertEquals(View.VISIBLE, first.binding.downloadSize.getVisibility());
        assertTrue(finished(1));
        String firstId = first.movie.getId();
        // Same free condition, excluding the first movie's id, so a second title is downloaded.
        MovieDetailsActivity second = openMovie(m -> (m.getPremium() == null || m.getPremium() == 0) && !m.getId().equals(firstId));
        downloadFirstLink(second);
        assertTrue(TestApp.waitFor(() -> second.binding.downloadProgress.getProgress() == 100));
        assertTrue(finished(2));

        // Each link was fetched from the backend into the app's download folder, named after its movie.
        DownloadEngine engine = DownloadEngine.getInstance(RuntimeEnvironment.getApplication());
        // The queue keeps the downloads' order, so index 0 is the first movie's entry.
        DownloadInfo kept = engine.queue.downloads.get(0);
        DownloadInfo deleted = engine.queue.downloads.get(1);
        assertEquals(first.movie.getTitle() + ".mp4", kept.fileName);
        assertEquals(second.movie.getTitle() + ".mp4", deleted.fileName);
        byte[] served = Files.readAllBytes(Paths.get(new File(kept.dirPath.getPath()).getPath(), kept.fileName));
        // A body over 400,000 bytes that begins with the ASCII "RIFF" header shows the served
        // media itself was written to the file.
        assertTrue(served.length > 400_000);
        assertEquals("RIFF", new String(served, 0, 4, "US-ASCII"));

        // The drawer's Downloads lists both; one row's Delete, confirmed, removes it and its file.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        // The drawer's Downloads entry is visible.
        assertEquals(View.VISIBLE, main.binding.navDownloads.getVisibility());
        main.binding.navDownloads.performClick();
        TestApp.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof DownloadDialog);
        DownloadDialog screen = (DownloadDialog) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(TestApp.waitFor(() -> screen.rows.getChildCount() == 2));
        // Rows follow the queue order. A row's first child shows the file name and its second is
        // Delete.
        ViewGroup row = (ViewGroup) screen.rows.getChildAt(1);
        assertEquals(second.movie.getTitle() + ".mp4", ((TextView) row.getChildAt(0)).getText().toString());
        row.getChildAt(1).performClick();
        // The confirmation dialog appears asynchronously, so it is awaited before its positive
        // button is clicked.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestApp.waitFor(() -> screen.rows.getChildCount() == 1));
        assertEquals(first.movie.getTitle() + ".mp4", ((TextView) ((ViewGroup) screen.rows.getChildAt(0)).getChildAt(0)).getText().toString());
        // The confirmed delete removed the second file but left the first one.
        assertFalse(fileOf(deleted).exists());
        assertTrue(fileOf(kept).exists());

        // A long press picks the other row; selection mode's Delete, its box unticked, removes it and keeps its file.
        screen.rows.getChildAt(0).performLongClick();
        screen.actionMode.getMenu().performIdentifierAction(R.id.delete_menu, 0);
        TestApp.waitFor(() -> screen.deleteDialog != null && screen.deleteDialog.getDialog() != null);
        AlertDialog confirm = (AlertDialog) screen.deleteDialog.getDialog();
        ((android.widget.CheckBox) confirm.findViewById(R.id.delete_with_file)).setChecked(false);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the queue is empty, the screen's list holds a single TextView instead of download
        // rows.
        assertTrue(TestApp.waitFor(() -> engine.queue.downloads.isEmpty() && screen.rows.getChildCount() == 1
                && screen.rows.getChildAt(0) instanceof TextView));
        assertTrue(fileOf(kept).exists());
    }

    @Test
    public void aDownloadWaitsForAFreeSlotThenRuns() throws Exception {
        startBackend(true);
        // One active download at a time, saved with commit so the engine reads it before the links
        // are chosen.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(RuntimeEnvironment.getApplication().getString(R.string.pref_key_max_active_downloads), 1).commit();
        MovieDetailsActivity details = openMovie(m -> m.getPremium() == null || m.getPremium() == 0);
        downloadLink(details, 0);
        downloadLink(details, 1);
        // One slot: the second link waits until the first one's run has ended, then runs.
        DownloadEngine engine = DownloadEngine.getInstance(RuntimeEnvironment.getApplication());
        // Straight after the two picks only one task runs, and the second download's id heads the
        // pending queue.
        assertEquals(1, engine.activeTasks.size());
        assertEquals(engine.queue.downloads.get(1).id, engine.queue.pending.peek());
        assertTrue(finished(2));
        // Once both have finished, nothing is pending or active.
        assertTrue(engine.queue.pending.isEmpty());
        assertTrue(engine.activeTasks.isEmpty());
        // Two links of one title are two files.
        assertNotEquals(fileOf(engine.queue.downloads.get(0)), fileOf(engine.queue.downloads.get(1)));
    }

    @Test
    public void aFinishedDownloadMovesToTheFolderTheSettingsName() throws Exception {
        startBackend(true);
        // A fresh temp folder is the target, so an existing file there cannot pass the check.
        File folder = Files.createTempDirectory("moved").toFile();
        // Turns on moving after download and names the target folder as a file URI.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(RuntimeEnvironment.getApplication().getString(R.string.pref_key_move_after_download), true)
                .putString(RuntimeEnvironment.getApplication().getString(R.string.pref_key_move_after_download_in),
                        Uri.fromFile(folder).toString()).commit();
        downloadFirstLink(openMovie(m -> m.getPremium() == null || m.getPremium() == 0));
        assertTrue(finished(1));
        DownloadInfo info = DownloadEngine.getInstance(RuntimeEnvironment.getApplication()).queue.downloads.get(0);
        File saved = fileOf(info);
        assertTrue(saved.exists());
        Intent[] move = new Intent[1];
        // The array lets the lambda keep the Intent it reads. The engine asks DownloadService for
        // the move by starting it with ACTION_CHANGE_PARAMS.
        assertTrue(TestApp.waitFor(() -> (move[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null));
        assertEquals(DownloadService.ACTION_CHANGE_PARAMS, move[0].getAction());
        // Robolectric only records started services, so the service is built with that Intent and
        // its command is run here.
        Robolectric.buildService(DownloadService.class, move[0]).create().startCommand(0, 1);
        assertFalse(saved.exists());
        assertTrue(new File(folder, info.fileName).exists());
        // The entry's directory now points at the new folder.
        assertEquals(folder.getPath(), info.dirPath.getPath());
    }

    @Test
    public void disabledDownloadsQueueNothing() throws Exception {
        startBackend(false);
        openMovie(m -> true).binding.downloadButton.performClick();
        // With enable_download unset, the button only shows this toast.
        assertEquals("Download disabled", ShadowToast.getTextOfLatestToast());
        assertEquals(0, queued());
    }

    @Test
    public void aPremiumMovieWithoutSubscriptionQueuesNothing() throws Exception {
        startBackend(true);
        // A premium movie, with no subscription signed in, is refused with a toast.
        openMovie(m -> m.getPremium() != null && m.getPremium() == 1).binding.downloadButton.performClick();
        assertEquals("This item is for premium members only", ShadowToast.getTextOfLatestToast());
        assertEquals(0, queued());
    }

    private static RecyclerView findList(View view) {
        // Depth-first search of the view tree for the first RecyclerView. It returns null when
        // none exists.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
