/*
 * Drives the main screen under Robolectric against a local backend started once for the class.
 * Most tests open the drawer's links page and then a list button, and check what the dialog's
 * RecyclerView fills with. openList holds that shared open sequence, and count reads the adapter's
 * item count, giving 0 while no adapter is set so waits can poll early. The static port is shared
 * by every test: one test stops the server part way through and restarts it in a finally block,
 * reassigning port so class teardown stops the server that is running. Other tests check that
 * tapping a row or a link starts the expected activity or view intent.
 */
package com.sellevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;
import com.sellevan.TestApp;
import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.streaming.StreamingetailsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import model.Movie;

/** Browse: the home's list dialogs page through the backend's lists (4 titles a page, 5 movies, 3 series). */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * Set by startBackend and reassigned whenever a test restarts the server, so stopBackend stops
     * the instance that is actually running.
     */
    private static int port;

    @BeforeClass
    public static void startBackend() throws Exception {
        port = TestApp.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop(port);
    }

    /** From the start: the drawer's links page, then one of its list buttons; returns the dialog's list. */
    private static RecyclerView openList(int button) {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        main.findViewById(R.id.nav_links).performClick();
        // Waits until the button is in the view tree, since clicking right after nav_links could
        // look up a view that is not there yet and get null.
        TestApp.waitFor(() -> main.findViewById(button) != null);
        main.findViewById(button).performClick();
        // The list button shows a dialog, so the RecyclerView is looked up inside the newest
        // dialog rather than in the activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.findViewById(R.id.rv_movies_genres);
    }

    @Test
    public void aPageTheBackendDoesNotAnswerLeavesTheListEmpty() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        main.findViewById(R.id.nav_links).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.action_streaming) != null);
        // Stopped after the links page is on screen but before the list opens, so only the list's
        // own page requests go unanswered.
        BackendServer.stop(port);
        try {
            main.findViewById(R.id.action_streaming).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
            // waitFor returns false when its condition never holds within the wait, so this
            // expects the list to stay empty the whole time while the dialog stays open.
            assertFalse(TestApp.waitFor(() -> count(list) > 0));
            assertTrue(dialog.isShowing());
        } finally {
            // Restarting in finally gives later tests a backend even when an assertion above
            // failed, and the new port replaces the old one for stopBackend.
            port = TestApp.startBackend();
        }
    }

    private static int count(RecyclerView list) {
        // A dialog whose adapter is not set yet counts as empty, which lets waits poll before the
        // list is wired up.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void aListLoadsThenextPageAsItsEndShows() {
        // Not signed in: the lists page with the settings' request token.
        RecyclerView list = openList(R.id.action_new_releases);
        // Page 1 holds 4 titles; showing them reaches the list's end, which loads page 2 (the 5th).
        assertTrue(TestApp.waitFor(() -> count(list) == 5));
    }

    @Test
    public void latestSeriesListsTheSeriesNewestFirstAndATapOpensOne() {
        RecyclerView list = openList(R.id.action_latest_series);
        assertTrue(TestApp.waitFor(() -> count(list) == 3));
        // Reading the paged list's first entry checks the order, not just the count of 3.
        assertEquals("Iron Coast", ((Movie) ((PagedListAdapter<?, ?>) list.getAdapter()).getCurrentList().get(0)).getName());
        // A tapped title opens its details.
        TestApp.layOut(list);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, which is
        // why layOut runs first.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap from the dialog's row is recorded on the application's shadow, so the started
        // intent is read there and not from the main activity.
        Intent details = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Iron Coast", ((Movie) details.getParcelableExtra("movie")).getName());
    }

    @Test
    public void streamingAndLatestEpisodesAskForTheirCategoryByName() {
        // "streaming": both streaming titles; "seriesEpisodesAll": the series' 12 episodes, paged 4 at a time.
        RecyclerView streaming = openList(R.id.action_streaming);
        assertTrue(TestApp.waitFor(() -> count(streaming) == 2));
        // A tapped stream opens its details.
        TestApp.layOut(streaming);
        streaming.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StreamingetailsActivity.class.getName(), details.getComponent().getClassName());
        // openList builds a fresh main activity, so this dialog is independent of the streaming
        // one; 12 episodes at 4 a page means three pages must load before the count reaches 12.
        RecyclerView episodes = openList(R.id.action_latest_episodes);
        assertTrue(TestApp.waitFor(() -> count(episodes) == 12));
    }

    @Test
    public void eachListFills() {
        // Each button gets its own activity and dialog through openList.
        for (int button : new int[] {R.id.action_new_releases, R.id.action_popular, R.id.action_trending,
                R.id.action_recommended}) {
            RecyclerView list = openList(button);
            // The button's resource entry name is the failure message, so a failure names the list
            // that stayed empty.
            assertTrue(list.getResources().getResourceEntryName(button), TestApp.waitFor(() -> count(list) > 0));
        }
    }

    @Test
    public void contactOpensTheServersLinkAndHelpWithoutOneOpensTheDefaultPage() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        main.findViewById(R.id.nav_links).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.action_contact) != null);
        main.findViewById(R.id.action_contact).performClick();
        // The contact link is started from the main activity, so its own shadow holds the intent.
        Intent contact = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("mailto:contact@example.com", contact.getDataString());
        // Help has no server link here, so only the view action and the https scheme of the
        // default page are checked.
        main.findViewById(R.id.action_help).performClick();
        Intent help = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals("https", help.getData().getScheme());
    }
}
