/*
 * Tests the episode list on a serie's details screen against one local backend, started before the
 * first test and stopped after the last, so every test shares its data, including the resume point
 * one test saves. pickInFirstEpisodesMenu is the shared path: it reaches "Harbor Nights" through
 * CastMembersTest's helpers and waits for the episodes fragment and both of its rows. It then
 * clicks one entry in the first row's popup menu. The tests read what that click leaves behind:
 * the latest dialog, toast or started intent. The season test and the resume test build the screen
 * the same way but work on the list directly.
 */
package com.sellevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;
import com.sellevan.TestApp;
import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.listeners.EpisodesFragment;
import app.util.AppConfig;
import backend.BackendServer;
import playback.PlaybackRequest;

/** Episodes: a serie's details list its episodes season by season; an episode's menu plays or reports it. */
@RunWith(RobolectricTestRunner.class)
public class EpisodesTest {

    private static int port;

    @BeforeClass
    public static void startBackend() throws Exception {
        port = TestApp.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop(port);
    }

    /**
     * Reads the overview text of the first row now laid out; with no rows getChildAt(0) is null
     * and this throws, so callers check the child count first inside their waitFor.
     */
    private static String firstEpisode(EpisodesFragment episodes) {
        RecyclerView list = episodes.binding.recyclerView;
        return ((TextView) list.getChildAt(0).findViewById(R.id.overview)).getText().toString();
    }

    /** Opens the serie's details and picks the entry of its first episode's menu. */
    static SerieDetailsActivity pickInFirstEpisodesMenu(int entry) {
        // The intent comes from tapping the title on a caster's screen, so the serie arrives the
        // way a user reaches it.
        SerieDetailsActivity serie = Robolectric.buildActivity(SerieDetailsActivity.class,
                CastMembersTest.tapTitle(CastMembersTest.openFirstCaster(), "Harbor Nights")).setup().get();
        // The fragment is added later, so this polls; casting the result of findFragmentById
        // before then could fail on null.
        assertTrue(TestApp.waitFor(() -> serie.getSupportFragmentManager().findFragmentById(R.id.episodes_container) instanceof EpisodesFragment));
        RecyclerView episodes = ((EpisodesFragment) serie.getSupportFragmentManager().findFragmentById(R.id.episodes_container)).binding.recyclerView;
        // Both season 1 episodes must be bound before the first row's menu button exists to click.
        assertTrue(TestApp.waitFor(() -> episodes.getChildCount() == 2));
        episodes.getChildAt(0).findViewById(R.id.episode_menu).performClick();
        // The click just showed a popup, so the latest popup window is its menu; its content is a
        // ListView whose items are MenuItems.
        ListView menu = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Entries are matched by item id rather than by position; if no id matches, nothing is
        // clicked and no dialog is opened here.
        for (int i = 0; i < menu.getCount(); i++) {
            if (((MenuItem) menu.getItemAtPosition(i)).getItemId() == entry) {
                menu.performItemClick(null, i, i);
            }
        }
        return serie;
    }

    @Test
    public void anEpisodesMenuPlayOpensItsDialogWhosePlayButtonStartsThePlayer() {
        // The play entry opens the episode's dialog, which the shadow reports as the latest one.
        SerieDetailsActivity serie = pickInFirstEpisodesMenu(R.id.play_menu);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("7.6", ((TextView) dialog.findViewById(R.id.view_movie_rating)).getText().toString());
        dialog.findViewById(R.id.PlayButtonIcon).performClick();
        // getNextStartedActivity takes the recorded intent off the queue, so it can be read only
        // once.
        Intent next = Shadows.shadowOf(serie).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), next.getComponent().getClassName());
        // The player gets its request as a Serializable extra stored under the player's MEDIA_KEY.
        PlaybackRequest request = (PlaybackRequest) next.getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY);
        // 111 is the first episode's id, the same one the resume test saves a point for.
        assertEquals(TestApp.link("stream/111.mp4"), request.getUrl());
        // Played as the serie's episode, as a tap on its row plays it.
        assertEquals("1", request.getType());
        assertTrue(next.hasExtra("movie"));
        // Starting playback also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anEpisodesDownloadQueuesNothingWhileDownloadsAreOff() {
        // The same list object is read again after the click, so any download queued in between
        // would raise its size above before.
        java.util.List<?> queued = downloads.DownloadEngine.getInstance(RuntimeEnvironment.getApplication()).queue.downloads;
        int before = queued.size();
        pickInFirstEpisodesMenu(R.id.play_menu);
        ShadowDialog.getLatestDialog().findViewById(R.id.episodeDownload).performClick();
        assertEquals("Download disabled", ShadowToast.getTextOfLatestToast());
        assertEquals(before, queued.size());
    }

    @Test
    public void anEpisodesReportIsSentAndItsDialogCloses() {
        // The report entry opens a report dialog rather than the play dialog.
        pickInFirstEpisodesMenu(R.id.report_menu);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title joins the serie's name, the season and episode code, and the episode's name,
        // separated by " : ".
        assertEquals("Harbor Nights : S01E1 : Episode 1", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_post)).setText("The sound drops out");
        dialog.findViewById(R.id.view_report).performClick();
        // The report is sent to the backend, so its toast arrives later and is polled for.
        assertTrue(TestApp.waitFor(() -> "Report sent".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pickingAnotherSeasonListsItsEpisodes() {
        SerieDetailsActivity serie = Robolectric.buildActivity(SerieDetailsActivity.class,
                CastMembersTest.tapTitle(CastMembersTest.openFirstCaster(), "Harbor Nights")).setup().get();
        assertTrue("episode list shown", TestApp.waitFor(() ->
                serie.getSupportFragmentManager().findFragmentById(R.id.episodes_container) instanceof EpisodesFragment));
        EpisodesFragment episodes = (EpisodesFragment) serie.getSupportFragmentManager().findFragmentById(R.id.episodes_container);
        // Two seasons are listed, and the first is selected when the screen opens.
        assertEquals(2, episodes.binding.seasonsSpinner.getCount());
        assertEquals("Season 1", ((TextView) episodes.binding.seasonsSpinner.getSelectedView()).getText().toString());
        // The row count alone is not enough, because rows may still be rebinding; the first row's
        // text pins the season.
        assertTrue("season 1 listed", TestApp.waitFor(() -> episodes.binding.recyclerView.getChildCount() == 2
                && "Season 1, episode 1.".equals(firstEpisode(episodes))));

        // Selecting index 1 reloads the list. Season 1's two rows stay until they are replaced, so
        // the wait is on the text and not only on the count.
        episodes.binding.seasonsSpinner.setSelection(1);
        assertTrue("season 2 listed", TestApp.waitFor(() -> episodes.binding.recyclerView.getChildCount() == 2
                && "Season 2, episode 1.".equals(firstEpisode(episodes))));
    }
    @Test
    public void anEpisodesRowShowsTheResumePointTheServerKeepsForTheUser() {
        // Signing in gives the server a user to keep the resume point for.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        assertTrue(TestApp.signIn(main, "free@example.com", "secret123"));
        // This first screen is used only for its detailsRepository; the screen under test is built
        // after the save is awaited, so it loads the point.
        SerieDetailsActivity first = Robolectric.buildActivity(SerieDetailsActivity.class,
                CastMembersTest.tapTitle(CastMembersTest.openFirstCaster(), "Harbor Nights")).setup().get();
        // 30 s of the first episode's 120 s.
        TestApp.await(first.detailsRepository.saveResume(AppConfig.apiToken, 0, "111", 0, 30_000, 120_000, "install"));
        SerieDetailsActivity serie = Robolectric.buildActivity(SerieDetailsActivity.class,
                CastMembersTest.tapTitle(CastMembersTest.openFirstCaster(), "Harbor Nights")).setup().get();
        assertTrue(TestApp.waitFor(() -> serie.getSupportFragmentManager().findFragmentById(R.id.episodes_container) instanceof EpisodesFragment));
        RecyclerView episodes = ((EpisodesFragment) serie.getSupportFragmentManager().findFragmentById(R.id.episodes_container)).binding.recyclerView;
        // The progress bar turns visible only after the resume data reaches the row, so the wait
        // covers both.
        assertTrue(TestApp.waitFor(() -> episodes.getChildCount() == 2
                && episodes.getChildAt(0).findViewById(R.id.progress_bar).getVisibility() == View.VISIBLE));
        // 30_000 ms of 120_000 ms is a quarter, which gives progress 25.
        assertEquals(25, ((ProgressBar) episodes.getChildAt(0).findViewById(R.id.progress_bar)).getProgress());
        // The second episode has none.
        assertEquals(View.GONE, episodes.getChildAt(1).findViewById(R.id.progress_bar).getVisibility());
        // Only the visibility and a non-empty text are checked, not the wording of the time left.
        TextView remaining = episodes.getChildAt(0).findViewById(R.id.remaining_text);
        assertEquals(View.VISIBLE, remaining.getVisibility());
        assertFalse(remaining.getText().toString().isEmpty());
        assertEquals(View.GONE, episodes.getChildAt(1).findViewById(R.id.remaining_text).getVisibility());
    }
}
