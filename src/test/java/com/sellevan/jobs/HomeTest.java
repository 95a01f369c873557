/*
 * Tests the main screen and the drawer's menu page, each against a fresh backend started in
 * @Before and stopped in @After. @Before builds BaseActivity from the launcher's intent. The tests
 * then drive the HomeFragment in fragment_container, or the LinkListener page that openMenuPage
 * swaps in. Assertions read adapter counts, bound row views, the latest dialog or toast, and the
 * next intent Robolectric's activity shadow recorded. Loading is asynchronous, so most checks sit
 * inside TestApp.waitFor. Two tests stop the backend partway through to check how the screens
 * fail.
 */
package com.sellevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;
import com.sellevan.TestApp;
import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.login.LoginActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.profile.EditProfileActivity;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.settings.SettingsActivity;
import com.sellevan.ui.splash.SplashActivity;
import com.sellevan.ui.streaming.StreamingetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.home.HomeFragment;
import app.home.LinkListener;
import backend.BackendServer;
import model.Movie;

/** Start and home: the launcher opens the main screen, the home's rows fill, the drawer's menu page opens what it names. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private int port;
    /**
     * The main activity every test acts on; the unanswering-backend test replaces it with one
     * built after the server stops.
     */
    private BaseActivity main;

    @Before
    public void start() throws Exception {
        port = TestApp.startBackend();
        Intent next = TestApp.launch();
        // Built from the launcher's intent, so the main screen starts with whatever the launcher
        // passes it.
        main = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
    }

    @After
    public void stop() {
        BackendServer.stop(port);
    }

    /**
     * The fragment in the main container changes when drawer entries are clicked, so callers call
     * this again instead of keeping an old reference.
     */
    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void theMainScreenShowsTheHomeRowsFromTheBackend() {
        HomeFragment home = (HomeFragment) shown();
        // Only the featured and suggested rows are waited for; the counts checked next are read
        // without waiting, on the assumption that they loaded by then.
        assertTrue(TestApp.waitFor(() -> home.featuredAdapter.getItemCount() > 0
                && home.suggestedAdapter.getItemCount() > 0));
        // The backend's data gives 5 content titles and 3 casters.
        assertEquals(5, home.contentAdapter.getItemCount());
        assertTrue(home.topTenAdapter.getItemCount() > 0);
        assertEquals(3, home.casterListAdapter.getItemCount());
        for (View title : new View[] {home.binding.contentTitle, home.binding.topTenTitle,
                home.binding.suggestedTitle, home.binding.castersTitle}) {
            assertEquals(View.VISIBLE, title.getVisibility());
        }
        // A long press on a content title names it.
        home.binding.contentRecycler.getChildAt(0).performLongClick();
        // The toast is compared with the adapter's own first item, so the test does not depend on
        // a fixed title.
        assertEquals(home.contentAdapter.items.get(0).getTitle(), ShadowToast.getTextOfLatestToast());
        RecyclerView topTen = home.binding.topTenRecycler;
        // The adapter can hold items before the RecyclerView has laid out any children.
        assertTrue(TestApp.waitFor(() -> topTen.getChildCount() > 0));
        assertEquals("8.1", ((TextView) topTen.getChildAt(0).findViewById(R.id.top_ten_rating)).getText().toString());
        // Nothing watched yet: continue watching stays hidden.
        assertEquals(View.GONE, home.binding.historyHeader.getVisibility());
    }

    @Test
    public void theSignInPromptAndTheRowTitlesOpenWhatTheyName() {
        HomeFragment home = (HomeFragment) shown();
        assertTrue(TestApp.waitFor(() -> home.casterListAdapter.getItemCount() > 0
                && home.headerBinding.loggedOutView.getVisibility() == View.VISIBLE));
        home.headerBinding.loggedOutView.performClick();
        // The logged-out prompt starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Each row title opens a dialog listing the full row in rv_movies_genres; the top ten
        // lists 5 titles.
        home.binding.topTenTitle.performClick();
        RecyclerView topTen = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        assertTrue(TestApp.waitFor(() -> topTen.getAdapter() != null && topTen.getAdapter().getItemCount() == 5));
        home.binding.suggestedTitle.performClick();
        Dialog suggested = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.recommended_for_you), ((TextView) suggested.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView grid = suggested.findViewById(R.id.rv_movies_genres);
        // The suggested dialog is checked by identity to use the fragment's own gridAdapter, not a
        // copy.
        assertTrue(TestApp.waitFor(() -> grid.getAdapter() == home.gridAdapter && home.gridAdapter.getItemCount() > 0));
        home.binding.castersTitle.performClick();
        Dialog casters = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.casters), ((TextView) casters.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView everyCaster = casters.findViewById(R.id.rv_movies_genres);
        assertTrue(TestApp.waitFor(() -> everyCaster.getAdapter() != null && everyCaster.getAdapter().getItemCount() == 3));
        // Each with the picture the home's row shows (the address the image loader was given).
        TestApp.layOut(everyCaster);
        // layOut makes child 0 exist; loadedImage returns the address handed to the image loader,
        // which must be the first caster's picture link on this backend.
        assertEquals(TestApp.link("img/c1.jpg"),
                TestApp.loadedImage(everyCaster.getChildAt(0).findViewById(R.id.itemCastImage)));
    }

    @Test
    public void aBackendThatDoesNotAnswerLeavesTheRowsHidden() {
        // The server stops before main is rebuilt, so every request the home makes fails.
        BackendServer.stop(port);
        // Built with no launcher intent.
        main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = (HomeFragment) shown();
        // The condition never holds, so the call waits out its whole timeout and its false result
        // is ignored; this gives the failed requests time to come back.
        TestApp.waitFor(() -> false);
        // With no data the content adapter stays empty and the row titles stay GONE.
        assertEquals(0, home.contentAdapter.getItemCount());
        assertEquals(View.GONE, home.binding.contentTitle.getVisibility());
        assertEquals(View.GONE, home.binding.castersTitle.getVisibility());
    }

    @Test
    public void aMoviePlayedFromItsDetailsShowsInContinueWatching() {
        HomeFragment home = (HomeFragment) shown();
        RecyclerView content = home.binding.contentRecycler;
        assertTrue(TestApp.waitFor(() -> content.getChildCount() > 0));
        String title = home.contentAdapter.items.get(0).getTitle();
        content.getChildAt(0).performClick();
        // Details are built from the intent that the content row's click recorded.
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        // Play needs the movie and its videos loaded. The result is ignored, so a miss shows up as
        // a failure at the player assertion.
        TestApp.waitFor(() -> details.movie != null && details.movie.getVideos() != null);
        details.findViewById(R.id.play_button).performClick();
        assertEquals(EasyPlexMainPlayer.class.getName(), Shadows.shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        // Back on the home, the movie's history row is bound like the others.
        main.binding.navHome.performClick();
        // The home entry puts in a new HomeFragment, so the wait is for a different instance with
        // its view created; the old home reference is stale from here on.
        TestApp.waitFor(() -> shown() != home && shown().getView() != null);
        RecyclerView history = ((HomeFragment) shown()).binding.historyRecycler;
        // One play gives exactly one history row.
        assertTrue(TestApp.waitFor(() -> history.getChildCount() == 1));
        assertEquals(title, ((TextView) history.getChildAt(0).findViewById(R.id.text_name)).getText().toString());
        // Its tap loads the movie's details and opens them (the first commit's MovieDetailsObserver).
        history.getChildAt(0).performClick();
        // The tap first loads the details, so the intent shows up later; peek leaves it in place
        // for getNextStartedActivity.
        assertTrue(TestApp.waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null));
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The parcelable carries the fetched details, and a non-null overview shows more than the
        // history entry was passed along.
        Movie loaded = opened.getParcelableExtra("movie");
        assertEquals(title, loaded.getTitle());
        assertNotNull(loaded.getOverview());
    }

    @Test
    public void theMenuPageShowsTheLatestSeriesStreamingAndRecommendedRows() {
        LinkListener page = openMenuPage();
        // The backend's data gives 3 latest series, 2 streaming titles and 5 recommended titles.
        assertTrue(TestApp.waitFor(() -> page.seriesAdapter.getItemCount() == 3 && page.showAdapter.getItemCount() == 2
                && page.rtlAdapter.getItemCount() == 5));
        assertEquals("Iron Coast", page.seriesAdapter.items.get(0).getName());
        // Each list and the view paired with it are asserted to be VISIBLE.
        for (View row : new View[] {page.binding.seriesList, page.binding.seriesEmpty, page.binding.showList,
                page.binding.showEmpty, page.binding.rtlList, page.binding.rtlEmpty}) {
            assertEquals(View.VISIBLE, row.getVisibility());
        }
        // A latest serie opens its details; a recommended title its own.
        TestApp.layOut(page.binding.seriesList);
        // layOut gave the list children; the first serie opens SerieDetailsActivity with itself as
        // the "movie" extra.
        page.binding.seriesList.getChildAt(0).performClick();
        Intent serie = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), serie.getComponent().getClassName());
        assertEquals("Iron Coast", ((Movie) serie.getParcelableExtra("movie")).getName());
        TestApp.layOut(page.binding.rtlList);
        page.binding.rtlList.getChildAt(0).performClick();
        assertEquals(MovieDetailsActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The wait's result is ignored, so a page that never appears fails on the cast to
     * LinkListener.
     */
    private LinkListener openMenuPage() {
        main.binding.navLinks.performClick();
        TestApp.waitFor(() -> shown() instanceof LinkListener && shown().getView() != null);
        return (LinkListener) shown();
    }

    /**
     * Returns 0 while the dialog's grid has no adapter yet, so waitFor can poll it before loading
     * finishes.
     */
    private static int listed(Dialog dialog) {
        RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void theMenuPageOpensTheListsAndScreensItNames() {
        LinkListener page = openMenuPage();

        // Popular and trending share one dialog layout: a title in movietitle, a list in
        // rv_movies_genres and a close button in bt_close.
        page.binding.actionPopular.performClick();
        Dialog popular = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.most_popular), ((TextView) popular.findViewById(R.id.movietitle)).getText().toString());
        assertTrue(TestApp.waitFor(() -> listed(popular) > 0));
        popular.findViewById(R.id.bt_close).performClick();
        assertFalse(popular.isShowing());

        page.binding.actionTrending.performClick();
        Dialog trending = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.trending_now), ((TextView) trending.findViewById(R.id.movietitle)).getText().toString());
        assertTrue(TestApp.waitFor(() -> listed(trending) > 0));
        trending.findViewById(R.id.bt_close).performClick();

        // Settings and Profile start their activities directly, with no dialog in between.
        page.binding.actionSettings.performClick();
        assertEquals(SettingsActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        page.binding.actionProfile.performClick();
        assertEquals(EditProfileActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearingMyListAsksFirstAndSigningOutRestartsAtTheLauncher() {
        LinkListener page = openMenuPage();

        // Clearing asks first; bt_getcode is the confirm button that closes the dialog.
        page.binding.actionClearList.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.bt_getcode).performClick();
        assertFalse(confirm.isShowing());
        // After confirming, the feed's watchlist LiveData holds a value.
        assertNotNull(page.feed.watchlist.getValue());

        page.binding.actionSignOut.performClick();
        // Signing out starts SplashActivity and finishes the main screen.
        assertEquals(SplashActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void plansWithoutASignedInProfileAskToSignIn() {
        LinkListener page = openMenuPage();
        // With no signed-in profile, plans give only a toast.
        page.binding.actionPlans.performClick();
        assertEquals(main.getString(R.string.login_to_subscribe), ShadowToast.getTextOfLatestToast());
    }
    @Test
    public void aFeaturedTitleGoesOnTheWatchlistAndAFeaturedStreamOpensOrPlaysByItsRules() {
        HomeFragment home = (HomeFragment) shown();
        RecyclerView featured = home.binding.featuredRecycler;
        // The backend gives 7 featured items: index 0 is the latest movie, 5 a free stream and 6 a
        // premium stream.
        assertTrue(TestApp.waitFor(() -> home.featuredAdapter.getItemCount() == 7));
        // Laid out by hand so the children exist to click.
        TestApp.layOut(featured);
        // The latest movie's favourite icon puts it on the device's watchlist.
        View movie = featured.getChildAt(0);
        movie.findViewById(R.id.favorite_image).performClick();
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());
        // The adapter holds ids as strings; the watchlist source is queried with an int.
        int id = Integer.parseInt(home.featuredAdapter.items.get(0).getId());
        // The watchlist write lands later, so both the local flag and My list are polled.
        assertTrue(TestApp.waitFor(() -> home.detailsRepository.localSource.isInWatchlist(id)
                && home.detailsRepository.myList().size() == 1));
        movie.findViewById(R.id.favorite_image).performClick();
        assertEquals("Removed From Watchlist", ShadowToast.getTextOfLatestToast());
        // A second tap really takes it off: the row sees it gone, and so does My list.
        assertTrue(TestApp.waitFor(() -> !home.detailsRepository.localSource.isInWatchlist(id)
                && home.detailsRepository.myList().isEmpty()));
        // Its Play loads its links and, free, plays it.
        movie.findViewById(R.id.play_button).performClick();
        // Play loads the movie's links before starting the player, so the intent is polled for.
        assertTrue(TestApp.waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null));
        Intent played = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), played.getComponent().getClassName());
        // The link is the id followed by 1; for example, id 12 must end in "/stream/121.mp4".
        assertTrue(((playback.PlaybackRequest) played.getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY)).getUrl()
                .endsWith("/stream/" + id + "1.mp4"));

        // The free stream: its title opens its details, its Play the player on its link.
        // Laid out again: a pass of the screen's own may have laid the row out at the window's width since.
        TestApp.layOut(featured);
        // Index 5 is the free stream.
        View stream = featured.getChildAt(5);
        assertEquals("Channel One", ((TextView) stream.findViewById(R.id.text_name)).getText().toString());
        // A tap on the title opens the stream's details, and Play opens the player on its live
        // link.
        stream.findViewById(R.id.text_name).performClick();
        assertTrue(TestApp.waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null));
        assertEquals(StreamingetailsActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        stream.findViewById(R.id.play_button).performClick();
        assertTrue(TestApp.waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null));
        Intent player = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertTrue(((playback.PlaybackRequest) player.getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY)).getUrl()
                .endsWith("/live/21.m3u8"));
        // The premium stream is refused to a non-subscriber.
        TestApp.layOut(featured);
        // Index 6 is premium. Play is refused with a toast, and the null next intent shows nothing
        // was started.
        featured.getChildAt(6).findViewById(R.id.play_button).performClick();
        assertTrue(TestApp.waitFor(() -> "This item is for premium members only".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, Shadows.shadowOf(main).getNextStartedActivity());
        // With the backend gone, the free stream's Play says its details could not be loaded.
        BackendServer.stop(port);
        // With the server gone, the free stream's Play cannot load the details it needs, so it
        // toasts and starts nothing.
        TestApp.layOut(featured);
        featured.getChildAt(5).findViewById(R.id.play_button).performClick();
        assertTrue(TestApp.waitFor(() -> "Could not load the movie details.".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, Shadows.shadowOf(main).getNextStartedActivity());
    }
}
