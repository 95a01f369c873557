/*
 * Robolectric tests of EasyPlexMainPlayer against one local backend shared by the whole class: it
 * is started once in @BeforeClass and stopped in @AfterClass, so every test reads the same data
 * and sees what earlier tests wrote to it. Before each test the launch activity is set up, an API
 * client is taken from ApiProvider, and the free user's access token is saved in SessionManager,
 * so later requests run signed in. A player is opened in one of three ways: from a PlaybackRequest
 * alone (playEpisodeOne), through movie 1's details and Play (playMovieOne), or from another
 * details screen. TestApp.waitFor polls for background loads, while playUntil advances the main
 * looper's clock so the media player moves on.
 */
package com.sellevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.sellevan.R;
import com.sellevan.TestApp;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.streaming.StreamingetailsActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.concurrent.TimeUnit;

import app.api.ApiProvider;
import app.api.StreamingApi;
import app.home.HomeFragment;
import app.media.AdSource;
import app.util.AppConfig;
import backend.BackendServer;
import managers.SessionManager;
import media.MediaItem2;
import model.Movie;
import playback.PlaybackRequest;

/**
 * In the player: the genre panel lists the titles of the picked genre, a serie's seasons list their episodes, and the
 * tracks dialog sets the player's track selection.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    private static int port;
    /**
     * Set again before each test by signIn.
     */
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
        // The login response is awaited on the test thread, and its access token is saved in the
        // application's session.
        new SessionManager(RuntimeEnvironment.getApplication())
                .saveToken(api.login("free@example.com", "secret123").to(TestApp::await).getAccessToken());
    }

    /** The request of Harbor Nights' first episode. */
    private static PlaybackRequest episodeOne() {
        // Only a few positional fields are filled and the rest are null or 0; the stream URL is
        // built with TestApp.link, so it points at the test backend.
        return PlaybackRequest.create("111", "1", "Episode 1", "1", "Harbor Nights",
                TestApp.link("stream/111.mp4"), null, null, 1, "1", null, null, null, null, null, null, null,
                null, null, null, 0, 0, null, null, null, null, null, null);
    }

    /** The player started on Harbor Nights' first episode alone. */
    private static EasyPlexMainPlayer playEpisodeOne() {
        // Only MEDIA_KEY is put in the intent, with no "movie" extra, unlike the serie test
        // further down.
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, new Intent(RuntimeEnvironment.getApplication(),
                EasyPlexMainPlayer.class).putExtra(EasyPlexMainPlayer.MEDIA_KEY, episodeOne())).setup().get();
    }

    /** Movie 1's details, then Play: its player. */
    private EasyPlexMainPlayer playMovieOne() {
        // Movie 1 is fetched from the API and passed as the "movie" extra; the details screen's
        // Play then starts the player, which is built from the recorded intent.
        Movie movie = api.getMediaDetail("1", AppConfig.apiToken).to(TestApp::await);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity screen = Robolectric.buildActivity(MovieDetailsActivity.class, open).setup().get();
        TestApp.waitFor(() -> screen.movie != null && screen.movie.getVideos() != null);
        screen.findViewById(R.id.play_button).performClick();
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    @Test
    public void pickingAGenreInTheMoviePlayerListsItsMovies() {
        EasyPlexMainPlayer player = playMovieOne();

        // The genre spinner has four entries; index 1 is Drama, whose two movies fill
        // primaryAdapter, the second of them being "Second Wind".
        assertTrue("genres listed", TestApp.waitFor(() -> player.binding.seasonsSpinner.getCount() == 4));
        player.binding.seasonsSpinner.setSelection(1);
        assertTrue("Drama's movies listed", TestApp.waitFor(() -> player.primaryAdapter != null
                && player.primaryAdapter.getCurrentList() != null && player.primaryAdapter.getItemCount() == 2));
        assertEquals("Drama", player.binding.sourceTitle.getText().toString());
        assertEquals(player.primaryAdapter, player.binding.sourcesRecyclerView.getAdapter());
        assertEquals("Second Wind", ((Movie) player.primaryAdapter.getCurrentList().get(1)).getTitle());
        // Each row with its poster.
        TestApp.layOut(player.binding.sourcesRecyclerView);
        // The list is laid out first so that getChildAt(0) exists; its poster must have been
        // loaded from img/m1.jpg.
        assertEquals(TestApp.link("img/m1.jpg"),
                TestApp.loadedImage(player.binding.sourcesRecyclerView.getChildAt(0).findViewById(R.id.movie_poster)));
    }

    @Test
    public void thePanelsButtonShowsTheGenrePanelThatPlaybackHid() {
        EasyPlexMainPlayer player = playMovieOne();
        assertTrue("genres listed", TestApp.waitFor(() -> player.binding.seasonsSpinner.getCount() == 4));
        // While playing, the spinner is hidden; panelsButton shows it, and after a genre pick the
        // sources list is shown as well.
        assertFalse(player.binding.seasonsSpinner.isShown());
        player.binding.panelsButton.performClick();
        assertTrue(player.binding.seasonsSpinner.isShown());
        player.binding.seasonsSpinner.setSelection(1);
        assertTrue("Drama's movies listed", TestApp.waitFor(() -> player.primaryAdapter != null
                && player.primaryAdapter.getItemCount() == 2));
        assertTrue(player.binding.sourcesRecyclerView.isShown());
    }

    @Test
    public void pickingACategoryInTheStreamPlayerListsItsStreams() {
        // A stream show lists its categories in the spinner (two of them) and fills
        // playerSourceAdapter rather than primaryAdapter.
        Movie stream = api.getStreamShow("21", AppConfig.apiToken).to(TestApp::await);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class).putExtra("movie", stream);
        StreamingetailsActivity screen = Robolectric.buildActivity(StreamingetailsActivity.class, open).setup().get();
        assertTrue(TestApp.waitFor(() -> screen.movie != null));
        screen.findViewById(R.id.play_button).performClick();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();

        assertTrue("categories listed", TestApp.waitFor(() -> player.binding.seasonsSpinner.getCount() == 2));
        player.binding.seasonsSpinner.setSelection(1);
        assertTrue("Sports' streams listed", TestApp.waitFor(() -> player.playerSourceAdapter != null
                && player.playerSourceAdapter.getCurrentList() != null && player.playerSourceAdapter.getItemCount() == 1));
        assertEquals("Sports", player.binding.playerSourceTitle.getText().toString());
        RecyclerView sources = player.binding.sourcesRecyclerView;
        assertEquals(player.playerSourceAdapter, sources.getAdapter());
        assertEquals("Sports Live", ((Movie) player.playerSourceAdapter.getCurrentList().get(0)).getName());
        TestApp.layOut(sources);
        assertEquals(1, sources.getChildCount());

        // The premium stream is refused to a non-subscriber: Channel One plays on.
        sources.getChildAt(0).performClick();
        // The premium stream is refused with a toast, and the current request is not replaced: its
        // media id stays "21".
        assertEquals("This item is for premium members only", ShadowToast.getTextOfLatestToast());
        assertEquals("21", player.playbackRequest.getMediaId());

        // News' free stream plays as a stream (no movie's resume point).
        PlaybackRequest before = player.playbackRequest;
        player.binding.seasonsSpinner.setSelection(0);
        assertTrue("News' streams listed", TestApp.waitFor(() -> player.playerSourceAdapter.getItemCount() == 1
                && "Channel One".equals(((Movie) player.playerSourceAdapter.getCurrentList().get(0)).getName())));
        TestApp.layOut(sources);
        sources.getChildAt(0).performClick();
        assertTrue(player.playbackRequest != before);
        // The request is a new object and its type is "streaming".
        assertEquals("streaming", player.playbackRequest.getType());
    }

    @Test
    public void pickingAGenreInASeriesPlayerListsItsSeries() {
        // In a series player, a genre pick fills secondaryAdapter with that genre's series.
        EasyPlexMainPlayer player = playEpisodeOne();
        assertTrue("genres listed", TestApp.waitFor(() -> player.binding.seasonsSpinner.getCount() == 4));
        player.binding.seasonsSpinner.setSelection(1);
        assertTrue("Drama's series listed", TestApp.waitFor(() -> player.secondaryAdapter != null
                && player.secondaryAdapter.getCurrentList() != null && player.secondaryAdapter.getItemCount() == 2));
        assertEquals(player.secondaryAdapter, player.binding.sourcesRecyclerView.getAdapter());

        // A tapped serie lists its seasons in the spinner, as a serie's own player does.
        RecyclerView sources = player.binding.sourcesRecyclerView;
        TestApp.layOut(sources);
        sources.getChildAt(0).performClick();
        // The spinner then holds the serie's seasons: a count of 2, unlike the 4 genres, and
        // MediaItem2 items rather than genres.
        assertTrue("Harbor Nights' seasons listed", TestApp.waitFor(() -> player.binding.seasonsSpinner.getCount() == 2
                && player.binding.seasonsSpinner.getItemAtPosition(0) instanceof MediaItem2));
        assertEquals("Season 1", ((MediaItem2) player.binding.seasonsSpinner.getItemAtPosition(0)).getName());
    }

    /** Picks the second of the player's seasons; its episode row, listed and laid out. */
    static RecyclerView showSecondSeason(EasyPlexMainPlayer player) {
        // Waits for both a two-episode adapter and the "Season 2" heading, so the list shown
        // belongs to the picked season.
        player.binding.seasonsSpinner.setSelection(1);
        assertTrue("season 2 listed", TestApp.waitFor(() -> player.episodesAdapter != null
                && player.episodesAdapter.getItemCount() == 2
                && "Season 2".equals(player.binding.seasonName.getText().toString())));
        RecyclerView list = player.binding.recyclerEpisodes;
        // The list is made visible before it is laid out; the laid-out list is returned so callers
        // can tap its rows.
        list.setVisibility(View.VISIBLE);
        TestApp.layOut(list);
        return list;
    }

    @Test
    public void pickingASeasonInTheSeriePlayerListsItsEpisodes() throws Exception {
        Movie serie = api.getSeriesShow("1", AppConfig.apiToken).to(TestApp::await);
        PlaybackRequest request = episodeOne();
        // This time the serie comes in as the "movie" extra as well, so its two seasons are in the
        // spinner right after setup, with no wait.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class)
                .putExtra(EasyPlexMainPlayer.MEDIA_KEY, request).putExtra("movie", serie);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, open).setup().get();

        assertEquals(2, player.binding.seasonsSpinner.getCount());
        RecyclerView list = showSecondSeason(player);
        assertEquals(player.episodesAdapter, list.getAdapter());
        assertEquals(2, player.episodesAdapter.getItemCount());
        assertEquals("Season 2, episode 1.", ((AdSource) player.episodesAdapter.episodes.get(0)).getOverview());

        // Tapping the episode plays it.
        assertEquals(TestApp.link("img/e121.jpg"), TestApp.loadedImage(list.getChildAt(0).findViewById(R.id.episode_image)));
        // The tap goes to episode_layout inside the row; the wait ends once the player's current
        // item plays stream/121.mp4.
        list.getChildAt(0).findViewById(R.id.episode_layout).performClick();
        assertTrue("season 2's first episode plays", TestApp.waitFor(() -> player.mediaPlayer != null
                && player.mediaPlayer.getCurrentMediaItem() != null && TestApp.link("stream/121.mp4").equals(
                        String.valueOf(player.mediaPlayer.getCurrentMediaItem().localConfiguration.uri))));

        // Its resume point is not kept under its serie's id, which is also movie 1's.
        player.mediaPlayer.seekTo(40_000L);
        // After a seek to 40 s the position is saved; over about two seconds (20 checks at 100 ms)
        // the resume stored for id "1" must never reach 40 000.
        player.saveResumePosition();
        for (int check = 0; check < 20; check++) {
            Thread.sleep(100);
            try {
                assertFalse(TestApp.await(player.repository.getResume("1", AppConfig.apiToken)).getPosition() >= 40_000f);
            } catch (retrofit2.HttpException notFound) {
                // A 404 means no resume is stored for id "1", which also passes; an HttpException
                // with any other code fails.
                assertEquals(404, notFound.code());
            }
        }
    }

    @Test
    public void anAnimeEpisodePickedInThePlayersSeasonsContinuesOnTheHomeAsItsAnime() {
        Movie anime = api.getAnimeShow("11", AppConfig.apiToken).to(TestApp::await);
        // An anime request with type "anime"; its stream URL is written out in full rather than
        // built with TestApp.link.
        PlaybackRequest request = PlaybackRequest.create("1111", null, "Episode 1", "anime", "Sky Blades",
                "http://127.0.0.1/stream/1111.mp4", null, null, 1, "1", null, null, null, null, null, null, null,
                null, null, null, 0, 0, null, null, null, null, null, null);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class)
                        .putExtra(EasyPlexMainPlayer.MEDIA_KEY, request).putExtra("movie", anime)).setup().get();
        // Season 2's first episode is played from the player's own seasons list.
        showSecondSeason(player).getChildAt(0).findViewById(R.id.episode_layout).performClick();

        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        RecyclerView history = ((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                .binding.historyRecycler;
        // A new launch activity's home history must show exactly one entry, and tapping it must
        // open AnimeDetailsActivity with anime "11".
        assertTrue(TestApp.waitFor(() -> history.getChildCount() == 1));
        history.getChildAt(0).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(AnimeDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", ((Movie) next.getParcelableExtra("movie")).getId());
    }

    @Test
    public void aSubtitlePickedInTheMoviePlayerIsDownloadedUnpackedAndPlayedWith() throws Exception {
        EasyPlexMainPlayer player = playMovieOne();
        player.binding.subtitlesButton.performClick();
        assertTrue("subtitles listed", TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        ListView rows = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Each found subtitle once.
        assertEquals(1, rows.getCount());
        Shadows.shadowOf(rows).performItemClick(0);
        // The picked subtitle is downloaded and unpacked as 1.srt under the app's external files
        // directory, with exactly the SRT text below.
        File unpacked = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        assertTrue("unpacked", TestApp.waitFor(unpacked::exists));
        assertEquals("1\n00:00:01,000 --> 00:00:04,000\nThe first light.\n",
                new String(Files.readAllBytes(unpacked.toPath()), StandardCharsets.UTF_8));

        // Five seconds after the pick the movie plays again, with the subtitle.
        assertTrue(player.mediaPlayer.getCurrentMediaItem().localConfiguration.subtitleConfigurations.isEmpty());
        // The item has no subtitle until five seconds of main-looper clock pass; then the same
        // stream is loaded again with the unpacked file as its subtitle.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        MediaItem.LocalConfiguration playing = player.mediaPlayer.getCurrentMediaItem().localConfiguration;
        assertEquals(TestApp.link("stream/11.mp4"), String.valueOf(playing.uri));
        assertEquals("file:///storage/emulated/0/Android/data/com.sellevan/files/data/1.srt",
                String.valueOf(playing.subtitleConfigurations.get(0).uri));
        assertEquals("First Light English", player.getPlaybackView().getSubtitleLabel());

        // The player takes the side-loaded subtitle as a text track beside the stream's audio, and plays on.
        assertTrue("subtitle track", playUntil(() -> player.mediaPlayer.getCurrentTracks().isTypeSelected(C.TRACK_TYPE_TEXT)));
        // Group 0 is the stream's audio, so the side-loaded SubRip text track is group 1.
        assertEquals(MimeTypes.APPLICATION_SUBRIP, player.mediaPlayer.getCurrentTracks().getGroups().get(1).getTrackFormat(0).sampleMimeType);
        long at = player.mediaPlayer.getCurrentPosition();
        // The position must advance at least 3 s beyond where it stood, with no player error.
        assertTrue("plays on", playUntil(() -> player.mediaPlayer.getCurrentPosition() >= at + 3_000L));
        assertNull(player.mediaPlayer.getPlayerError());
    }

    @Test
    public void aSerieEpisodesPlayerListsTheSubtitlesOfThatEpisode() {
        // Harbor Nights' season 1, episode 1, from its episode menu's Play.
        SerieDetailsActivity serie = EpisodesTest.pickInFirstEpisodesMenu(R.id.play_menu);
        // The dialog's PlayButtonIcon starts the player for season 1 episode 1, whose subtitle
        // list has a single row for that episode.
        ShadowDialog.getLatestDialog().findViewById(R.id.PlayButtonIcon).performClick();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                Shadows.shadowOf(serie).getNextStartedActivity()).setup().get();
        player.binding.subtitlesButton.performClick();
        assertTrue("subtitles listed", TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        ListView rows = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(1, rows.getCount());
        assertEquals("Harbor Nights S01E01 English", rows.getItemAtPosition(0));
    }

    @Test
    public void withNoIMDbIdForWhatPlaysTheSubtitleSearchSaysThereAreNone() {
        EasyPlexMainPlayer player = playEpisodeOne();
        player.binding.subtitlesButton.performClick();
        // Episode one's request has no IMDb id, so the search only shows this toast, spelled as
        // the app shows it, and opens no dialog.
        assertTrue(TestApp.waitFor(() -> "Substitles empty".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Runs the main looper and moves the clock on 100 ms a step, so that the player's own thread (which waits on the
     * clock) plays on, until the condition holds (a minute of clock at most).
     */
    static boolean playUntil(BooleanSupplier condition) {
        // 600 steps of 100 ms cover one minute of clock; the 2 ms real sleep lets the player's
        // thread run between steps.
        for (int i = 0; i < 600; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                // The interrupt flag is set again and the loop goes on to its next step.
                Thread.currentThread().interrupt();
            }
        }
        // Reached only when the condition never held within the 600 steps.
        return false;
    }

    @Test
    public void anEpisodePlaysItsStreamFromTheBackendToItsEnd() {
        EasyPlexMainPlayer player = playEpisodeOne();
        // The player must reach READY, read a 30 000 ms duration, and start below one second.
        assertTrue("ready", playUntil(() -> player.mediaPlayer.getPlaybackState() == Player.STATE_READY));
        // The backend's stream is a 30 s tone: the player read its length, and plays it as the clock runs.
        assertEquals(30_000L, player.mediaPlayer.getDuration());
        assertTrue(player.mediaPlayer.getCurrentPosition() < 1_000L);
        assertTrue("plays on", playUntil(() -> player.mediaPlayer.getCurrentPosition() >= 10_000L));
        // At 10 s the player is still READY, then runs on to ENDED with its position within 100 ms
        // of 30 000.
        assertEquals(Player.STATE_READY, player.mediaPlayer.getPlaybackState());
        assertTrue("to its end", playUntil(() -> player.mediaPlayer.getPlaybackState() == Player.STATE_ENDED));
        assertEquals(30_000L, player.mediaPlayer.getCurrentPosition(), 100);
    }

    @Test
    public void theTracksDialogListsTheStreamsTracksAndThePlayerAppliesTheChoice() {
        EasyPlexMainPlayer player = playEpisodeOne();
        assertTrue("ready", playUntil(() -> player.mediaPlayer.getPlaybackState() == Player.STATE_READY));
        // Group 0 is the stream's only audio group and must be selected before the dialog is used.
        Tracks.Group audio = player.mediaPlayer.getCurrentTracks().getGroups().get(0);
        assertTrue(audio.isSelected());

        // Cancel keeps the player's selection.
        TrackSelectionParameters before = player.mediaPlayer.getTrackSelectionParameters();
        player.binding.tracksButton.performClick();
        assertTrue("dialog shown", TestApp.waitFor(() -> player.trackSelectionDialog != null
                && player.trackSelectionDialog.getView() != null));
        assertEquals(Collections.singletonList(C.TRACK_TYPE_AUDIO), player.trackSelectionDialog.tabs);
        // Cancel must clear trackSelectionDialog and leave the parameters equal to the copy taken
        // before.
        player.trackSelectionDialog.requireView().findViewById(R.id.track_selection_dialog_cancel_button).performClick();
        TestApp.waitFor(() -> player.trackSelectionDialog == null);
        assertNull(player.trackSelectionDialog);
        assertEquals(before, player.mediaPlayer.getTrackSelectionParameters());

        // The stream's one audio track, then None and OK: the player turns its audio off.
        player.binding.tracksButton.performClick();
        assertTrue("dialog shown again", TestApp.waitFor(() -> player.trackSelectionDialog != null
                && player.trackSelectionDialog.fragments.get(C.TRACK_TYPE_AUDIO).getView() != null));
        TrackSelectionView audioTracks = player.trackSelectionDialog.fragments.get(C.TRACK_TYPE_AUDIO).requireView()
                .findViewById(R.id.exo_track_selection_view);
        // None, a divider, Auto, a divider, then the track as the player read it from the WAV.
        assertEquals("Mono, 0.13 Mbps", ((TextView) audioTracks.getChildAt(4)).getText().toString());
        assertEquals(MimeTypes.AUDIO_RAW, audio.getTrackFormat(0).sampleMimeType);
        // Child 0 is None; with OK, the audio type ends up as the only disabled track type.
        audioTracks.getChildAt(0).performClick();
        player.trackSelectionDialog.requireView().findViewById(R.id.track_selection_dialog_ok_button).performClick();
        TestApp.waitFor(() -> player.trackSelectionDialog == null);

        assertEquals(Collections.singleton(C.TRACK_TYPE_AUDIO),
                player.mediaPlayer.getTrackSelectionParameters().disabledTrackTypes);
        // The change must take effect in playback: the audio group is no longer selected.
        assertTrue("audio off", playUntil(() -> !player.mediaPlayer.getCurrentTracks().getGroups().get(0).isSelected()));
    }
}
