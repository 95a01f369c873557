package com.sellevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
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
import episodes.EpisodeItem;
import model.Movie;

/** Downloads: a movie's download link, chosen on its details screen, goes to the download manager. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    private int port;

    /** The backend replacement on its data, with downloads enabled in the settings or not. */
    private void startBackend(boolean downloads) throws Exception {
        System.clearProperty(BackendServer.DATA_PROPERTY);
        if (downloads) {
            JsonObject data = new Gson().fromJson(Files.readString(Paths.get("stubs/backend/data.json")), JsonObject.class);
            data.getAsJsonObject("settings").addProperty("enable_download", 1);
            File file = File.createTempFile("downloads", ".json");
            file.deleteOnExit();
            Files.writeString(file.toPath(), data.toString());
            System.setProperty(BackendServer.DATA_PROPERTY, file.getPath());
        }
        port = TestApp.startBackend();
        System.clearProperty(BackendServer.DATA_PROPERTY);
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
        while (!("movie".equals(content.items.get(position).getType()) && which.test(content.items.get(position)))) {
            position++;
        }
        RecyclerView.ViewHolder row = content.createViewHolder(home.binding.contentRecycler, content.getItemViewType(position));
        content.bindViewHolder(row, position);
        ((ContentAdapter.ContentViewHolder) row).binding.rootLayout.performClick();
        Intent details = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, details).setup().get();
        TestApp.waitFor(() -> activity.movie != null && activity.movie.getVideos() != null && !activity.movie.getVideos().isEmpty());
        return activity;
    }

    private static int requestCount() {
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        return Shadows.shadowOf(manager).getRequestCount();
    }

    @Test
    public void aChosenLinkIsQueuedAndListedByTheDownloadManager() throws Exception {
        startBackend(true);
        MovieDetailsActivity details = openMovie(m -> m.getPremium() == null || m.getPremium() == 0);
        String link = details.movie.getVideos().get(0).getLink();

        details.binding.downloadButton.performClick();
        AlertDialog links = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = findList(links.getWindow().getDecorView());
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(details.movie.getVideos().size(), adapter.getItemCount());
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        // A row names the link's server, quality and language.
        EpisodeItem first = details.movie.getVideos().get(0);
        assertEquals(first.getServer() + " - " + first.getQuality() + "p " + first.getLang(), ((TextView) row.itemView).getText().toString());
        row.itemView.performClick();

        DownloadManager manager = (DownloadManager) details.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor listed = manager.query(new DownloadManager.Query())) {
            assertEquals(1, listed.getCount());
            listed.moveToFirst();
            assertEquals(details.movie.getTitle(), listed.getString(listed.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE)));
            assertEquals(link, listed.getString(listed.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)));
            long id = listed.getLong(listed.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
            // The download's progress shows in the system notification while it runs.
            assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED,
                    Shadows.shadowOf(Shadows.shadowOf(manager).getRequest(id)).getNotificationVisibility());
        }
    }

    @Test
    public void disabledDownloadsQueueNothing() throws Exception {
        startBackend(false);
        openMovie(m -> true).binding.downloadButton.performClick();
        assertEquals("Download disabled", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requestCount());
    }

    @Test
    public void aPremiumMovieWithoutSubscriptionQueuesNothing() throws Exception {
        startBackend(true);
        openMovie(m -> m.getPremium() != null && m.getPremium() == 1).binding.downloadButton.performClick();
        assertEquals("This item is for premium members only", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requestCount());
    }

    private static RecyclerView findList(View view) {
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
