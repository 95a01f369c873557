/*
 * Runs the app's rating and report dialogs against one local backend started once for the whole
 * class: each test builds a details screen from an item fetched through the app's own API service,
 * opens the rate or report dialog from that screen, fills it, and checks the toast and whether the
 * dialog stays open. Signing in goes through TestApp.signIn on a main screen built before the
 * details screen, so the details screen is created with the signed-in session. Rating needs a
 * signed-in user; the report tests send without signing in.
 */
package com.sellevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.sellevan.R;
import com.sellevan.TestApp;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.streaming.StreamingetailsActivity;
import com.xw.repo.BubbleSeekBar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiService;
import app.home.HomeFragment;
import backend.BackendServer;
import model.Movie;

/** Job 3: an anime's four rating bars, and reports. */
@RunWith(RobolectricTestRunner.class)
public class RatingsReportsTest {

    /**
     * Static because the backend is started and stopped once per class, so every test in it talks
     * to the same server and its data.
     */
    private static int port;

    @BeforeClass
    public static void startBackend() throws Exception {
        // TestApp.startBackend returns the port it bound; stopBackend needs the same value to shut
        // that server down.
        port = TestApp.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop(port);
    }

    /** The main screen, then an item as the backend serves it (the list rows hand it on as "movie"). */
    private static Intent open(Class<?> screen, boolean anime, String id) {
        // Builds a full main screen first because the API service is reached through the
        // HomeFragment in its fragment_container, via its detailsRepository; the detail call
        // blocks through TestApp::await, so the returned Intent already carries the loaded item.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        ApiService service = ((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                .detailsRepository.apiService;
        // The flag picks the endpoint: true fetches an anime detail and false a streaming detail,
        // both with the "local" argument.
        Movie item = (anime ? service.getAnimeDetail(id, "local") : service.getStreamingDetail(id, "local")).to(TestApp::await);
        return new Intent(main, screen).putExtra("movie", item);
    }

    @Test
    public void theFourBarsShowTheirScoreAndASignedOutUserGetsTheMessage() {
        // Anime "11" is opened with no sign-in, so this test covers the signed-out path.
        AnimeDetailsActivity details = Robolectric.buildActivity(AnimeDetailsActivity.class,
                open(AnimeDetailsActivity.class, true, "11")).setup().get();
        details.binding.rateButton.performClick();
        // ShadowDialog.getLatestDialog returns the dialog the rate button just showed; the seek
        // bars and the send view are looked up inside it, not in the activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((BubbleSeekBar) dialog.findViewById(R.id.storySeekbar)).setProgress(8);
        ((BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar)).setProgress(6);
        ((BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar)).setProgress(10);
        ((BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar)).setProgress(4);
        // The four bar values 8, 6, 10 and 4 add up to 28, and 28 / 4 = 7, so the label shows
        // their mean with one decimal.
        assertEquals("7.0/10", ((TextView) dialog.findViewById(R.id.userRating)).getText().toString());
        // Each bar ends at 10.
        for (int bar : new int[] {R.id.storySeekbar, R.id.caractersSeekbar, R.id.mottionsdesginSeekbar, R.id.musicSeekbar}) {
            BubbleSeekBar seekBar = dialog.findViewById(bar);
            // Driving each bar to getMax rather than to a literal keeps the check tied to the
            // bar's own top value; with all four at that top the mean is 10.0.
            seekBar.setProgress(seekBar.getMax());
        }
        assertEquals("10.0/10", ((TextView) dialog.findViewById(R.id.userRating)).getText().toString());

        // view_report is the dialog's send view, used here for a rating even though the id reads
        // as a report.
        dialog.findViewById(R.id.view_report).performClick();
        assertEquals(details.getString(R.string.review_require_login), ShadowToast.getTextOfLatestToast());
        // A signed-out send leaves the dialog open, so the user can still sign in and send.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aSignedInUsersRatingIsSentAndTheDialogCloses() {
        // The sign-in runs on a main screen built before the details screen, so the details screen
        // starts with the user already signed in.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        assertTrue(TestApp.signIn(main, "free@example.com", "secret123"));

        AnimeDetailsActivity details = Robolectric.buildActivity(AnimeDetailsActivity.class,
                open(AnimeDetailsActivity.class, true, "12")).setup().get();
        details.binding.rateButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((BubbleSeekBar) dialog.findViewById(R.id.storySeekbar)).setProgress(8);
        // Only the story bar is moved; the send does not need all four bars set.
        dialog.findViewById(R.id.view_report).performClick();
        // The rating goes over the network, so the test polls until the dialog is dismissed
        // instead of checking right after the click.
        assertTrue(TestApp.waitFor(() -> !dialog.isShowing()));
        // The toast is read only after the dialog has closed, so it is the confirmation and not an
        // earlier message.
        assertEquals(details.getString(R.string.rating_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMoviesRateAsksToSignInThenSendsTheRating() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        ApiService service = ((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                .detailsRepository.apiService;
        // Movies are fetched with the lower-level api.getMediaDetail and TestApp.await, not
        // through the open helper, which handles only anime and streaming items.
        Movie movie = TestApp.await(service.api.getMediaDetail("1", "local"));
        Intent open = new Intent(main, MovieDetailsActivity.class).putExtra("movie", movie);
        // The same Intent is used for both screens; only the sign-in between them differs.
        MovieDetailsActivity signedOut = Robolectric.buildActivity(MovieDetailsActivity.class, open).setup().get();
        // The test waits until the screen holds the movie with its videos before tapping rate.
        TestApp.waitFor(() -> signedOut.movie != null && signedOut.movie.getVideos() != null);
        signedOut.findViewById(R.id.rate_button).performClick();
        assertEquals(signedOut.getString(R.string.review_require_login), ShadowToast.getTextOfLatestToast());

        // Signing in does not change the signed-out screen already built; a second screen is
        // created below so the sign-in applies to it.
        assertTrue(TestApp.signIn(main, "free@example.com", "secret123"));
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, open).setup().get();
        TestApp.waitFor(() -> details.movie != null && details.movie.getVideos() != null);
        details.findViewById(R.id.rate_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((BubbleSeekBar) dialog.findViewById(R.id.storySeekbar)).setProgress(8);
        dialog.findViewById(R.id.view_report).performClick();
        // Here the toast is polled rather than checked after the dialog closes, because this test
        // waits only for the confirmation text.
        assertTrue(TestApp.waitFor(() -> details.getString(R.string.rating_sent).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aReportIsSentAndTheDialogClosesWithItsConfirmation() {
        StreamingetailsActivity details = Robolectric.buildActivity(StreamingetailsActivity.class,
                open(StreamingetailsActivity.class, false, "21")).setup().get();
        // The report button is tapped only once the screen has its movie; the dialog's title comes
        // from it.
        assertTrue(TestApp.waitFor(() -> details.movie != null));
        details.findViewById(R.id.report_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "Channel One" is the title the backend serves for streaming item 21; the dialog copies
        // it into movietitle.
        assertEquals("Channel One", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_post)).setText("The sound drops out");
        dialog.findViewById(R.id.view_report).performClick();
        // Streaming reports confirm with w1_report_sent, not the report_sent string that the movie
        // and series screens use.
        assertTrue(TestApp.waitFor(() -> details.getString(R.string.w1_report_sent).equals(ShadowToast.getTextOfLatestToast())));
        // Checked after the toast has appeared, so by then the dialog must already be dismissed.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aMoviesReportIsSentThroughItsReportDialogAndClosesWithItsConfirmation() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        ApiService service = ((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                .detailsRepository.apiService;
        // Movie "2" is the one the backend titles "Second Wind", which the dialog must show.
        Movie movie = TestApp.await(service.api.getMediaDetail("2", "local"));
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(main, MovieDetailsActivity.class).putExtra("movie", movie)).setup().get();
        assertTrue(TestApp.waitFor(() -> details.movie != null));
        details.findViewById(R.id.report_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Second Wind", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_post)).setText("The picture freezes");
        dialog.findViewById(R.id.view_report).performClick();
        assertTrue(TestApp.waitFor(() -> details.getString(R.string.report_sent).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aSeriesReportIsSentFromItsDetailsAndTheDialogClosesWithItsConfirmation() {
        // The series screen is reached the way a user does: from the first cast member's page in
        // CastMembersTest, then by tapping the "Harbor Nights" title, whose Intent builds this
        // screen.
        SerieDetailsActivity serie = Robolectric.buildActivity(SerieDetailsActivity.class,
                CastMembersTest.tapTitle(CastMembersTest.openFirstCaster(), "Harbor Nights")).setup().get();
        // The series screen's report button is reached through its binding instead of by
        // findViewById.
        serie.binding.reportButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Harbor Nights", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_post)).setText("Episode two has no sound");
        dialog.findViewById(R.id.view_report).performClick();
        assertTrue(TestApp.waitFor(() -> serie.getString(R.string.report_sent).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(dialog.isShowing());
    }
}
