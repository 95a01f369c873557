package com.sellevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sellevan.R;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiProvider;
import app.api.StreamingApi;
import app.history.PlaybackProgress;
import app.util.AppConfig;
import backend.BackendServer;
import managers.SessionManager;
import model.Movie;
import playback.PlaybackRequest;

/** Choose and play: from a movie's details screen into the program's player, and the resume point kept by the backend. */
@RunWith(RobolectricTestRunner.class)
public class ChooseAndPlayTest {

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

    private MovieDetailsActivity details(String id) {
        Movie movie = api.getMediaDetail(id, AppConfig.apiToken).to(TestApp::await);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity screen = Robolectric.buildActivity(MovieDetailsActivity.class, open).setup().get();
        TestApp.waitFor(() -> screen.movie != null && screen.movie.getVideos() != null);
        return screen;
    }

    @Test
    public void playOpensTheProgramsPlayerWhichSavesAndReadsTheResumePoint() {
        MovieDetailsActivity screen = details("1");
        screen.binding.playButton.performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), next.getComponent().getClassName());
        PlaybackRequest request = (PlaybackRequest) next.getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY);
        assertEquals("http://127.0.0.1/stream/11.mp4", request.getUrl());

        ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class, next).setup();
        assertEquals("1", player.get().playbackRequest.getMediaId());
        repository.DetailsRepository repository = player.get().repository;
        player.get().mediaPlayer.seekTo(42_000L);
        player.pause();
        assertTrue(TestApp.waitFor(() -> {
            try {
                return repository.getResume("1", AppConfig.apiToken).blockingFirst() != null;
            } catch (RuntimeException notYet) {
                return false;
            }
        }));
        PlaybackProgress saved = repository.getResume("1", AppConfig.apiToken).to(TestApp::await);
        assertEquals(42_000f, saved.getPosition(), 0f);

        EasyPlexMainPlayer again = Robolectric.buildActivity(EasyPlexMainPlayer.class, next).setup().get();
        assertTrue(TestApp.waitFor(() -> again.mediaPlayer.getCurrentPosition() == 42_000L));
    }

    @Test
    public void aTitleWithoutATrailerSaysSoAndOpensNothing() {
        MovieDetailsActivity screen = details("2");
        screen.binding.trailerButton.performClick();
        assertEquals(screen.getString(R.string.trailer_not_found), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }
}
