package com.sellevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sellevan.TestApp;
import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.api.ApiProvider;
import app.api.StreamingApi;
import app.media.AdSource;
import app.util.AppConfig;
import backend.BackendServer;
import managers.SessionManager;
import model.Movie;
import playback.PlaybackRequest;

/** In the player: the genre panel lists the titles of the picked genre, and a serie's seasons list their episodes. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    private static int port;
    private StreamingApi api;

    @BeforeClass
    public static void startBackend() throws Exception {
        port = TestApp.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop(port);
    }

    @Before
    public void signIn() {
        Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup();
        api = ApiProvider.get();
        new SessionManager(RuntimeEnvironment.getApplication())
                .saveToken(api.login("free@example.com", "secret123").to(TestApp::await).getAccessToken());
    }

    @Test
    public void pickingAGenreInTheMoviePlayerListsItsMovies() {
        Movie movie = api.getMediaDetail("1", AppConfig.apiToken).to(TestApp::await);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity screen = Robolectric.buildActivity(MovieDetailsActivity.class, open).setup().get();
        TestApp.waitFor(() -> screen.movie != null && screen.movie.getVideos() != null);
        screen.binding.playButton.performClick();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();

        assertTrue("genres listed", TestApp.waitFor(() -> player.binding.seasonsSpinner.getCount() == 4));
        player.binding.seasonsSpinner.setSelection(1);
        assertTrue("Drama's movies listed", TestApp.waitFor(() -> player.primaryAdapter != null
                && player.primaryAdapter.getCurrentList() != null && player.primaryAdapter.getItemCount() == 2));
        assertEquals("Drama", player.binding.sourceTitle.getText().toString());
        assertEquals(player.primaryAdapter, player.binding.sourcesRecyclerView.getAdapter());
        assertEquals("Second Wind", ((Movie) player.primaryAdapter.getCurrentList().get(1)).getTitle());
    }

    @Test
    public void pickingASeasonInTheSeriePlayerListsItsEpisodes() {
        Movie serie = api.getSeriesShow("1", AppConfig.apiToken).to(TestApp::await);
        PlaybackRequest request = PlaybackRequest.create("111", "1", "Episode 1", "1", "Harbor Nights",
                "http://127.0.0.1/stream/111.mp4", null, null, 1, "1", null, null, null, null, null, null, null,
                null, null, null, 0, 0, null, null, null, null, null, null);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class)
                .putExtra(EasyPlexMainPlayer.MEDIA_KEY, request).putExtra("movie", serie);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, open).setup().get();

        assertEquals(2, player.binding.seasonsSpinner.getCount());
        player.binding.seasonsSpinner.setSelection(1);
        assertTrue("season 2 listed", TestApp.waitFor(() -> player.episodesAdapter != null
                && "Season 2".equals(player.binding.seasonName.getText().toString())));
        assertEquals(player.episodesAdapter, player.binding.recyclerEpisodes.getAdapter());
        assertEquals(2, player.episodesAdapter.getItemCount());
        assertEquals("Season 2, episode 1.", ((AdSource) player.episodesAdapter.episodes.get(0)).getOverview());
    }
}
