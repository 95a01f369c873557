/*
 * Drives the comments dialog of anime, movie, serie and episode screens under Robolectric, against
 * a backend the class starts once and stops after all tests. A test signs in by saving a login's
 * access token through SessionManager. It builds the details activity from an Intent that carries
 * the fetched Movie as the "movie" extra, clicks the comments control and takes ShadowDialog's
 * latest dialog. Loading, posting and deleting finish asynchronously, so checks poll with
 * TestApp.waitFor on the count text or the list's rows. Some tests end by asking the API directly
 * what the server holds.
 */
package com.sellevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;
import com.sellevan.TestApp;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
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

import app.api.ApiProvider;
import app.api.StreamingApi;
import app.listeners.EpisodesFragment;
import app.util.AppConfig;
import backend.BackendServer;
import managers.SessionManager;
import model.Movie;

/**
 * Comments: an anime's, a movie's or a serie's comments dialog, or a serie's episode's from its menu, loads them with their count; a post
 * shows in the reloaded list; a long press deletes one.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    /**
     * Shared by every test in the class: it is set before the first test and names the same
     * backend to stop after the last one.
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

    /** Signs in (not with a null e-mail), then opens the anime's details and its comments dialog. */
    private static Dialog openComments(String email, String password, String anime) {
        // A main activity is built first because the Intent below needs it as its Context; its
        // launch Intent comes from TestApp.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        StreamingApi api = ApiProvider.get();
        // A null e-mail skips the login, so no token is saved by this call and the dialog is
        // opened signed out.
        if (email != null) {
            new SessionManager(RuntimeEnvironment.getApplication())
                    .saveToken(api.login(email, password).to(TestApp::await).getAccessToken());
        }
        // The full anime is fetched first because the details activity reads it from the "movie"
        // extra rather than loading it by id.
        Movie item = api.getAnimeShow(anime, AppConfig.apiToken).to(TestApp::await);
        Intent open = new Intent(main, AnimeDetailsActivity.class).putExtra("movie", item);
        AnimeDetailsActivity details = Robolectric.buildActivity(AnimeDetailsActivity.class, open).setup().get();
        // Clicking the comments layout shows the dialog, and getLatestDialog returns the most
        // recently shown dialog, so nothing else may open in between.
        details.binding.commentsLayout.performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads a TextView's current text in the dialog by id. With comment_total this is the count, a
     * space and the comments_size string, so one comment reads "1" followed by " " and that
     * string.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void aPostedCommentShowsInTheReloadedListWithItsCountAndALongPressDeletesIt() {
        Dialog dialog = openComments("free@example.com", "secret123", "11");
        // The expected total is built from the resource, so the check does not depend on its
        // wording.
        String size = " " + RuntimeEnvironment.getApplication().getString(R.string.comments_size);
        // Anime 11 starts with no comments, so the total reads zero once loading has ended.
        assertTrue("loaded", TestApp.waitFor(() -> ("0" + size).equals(text(dialog, R.id.comment_total))));

        EditText box = dialog.findViewById(R.id.comment_message);
        box.setText("Great opening song");
        dialog.findViewById(R.id.add_comment_btn).performClick();
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        // Waits until the reload shows the new comment both in the count and as exactly one row in
        // the list.
        assertTrue("posted and reloaded", TestApp.waitFor(() -> ("1" + size).equals(text(dialog, R.id.comment_total))
                && list.getChildCount() == 1));
        // A row shows the author's name, a colon, a space and the message, and the free account is
        // named Free User.
        assertEquals("Free User: Great opening song", ((TextView) list.getChildAt(0)).getText().toString());
        // A successful post clears the input box.
        assertEquals("", box.getText().toString());

        // A long press on the signed-in user's own comment deletes it.
        list.getChildAt(0).performLongClick();
        assertTrue("deleted", TestApp.waitFor(() -> list.getAdapter().getItemCount() == 0
                && ("0" + size).equals(text(dialog, R.id.comment_total))));
        // Asking the server directly confirms the comment is gone there, not only from the adapter
        // and the count.
        assertTrue(ApiProvider.get().getAnimeDetailComments(11, AppConfig.apiToken).to(TestApp::await).getComments().isEmpty());
    }

    @Test
    public void anEmptyCommentIsNotSentAndARefusedOneAddsNothing() {
        // Opened signed out, so the post below goes out without a token.
        Dialog dialog = openComments(null, null, "11");
        String none = "0 " + RuntimeEnvironment.getApplication().getString(R.string.comments_size);
        assertTrue("loaded", TestApp.waitFor(() -> none.equals(text(dialog, R.id.comment_total))));
        // With an empty box, the click only shows the type_comment toast.
        dialog.findViewById(R.id.add_comment_btn).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.type_comment), ShadowToast.getTextOfLatestToast());

        // Signed out, the server refuses the post: the text stays and the list stays empty.
        EditText box = dialog.findViewById(R.id.comment_message);
        box.setText("Anyone there?");
        dialog.findViewById(R.id.add_comment_btn).performClick();
        // The condition never holds, so this call just uses up its whole wait while the refused
        // request completes. Its result is ignored.
        TestApp.waitFor(() -> false);
        assertEquals("Anyone there?", box.getText().toString());
        // The count is still zero, so the refused post added no row.
        assertEquals(none, text(dialog, R.id.comment_total));
        assertTrue(ApiProvider.get().getAnimeDetailComments(11, AppConfig.apiToken).to(TestApp::await).getComments().isEmpty());
    }

    @Test
    public void aMoviesCommentsSayNoneUntilOneIsPosted() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        StreamingApi api = ApiProvider.get();
        new SessionManager(RuntimeEnvironment.getApplication())
                .saveToken(api.login("free@example.com", "secret123").to(TestApp::await).getAccessToken());
        // Movie 3 is fetched whole and passed as the "movie" extra, as with the anime.
        Movie movie = api.getMediaDetail("3", AppConfig.apiToken).to(TestApp::await);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(main, MovieDetailsActivity.class).putExtra("movie", movie)).setup().get();
        // The activity sets its movie field asynchronously, and the comments button is clicked
        // only once it is set.
        assertTrue(TestApp.waitFor(() -> details.movie != null));
        details.binding.commentsButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no comments, no_comment_found is shown. The test checks below that the posted
        // comment hides it.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.no_comment_found).getVisibility());
        ((EditText) dialog.findViewById(R.id.comment_message)).setText("Nice");
        dialog.findViewById(R.id.add_comment_btn).performClick();
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        // The post, once accepted, reloads the list to one row.
        assertTrue(TestApp.waitFor(() -> list.getChildCount() == 1));
        assertEquals(View.GONE, dialog.findViewById(R.id.no_comment_found).getVisibility());
        assertEquals("1 " + details.getString(R.string.comments_size), text(dialog, R.id.comment_total));
    }

    @Test
    public void aSeriesCommentsOpenFromItsScreenAndAPostShowsInTheReloadedList() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        StreamingApi api = ApiProvider.get();
        new SessionManager(RuntimeEnvironment.getApplication())
                .saveToken(api.login("free@example.com", "secret123").to(TestApp::await).getAccessToken());
        // Series 1 is fetched whole and passed as the "movie" extra.
        Movie item = api.getSeriesShow("1", AppConfig.apiToken).to(TestApp::await);
        SerieDetailsActivity serie = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent(main, SerieDetailsActivity.class).putExtra("movie", item)).setup().get();
        // The serie screen's comments button opens the same kind of dialog.
        serie.binding.commentsButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String size = " " + serie.getString(R.string.comments_size);
        assertTrue("loaded", TestApp.waitFor(() -> ("0" + size).equals(text(dialog, R.id.comment_total))));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.no_comment_found).getVisibility());
        ((EditText) dialog.findViewById(R.id.comment_message)).setText("Best harbor ever");
        dialog.findViewById(R.id.add_comment_btn).performClick();
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        // Unlike the other tests, this waits only on the count.
        assertTrue("posted and reloaded", TestApp.waitFor(() -> ("1" + size).equals(text(dialog, R.id.comment_total))));
        // The list is laid out before its first child is read.
        TestApp.layOut(list);
        assertEquals("Free User: Best harbor ever", ((TextView) list.getChildAt(0)).getText().toString());
    }

    @Test
    public void anotherUsersCommentIsNotDeleted() {
        // The second account posts on anime 12 first, so that comment belongs to someone else once
        // the free account signs in.
        Dialog mine = openComments("second@example.com", "secret456", "12");
        String none = "0 " + RuntimeEnvironment.getApplication().getString(R.string.comments_size);
        assertTrue("loaded", TestApp.waitFor(() -> none.equals(text(mine, R.id.comment_total))));
        ((EditText) mine.findViewById(R.id.comment_message)).setText("Mine");
        mine.findViewById(R.id.add_comment_btn).performClick();
        RecyclerView posted = mine.findViewById(R.id.rv_comments);
        assertTrue(TestApp.waitFor(() -> posted.getChildCount() == 1));

        // Opening again saves the free account's token in place of the second account's, so the
        // long press below comes from a different user.
        Dialog dialog = openComments("free@example.com", "secret123", "12");
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        assertTrue(TestApp.waitFor(() -> list.getChildCount() == 1));
        list.getChildAt(0).performLongClick();
        // The server refuses to delete another user's comment, and the dialog shows the
        // item_delete_failed toast.
        assertTrue(TestApp.waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.item_delete_failed)
                .equals(ShadowToast.getTextOfLatestToast())));
        // The refused delete leaves the comment in the adapter.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void anEpisodesCommentsOpenFromItsMenuOnTheSerieAndAPostShowsInTheReloadedList() {
        // CastMembersTest's helpers open the first caster and tap "Harbor Nights", which gives the
        // Intent for its serie screen.
        SerieDetailsActivity serie = Robolectric.buildActivity(SerieDetailsActivity.class,
                CastMembersTest.tapTitle(CastMembersTest.openFirstCaster(), "Harbor Nights")).setup().get();
        // The token is saved after the screen is built but before the episode menu is used, so the
        // later post is signed in.
        new SessionManager(RuntimeEnvironment.getApplication()).saveToken(
                ApiProvider.get().login("free@example.com", "secret123").to(TestApp::await).getAccessToken());
        // The episodes fragment is attached to episodes_container asynchronously, so its presence
        // is awaited before it is cast.
        assertTrue(TestApp.waitFor(() -> serie.getSupportFragmentManager().findFragmentById(R.id.episodes_container) instanceof EpisodesFragment));
        RecyclerView episodes = ((EpisodesFragment) serie.getSupportFragmentManager().findFragmentById(R.id.episodes_container)).binding.recyclerView;
        // This serie lists two episodes, and the first one's menu is used.
        assertTrue(TestApp.waitFor(() -> episodes.getChildCount() == 2));
        episodes.getChildAt(0).findViewById(R.id.episode_menu).performClick();
        // The episode menu opens as a popup whose content is a ListView of MenuItems. The loop
        // clicks whichever item carries the episode_comments id.
        ListView menu = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getCount(); i++) {
            if (((MenuItem) menu.getItemAtPosition(i)).getItemId() == R.id.episode_comments) {
                // Position and id are both i, and no row view is passed.
                menu.performItemClick(null, i, i);
            }
        }

        // The dialog opened from the menu is checked the same way as the anime one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String size = " " + RuntimeEnvironment.getApplication().getString(R.string.comments_size);
        assertTrue("loaded", TestApp.waitFor(() -> ("0" + size).equals(text(dialog, R.id.comment_total))));
        ((EditText) dialog.findViewById(R.id.comment_message)).setText("What a cliffhanger");
        dialog.findViewById(R.id.add_comment_btn).performClick();
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        assertTrue("posted and reloaded", TestApp.waitFor(() -> ("1" + size).equals(text(dialog, R.id.comment_total))
                && list.getChildCount() == 1));
        assertEquals("Free User: What a cliffhanger", ((TextView) list.getChildAt(0)).getText().toString());
    }
}
