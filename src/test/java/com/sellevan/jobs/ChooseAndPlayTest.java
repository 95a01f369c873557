/*
 * Plays titles end to end under Robolectric. Movie details, series episodes, anime episodes and
 * streaming items are driven through the server dialog and the player sheet. Each test then reads
 * the intent a choice starts, the request handed to the program's player, the resume point kept on
 * the backend, or the content id sent to a cast session. Class setup writes an edited copy of the
 * backend's data file and points the backend at it through a system property, which teardown
 * clears. Before each test the app signs in and keeps the API client in api for details lookups.
 * Cast tests end their session in finally, so later tests play locally again.
 */
package com.sellevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.exoplayer2.Player;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import com.sellevan.R;
import com.sellevan.TestApp;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.casts.CastDetailsActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.player.activities.EmbedActivity;
import com.sellevan.ui.player.activities.YoutubePlayer;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import app.api.ApiProvider;
import app.api.StreamingApi;
import app.home.LinkListener;
import app.listeners.EpisodesFragment;
import app.history.PlaybackProgress;
import app.util.AppConfig;
import backend.BackendServer;
import managers.SessionManager;
import model.Movie;
import playback.PlaybackRequest;

/**
 * Choose and play: from a movie's details screen, a server, then a player from the player sheet
 * (the program's player, which keeps the resume point on the backend, or an outside player); an
 * embed link, a link to resolve, a cast session and the trailer. The backend runs on its data with
 * the server dialog and the player sheet on, the third movie's links marked embed and hosted, and Harbor Nights'
 * second episode with two hosted servers.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseAndPlayTest {

    private static int port;
    /**
     * The API client, fetched again before each test by signIn and used by details for lookups.
     */
    private StreamingApi api;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The edits go only into this parsed copy, so the data file on disk stays unchanged for
        // other test classes.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        // Both settings are set to 1; playServer expects a server list in the newest dialog, and
        // the sheet clicks look up player rows in the dialog that follows it.
        data.getAsJsonObject("settings").addProperty("quality_selection", 1);
        data.getAsJsonObject("settings").addProperty("player_type", 1);
        JsonObject third = data.getAsJsonArray("movies").get(2).getAsJsonObject();
        // trailer3 is the id that the trailer test expects in the YouTube player intent and in the
        // page's loadVideo call.
        third.addProperty("trailer_url", "trailer3");
        JsonArray videos = third.getAsJsonArray("videos");
        videos.get(0).getAsJsonObject().addProperty("embed", 1);
        videos.get(1).getAsJsonObject().addProperty("supported_hosts", 1);
        // Harbor Nights' second episode: two hosted servers (links that go through the resolver).
        JsonArray hosted = data.getAsJsonArray("series").get(0).getAsJsonObject().getAsJsonArray("seasons").get(0)
                .getAsJsonObject().getAsJsonArray("episodes").get(1).getAsJsonObject().getAsJsonArray("videos");
        // Marked castable before copying, so the deep copy inherits the flag and differs from the
        // first server only by its link; the cast test tells the two servers apart by that link.
        hosted.get(0).getAsJsonObject().addProperty("cast_supported", 1);
        JsonObject second = hosted.get(0).getAsJsonObject().deepCopy();
        second.addProperty("link", "http://127.0.0.1/stream/119.mp4");
        hosted.add(second);
        // The edited data goes to a temp file, and DATA_PROPERTY must name it before startBackend
        // runs so the backend loads it.
        Path file = Files.createTempFile("play", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(BackendServer.DATA_PROPERTY, file.toString());
        port = TestApp.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop(port);
        // Clearing the property lets backends in later test classes load the default data again.
        System.clearProperty(BackendServer.DATA_PROPERTY);
    }

    @Before
    public void signIn() {
        // The main activity is set up before ApiProvider.get, so the client is fetched after the
        // app has launched.
        Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup();
        api = ApiProvider.get();
        // Logs in through the API, blocking on TestApp.await, and saves the access token so the
        // screens opened afterwards run signed in.
        new SessionManager(RuntimeEnvironment.getApplication())
                .saveToken(api.login("free@example.com", "secret123").to(TestApp::await).getAccessToken());
    }

    private MovieDetailsActivity details(String id) {
        // Fetches the full movie from the backend, blocking on TestApp.await, and passes it to the
        // screen as the "movie" extra.
        Movie movie = api.getMediaDetail(id, AppConfig.apiToken).to(TestApp::await);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity screen = Robolectric.buildActivity(MovieDetailsActivity.class, open).setup().get();
        // The play button lists the movie's server links, so the screen is returned only once its
        // movie has videos.
        TestApp.waitFor(() -> screen.movie != null && screen.movie.getVideos() != null);
        return screen;
    }

    /** Play, then the row-th server of the server dialog. */
    private static void playServer(MovieDetailsActivity screen, int row) {
        screen.findViewById(R.id.play_button).performClick();
        // The server choice is an AlertDialog list; performItemClick with a null view picks the
        // row by position and passes the row as its id too.
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Every title played here has two servers, so any other count fails before a click is
        // made.
        assertEquals(2, servers.getAdapter().getCount());
        servers.performItemClick(null, row, row);
    }

    @Test
    public void playOpensTheProgramsPlayerWhichSavesAndReadsTheResumePoint() {
        MovieDetailsActivity screen = details("1");
        playServer(screen, 1);
        // Choosing a server opens the player sheet as the newest dialog, and its easyplexPlayer
        // row picks the program's player.
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), next.getComponent().getClassName());
        // The program's player receives a serialized PlaybackRequest under MEDIA_KEY; server row 1
        // of title "1" carries stream 12.
        PlaybackRequest request = (PlaybackRequest) next.getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY);
        assertEquals(TestApp.link("stream/12.mp4"), request.getUrl());

        // The controller is kept so the test can drive pause, stop and destroy on its own.
        ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class, next).setup();
        assertEquals("1", player.get().playbackRequest.getMediaId());
        repository.DetailsRepository repository = player.get().repository;
        // Seeking to 12 000 ms and then pausing is expected to store a resume point of 12 000.
        player.get().mediaPlayer.seekTo(12_000L);
        player.pause();
        // getResume may throw while nothing is saved yet, so an exception counts as not yet and
        // the wait keeps polling.
        assertTrue(TestApp.waitFor(() -> {
            try {
                return repository.getResume("1", AppConfig.apiToken).blockingFirst() != null;
            } catch (RuntimeException notYet) {
                return false;
            }
        }));
        PlaybackProgress saved = repository.getResume("1", AppConfig.apiToken).to(TestApp::await);
        // The saved position is a float in milliseconds, compared with zero tolerance.
        assertEquals(12_000f, saved.getPosition(), 0f);
        // Closing the player keeps the point it was left at.
        player.get().mediaPlayer.seekTo(21_000L);
        player.stop().destroy();
        assertTrue(TestApp.waitFor(() -> repository.getResume("1", AppConfig.apiToken).blockingFirst()
                .getPosition() == 21_000f));

        // A new player built from the same intent has to read the saved point back from the
        // backend.
        EasyPlexMainPlayer again = Robolectric.buildActivity(EasyPlexMainPlayer.class, next).setup().get();
        // Playback goes on from the saved point, and the stream plays on from there.
        assertTrue(TestApp.waitFor(() -> again.mediaPlayer.getCurrentPosition() >= 12_000L));
        // playUntil keeps playback going until the player is ready at 15 000 ms or later, 3
        // seconds past the 12 000 ms floor checked just above.
        assertTrue(PlayerTest.playUntil(() -> again.mediaPlayer.getPlaybackState() == Player.STATE_READY
                && again.mediaPlayer.getCurrentPosition() >= 15_000L));
    }

    @Test
    public void thePlayerSheetSendsTheStreamToVlc() {
        MovieDetailsActivity screen = details("1");
        // Server row 0 of title "1" carries stream 11, the link that the outside player's view
        // intent must hold.
        playServer(screen, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("org.videolan.vlc", next.getPackage());
        assertEquals(TestApp.link("stream/11.mp4"), next.getDataString());
    }

    @Test
    public void anEmbedLinkOpensTheEmbedPageAndAHostedLinkIsResolvedIntoThePlayer() {
        MovieDetailsActivity screen = details("3");
        playServer(screen, 0);
        // Row 0 of title "3" starts the embed activity straight away with no player sheet, and the
        // raw link travels in the "link" extra.
        Intent embed = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertEquals(TestApp.link("stream/31.mp4"), embed.getStringExtra("link"));

        // The same screen's play button again; row 1 is the hosted link, resolved before the
        // player intent is recorded.
        playServer(screen, 1);
        Intent player = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        PlaybackRequest resolved = (PlaybackRequest) player.getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY);
        assertEquals(TestApp.link("stream/32.mp4"), resolved.getUrl());
        // Played as a movie, which keeps its resume point.
        assertEquals("0", resolved.getType());
    }

    @Test
    public void aConnectedCastSessionGetsTheStreamInsteadOfAPlayer() {
        // Written out in full because the program's own SessionManager is already imported.
        com.google.android.gms.cast.framework.SessionManager sessions = CastContext.getSharedInstance().getSessionManager();
        sessions.startSession(new Intent());
        try {
            MovieDetailsActivity screen = details("1");
            playServer(screen, 1);
            // With a connected session no activity is started; the stream appears instead as the
            // content id of the first queue item.
            assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
            assertEquals(TestApp.link("stream/12.mp4"), sessions.getCurrentCastSession().getRemoteMediaClient()
                    .getMediaStatus().getQueueItems().get(0).getMedia().getContentId());
            // A hosted link is resolved first, then cast too.
            playServer(details("3"), 1);
            assertEquals(TestApp.link("stream/32.mp4"), sessions.getCurrentCastSession().getRemoteMediaClient()
                    .getMediaStatus().getQueueItems().get(0).getMedia().getContentId());
        } finally {
            // Ends the session even after a failed assertion, so later tests are not cast.
            sessions.endCurrentSession(true);
        }
    }

    /** The details of the serie "Harbor Nights", its episodes listed. */
    private static SerieDetailsActivity serieWithEpisodes() {
        // Reaches the series through the caster path from CastMembersTest; the episodes fragment
        // is added into episodes_container, hence the wait on its type.
        SerieDetailsActivity serie = Robolectric.buildActivity(SerieDetailsActivity.class,
                CastMembersTest.tapTitle(CastMembersTest.openFirstCaster(), "Harbor Nights")).setup().get();
        assertTrue(TestApp.waitFor(() ->
                serie.getSupportFragmentManager().findFragmentById(R.id.episodes_container) instanceof EpisodesFragment));
        EpisodesFragment episodes = (EpisodesFragment) serie.getSupportFragmentManager().findFragmentById(R.id.episodes_container);
        // Two child rows means both episodes are laid out and ready to be clicked by position.
        assertTrue(TestApp.waitFor(() -> episodes.binding.recyclerView.getChildCount() == 2));
        return serie;
    }

    /** The first episode's row, then the row of the player sheet. */
    private static Intent playFirstEpisodeWith(SerieDetailsActivity serie, int player) {
        EpisodesFragment episodes = (EpisodesFragment) serie.getSupportFragmentManager().findFragmentById(R.id.episodes_container);
        // A tap on this episode row goes straight to the player sheet, whereas hostedEpisodeWith
        // first passes through a server list.
        episodes.binding.recyclerView.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(player).performClick();
        return Shadows.shadowOf(serie).getNextStartedActivity();
    }

    @Test
    public void anEpisodeFromASeriesDetailsGoesThroughThePlayerSheetToTheProgramsPlayer() {
        SerieDetailsActivity serie = serieWithEpisodes();
        Intent next = playFirstEpisodeWith(serie, R.id.easyplexPlayer);
        assertEquals(EasyPlexMainPlayer.class.getName(), next.getComponent().getClassName());
        assertEquals(TestApp.link("stream/111.mp4"),
                ((PlaybackRequest) next.getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY)).getUrl());
    }

    /** The second episode's first (hosted) server, resolved, then the row of the player sheet. */
    private static Intent hostedEpisodeWith(SerieDetailsActivity serie, RecyclerView list, int player) {
        list.getChildAt(1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(player).performClick();
        return Shadows.shadowOf(serie).getNextStartedActivity();
    }

    @Test
    public void aHostedEpisodesServerIsResolvedThenPlayedOrCast() {
        SerieDetailsActivity serie = serieWithEpisodes();
        RecyclerView list = ((EpisodesFragment) serie.getSupportFragmentManager().findFragmentById(R.id.episodes_container))
                .binding.recyclerView;
        // The first server, resolved, then the sheet's row of the program's player (as an episode), then its VLC
        // and MX rows and its Web Video Cast row.
        PlaybackRequest request = (PlaybackRequest) hostedEpisodeWith(serie, list, R.id.easyplexPlayer)
                .getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY);
        assertEquals(TestApp.link("stream/112.mp4"), request.getUrl());
        // Type "1" marks an episode request, against "0" for the movie played through the resolver
        // above.
        assertEquals("1", request.getType());
        Intent vlc = hostedEpisodeWith(serie, list, R.id.vlc);
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertTrue(vlc.getDataString().endsWith("/stream/112.mp4"));
        Intent mx = hostedEpisodeWith(serie, list, R.id.mxPlayer);
        assertEquals("com.mxtech.videoplayer.ad", mx.getPackage());
        assertTrue(mx.getDataString().endsWith("/stream/112.mp4"));
        Intent webCast = hostedEpisodeWith(serie, list, R.id.webCast);
        assertEquals("com.instantbits.cast.webvideo", webCast.getPackage());
        assertEquals(TestApp.link("stream/112.mp4"), webCast.getDataString());
        // With a cast session, the second server goes to the cast device.
        com.google.android.gms.cast.framework.SessionManager sessions = CastContext.getSharedInstance().getSessionManager();
        sessions.startSession(new Intent());
        try {
            // The episode with hosted servers; row 1 of its server list is the copy added in
            // setup, so the cast content id shows which server was chosen.
            list.getChildAt(1).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
            assertEquals(TestApp.link("stream/119.mp4"), sessions.getCurrentCastSession().getRemoteMediaClient()
                    .getMediaStatus().getQueueItems().get(0).getMedia().getContentId());
        } finally {
            sessions.endCurrentSession(true);
        }
    }

    @Test
    public void theVlcMxAndWebCastRowsOfASerieEpisodesPlayerSheetSendItsStream() {
        SerieDetailsActivity serie = serieWithEpisodes();
        Intent vlc = playFirstEpisodeWith(serie, R.id.vlc);
        assertEquals(Intent.ACTION_VIEW, vlc.getAction());
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertTrue(vlc.getDataString().endsWith("/stream/111.mp4"));
        Intent mx = playFirstEpisodeWith(serie, R.id.mxPlayer);
        assertEquals("com.mxtech.videoplayer.ad", mx.getPackage());
        assertTrue(mx.getDataString().endsWith("/stream/111.mp4"));
        Intent webCast = playFirstEpisodeWith(serie, R.id.webCast);
        assertEquals("com.instantbits.cast.webvideo", webCast.getPackage());
        assertEquals(TestApp.link("stream/111.mp4"), webCast.getDataString());
    }

    @Test
    public void aStreamingItemOfTheMenuPageOpensItsDetails() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        main.binding.navLinks.performClick();
        // The links page is added as a LinkListener fragment, so the test waits for that type
        // before reading its binding.
        TestApp.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LinkListener);
        LinkListener page = (LinkListener) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Two streaming items are listed, and row 1 must open the sports channel checked below.
        assertTrue(TestApp.waitFor(() -> page.binding.showList.getChildCount() == 2));
        page.binding.showList.getChildAt(1).performClick();
        // The intent is peeked until it exists, then taken, since it may be recorded only after
        // the click has been handled.
        assertTrue(TestApp.waitFor(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null));
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(StreamingetailsActivity.class.getName(), next.getComponent().getClassName());
        StreamingetailsActivity details = Robolectric.buildActivity(StreamingetailsActivity.class, next).setup().get();
        // The text checks run only after the screen holds its movie.
        assertTrue(TestApp.waitFor(() -> details.movie != null));
        assertEquals("Sports Live", details.binding.textTitle.getText().toString());
        assertEquals("A sports channel.", details.binding.textOverview.getText().toString());
    }

    @Test
    public void anAnimeEpisodeFromItsSeasonPlaysInTheProgramsPlayer() {
        CastDetailsActivity cast = CastMembersTest.openFirstCaster();
        // tapTitle searches only the loaded list, so all 7 titles are awaited to make sure the
        // anime is among them.
        TestApp.waitFor(() -> cast.filmographyAdapter.getItemCount() == 7);
        AnimeDetailsActivity anime = Robolectric.buildActivity(AnimeDetailsActivity.class,
                CastMembersTest.tapTitle(cast, "Sky Blades")).setup().get();
        // Two episode rows; tapping the first starts the player directly, with no server dialog or
        // sheet.
        assertTrue(TestApp.waitFor(() -> anime.binding.episodesList.getChildCount() == 2));
        anime.binding.episodesList.getChildAt(0).performClick();
        Intent next = Shadows.shadowOf(anime).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), next.getComponent().getClassName());
        assertEquals(TestApp.link("stream/1111.mp4"),
                ((PlaybackRequest) next.getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY)).getUrl());
        // Played as an anime: the player's genre panel lists the picked genre's animes.
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, next).setup().get();
        // The spinner must hold 4 entries; picking index 3, the last, should fill tertiaryAdapter
        // with 2 items and make it the sources list's adapter.
        assertTrue(TestApp.waitFor(() -> player.binding.seasonsSpinner.getCount() == 4));
        player.binding.seasonsSpinner.setSelection(3);
        assertTrue(TestApp.waitFor(() -> player.tertiaryAdapter != null && player.tertiaryAdapter.getItemCount() == 2));
        assertEquals(player.tertiaryAdapter, player.binding.sourcesRecyclerView.getAdapter());
    }

    @Test
    public void theTrailerOpensTheYoutubePlayer() {
        MovieDetailsActivity screen = details("3");
        screen.findViewById(R.id.trailer_button).performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(YoutubePlayer.class.getName(), next.getComponent().getClassName());
        assertEquals("trailer3", next.getStringExtra("link"));

        // The view sets its page up once the device's network is there (Robolectric reports none by itself); it loads
        // no page here, so its bridge is told what the page says once loaded, and the trailer's link then goes to the
        // page's load call.
        YoutubePlayer trailer = Robolectric.buildActivity(YoutubePlayer.class, next).setup().get();
        ConnectivityManager network = trailer.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(network).getNetworkCallbacks()) {
            callback.onAvailable(network.getActiveNetwork());
        }
        // The player view is a container, so its WebView is found by a depth-first search.
        WebView page = webViewIn(trailer.playerView);
        assertTrue(TestApp.waitFor(() -> Shadows.shadowOf(page).getJavascriptInterface("YouTubePlayerBridge") != null));
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) Shadows.shadowOf(page).getJavascriptInterface("YouTubePlayerBridge");
        // These are the calls the loaded page would make, first the iframe API ready and then the
        // player ready; after both, youTubePlayer gets set.
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        assertTrue(TestApp.waitFor(() -> trailer.youTubePlayer != null));
        // String.valueOf turns a null last URL into "null", so the wait keeps polling until the
        // loadVideo call for trailer3 appears.
        assertTrue(TestApp.waitFor(() -> String.valueOf(Shadows.shadowOf(page).getLastLoadedUrl()).startsWith("javascript:loadVideo('trailer3'")));
    }

    /**
     * Returns the first WebView found depth-first, or null when the tree has none.
     */
    private static WebView webViewIn(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // The instanceof test sits in the loop condition, so a plain view that is not a WebView
        // skips the loop and gets null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aTitleWithoutATrailerSaysSoAndOpensNothing() {
        // Title "2" is expected to have no trailer link, unlike title "3", which setup gave one.
        MovieDetailsActivity screen = details("2");
        screen.findViewById(R.id.trailer_button).performClick();
        assertEquals(screen.getString(R.string.trailer_not_found), ShadowToast.getTextOfLatestToast());
        // Only a toast is shown, so no started intent may be recorded.
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }
}
