/*
 * Checks what stands between the play button and playback, against a BackendServer started per
 * test on an edited copy of the data file. It covers premium and stream-less titles, the VPN and
 * web-view settings, and the rewarded-ad offer for each network the settings can name. It also
 * checks native ads and interstitials for each ad_network, and the backend's pre-roll video and
 * VPAID ads inside EasyPlexMainPlayer. Each test may set dataEdit, then calls startBackend with
 * the settings it needs. It then drives details screens and the player, and reads the next started
 * activity, the latest toast or dialog, or the player's current media item. The server and the
 * data property are cleared after every test.
 */
package com.sellevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sellevan.R;
import com.sellevan.TestApp;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.casts.CastDetailsActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.streaming.StreamingetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import app.api.ApiProvider;
import app.listeners.EpisodesFragment;
import app.util.AppConfig;
import backend.BackendServer;
import model.Movie;

/**
 * Issue 17 job 2, the ad gate: from the main screen a movie's details, then its play button, which
 * plays a free item, refuses a premium one to a non-subscriber (a signed-in subscriber plays it at once,
 * no ad), and with "watch ads to unlock" on plays only once the rewarded ad is watched (nothing plays
 * when no ad loads); in the player's movie list, the unlock dialog's ad (an AdMob interstitial) plays the
 * picked movie once it is closed; before a movie, the backend's ads play (a video ad, then a VPAID one), not
 * for a subscriber.
 */
@RunWith(RobolectricTestRunner.class)
public class AdGateTest {

    /**
     * Stays 0 until this test's first startBackend; a later call in the same test restarts the
     * server on this port, which the program already points at.
     */
    private int port;

    @After
    public void stopBackend() {
        // Also clears the data property, so the next test's server is not started on this test's
        // temp file.
        BackendServer.stop(port);
        System.clearProperty(BackendServer.DATA_PROPERTY);
    }

    /** A further change to the data file, before the backend starts on it. */
    private java.util.function.Consumer<JsonObject> dataEdit = data -> { };

    /** The backend on its data file with the settings' watch_ads_to_unlock and admob_reward_id changed. */
    private void startBackend(int watchAdsToUnlock, String rewardUnit) throws Exception {
        // Keeps the second user's data as the file has it and adds no further settings.
        startBackend(watchAdsToUnlock, rewardUnit, false);
    }

    /** As above; with subscriber, second@example.com holds a plan that runs until 2999; more: further setting, value pairs. */
    private void startBackend(int watchAdsToUnlock, String rewardUnit, boolean subscriber, String... more) throws Exception {
        // A negative watchAdsToUnlock skips the whole edit: no temp file is written, dataEdit,
        // subscriber and more are ignored, and DATA_PROPERTY keeps whatever value it has.
        if (watchAdsToUnlock >= 0) {
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(
                    Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
            if (subscriber) {
                JsonObject user = data.getAsJsonArray("users").get(1).getAsJsonObject();
                user.addProperty("premuim", true);
                user.addProperty("expired_in", "2999-12-31");
            }
            // dataEdit runs before the two settings below are written, so it cannot override
            // watch_ads_to_unlock or admob_reward_id.
            dataEdit.accept(data);
            JsonObject settings = data.getAsJsonObject("settings");
            settings.addProperty("watch_ads_to_unlock", watchAdsToUnlock);
            settings.addProperty("admob_reward_id", rewardUnit);
            // more is read in pairs. For example ("vpn", "1") sets settings.vpn to the string "1",
            // and ("rewarded_ad_network", "Vungle", "vungle_reward_placement_id", "unit") sets two
            // keys. An odd count throws ArrayIndexOutOfBoundsException on the last key.
            for (int i = 0; i < more.length; i += 2) {
                settings.addProperty(more[i], more[i + 1]);
            }
            // A new temp file for each call, so a restart within a test never rewrites the file
            // the earlier server was given.
            Path file = Files.createTempFile("adgate", ".json");
            Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
            System.setProperty(BackendServer.DATA_PROPERTY, file.toString());
        }
        // port is non-zero only when this test has already started a server.
        if (port != 0) {
            // Started again in this test: on its port, which the program is pointed at.
            BackendServer.stop(port);
            // Restarting on the same port keeps the base URL that TestApp.startBackend set earlier
            // in this test correct, so the property is not touched.
            BackendServer.start(port);
        } else {
            port = TestApp.startBackend();
        }
    }

    /** Starts the program, opens the home row's movie of that title and waits for its details. */
    private static MovieDetailsActivity openDetails(String title) {
        // visible() also attaches the activity's window, unlike the setup-only builds elsewhere in
        // this class.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().visible().get();
        RecyclerView row = main.findViewById(R.id.content_recycler);
        // Waits until the row has titles from the server before laying it out.
        assertTrue(TestApp.waitFor(() -> row.getAdapter() != null && row.getAdapter().getItemCount() > 0));
        TestApp.layOut(row);
        // Only rows placed within the 2000 x 1000 layout exist as children, so the wanted title
        // must be among them; each matching card is clicked.
        for (int i = 0; i < row.getChildCount(); i++) {
            View card = row.getChildAt(i);
            if (title.equals(((TextView) card.findViewById(R.id.text_name)).getText().toString())) {
                card.performClick();
            }
        }
        // If no card matched, next is null and getComponent fails with a NullPointerException.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), next.getComponent().getClassName());
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, next).setup().get();
        // Play reads the videos, which arrive after the details screen asks the server, so this
        // waits for them.
        assertTrue(TestApp.waitFor(() -> details.movie != null && details.movie.getVideos() != null));
        return details;
    }

    /** In the player's genre panel: Drama, then its second movie (Second Wind). */
    private static void tapSecondDramaMovie(EasyPlexMainPlayer player) {
        // The spinner must list all four genres before index 1 is selected; that genre then loads
        // its two movies.
        assertTrue(TestApp.waitFor(() -> player.binding.seasonsSpinner.getCount() == 4));
        player.binding.seasonsSpinner.setSelection(1);
        RecyclerView list = player.binding.sourcesRecyclerView;
        assertTrue(TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        TestApp.layOut(list);
        // Child 1 is the second row once laid out.
        list.getChildAt(1).performClick();
    }

    /**
     * Returns null when nothing was started or when something other than the player was.
     * getNextStartedActivity removes the intent it returns, so each call sees the next one and a
     * non-player intent is dropped.
     */
    private static Intent playerStarted(MovieDetailsActivity details) {
        Intent next = Shadows.shadowOf(details).getNextStartedActivity();
        return next != null && EasyPlexMainPlayer.class.getName().equals(next.getComponent().getClassName()) ? next : null;
    }

    @Test
    public void premiumMovieIsRefusedWithoutSubscriptionAndFreeMoviePlays() throws Exception {
        // -1 leaves the data file as it is.
        startBackend(-1, null);
        MovieDetailsActivity details = openDetails("Fourth Wall");
        details.findViewById(R.id.play_button).performClick();
        // Fourth Wall is premium and the user has no plan, so nothing starts and the toast
        // explains why.
        assertNull(playerStarted(details));
        assertEquals("This item is for premium members only", ShadowToast.getTextOfLatestToast());

        // openDetails builds a new main screen on the same server.
        details = openDetails("First Light");
        details.findViewById(R.id.play_button).performClick();
        assertNotNull(playerStarted(details));
    }

    @Test
    public void aMovieWithoutStreamsSaysSoAndPlaysNothing() throws Exception {
        // Movies entry 2, the one titled Third Time, gets an empty videos list.
        dataEdit = data -> data.getAsJsonArray("movies").get(2).getAsJsonObject().add("videos", new JsonArray());
        startBackend(0, "reward-unit");
        MovieDetailsActivity details = openDetails("Third Time");
        details.findViewById(R.id.play_button).performClick();
        assertNull(playerStarted(details));
        assertEquals("No stream is available for this item yet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withTheVpnSettingOnAConnectedVpnClosesTheMovieInsteadOfPlaying() throws Exception {
        startBackend(0, "reward-unit", false, "vpn", "1");
        // Makes the active network a connected VPN before the details screen opens.
        Shadows.shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED));
        MovieDetailsActivity details = openDetails("First Light");
        details.findViewById(R.id.play_button).performClick();
        assertNull(playerStarted(details));
        assertEquals(details.getString(R.string.vpn_message), ShadowToast.getTextOfLatestToast());
        // Besides refusing to play, the details screen finishes itself.
        assertTrue(details.isFinishing());
    }

    @Test
    public void withTheWebViewSettingOnAMoviePlaysAfterItsTenSecondPage() throws Exception {
        // Turns web-view ads on with a page address, so a page shows in a dialog before the
        // player.
        startBackend(0, "reward-unit", false, "webview_ads", "1", "webview_url", "http://127.0.0.1/before-play");
        MovieDetailsActivity details = openDetails("First Light");
        details.findViewById(R.id.play_button).performClick();
        // The dialog is already showing after the click, so its web view is looked up at once.
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.webViewVideoBeforeAds);
        // One simulated second is enough for the page to load but short of its ten seconds, so the
        // player has not started yet.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The loaded address is compared with TestApp.link, the path under the running server's
        // base URL.
        assertEquals(TestApp.link("before-play"), Shadows.shadowOf(page).getLastLoadedUrl());
        assertNull(playerStarted(details));
        // Ten more simulated seconds, eleven in all, pass the page's wait, and the player starts.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertNotNull(playerStarted(details));
    }

    @Test
    public void watchAdsToUnlockPlaysOnlyAfterTheRewardedAd() throws Exception {
        // Unlocking is on, AdMob is the rewarded network, and its unit loads.
        startBackend(1, "reward-unit", false, "rewarded_ad_network", "Admob");
        MovieDetailsActivity details = openDetails("First Light");
        details.findViewById(R.id.play_button).performClick();
        assertNull(playerStarted(details));
        Dialog offer = ShadowDialog.getLatestDialog();
        // Tapping the offer starts the ad; the player does not start in the same turn.
        offer.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertNull(playerStarted(details));
        Intent[] player = new Intent[1];
        // The array lets the lambda keep the intent it found, since playerStarted removes it from
        // the list.
        assertTrue(TestApp.waitFor(() -> (player[0] = playerStarted(details)) != null));
        // Media id 1 is First Light.
        assertEquals("1", ((playback.PlaybackRequest) player[0].getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY)).getMediaId());
    }

    @Test
    public void aFreeMovieWithVungleAndAFreeStreamWithUnityPlayOnlyAfterThatNetworksAd() throws Exception {
        // AdMob's unit failing: only the named network's ad unlocks.
        startBackend(1, "fail", false, "rewarded_ad_network", "Vungle", "vungle_reward_placement_id", "unit");
        MovieDetailsActivity details = openDetails("First Light");
        details.findViewById(R.id.play_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        assertNull(playerStarted(details));
        Intent[] player = new Intent[1];
        assertTrue(TestApp.waitFor(() -> (player[0] = playerStarted(details)) != null));
        assertEquals("1", ((playback.PlaybackRequest) player[0].getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY)).getMediaId());

        // Restarts on the same port with Unity Ads as the rewarded network; the data is written to
        // a new temp file.
        startBackend(1, "fail", false, "rewarded_ad_network", "Unityads", "unity_reward_placement_id", "unit");
        // Relaunches so the program reads the new settings before the stream screen is built.
        Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup();
        Movie stream = ApiProvider.get().getStreamShow("21", AppConfig.apiToken).to(TestApp::await);
        StreamingetailsActivity screen = Robolectric.buildActivity(StreamingetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class).putExtra("movie", stream)).setup().get();
        assertTrue(TestApp.waitFor(() -> screen.movie != null));
        screen.findViewById(R.id.play_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        // No player yet: the ad has not finished in this turn.
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        assertTrue(TestApp.waitFor(() -> (player[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null));
        assertEquals("21", ((playback.PlaybackRequest) player[0].getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY)).getMediaId());
    }

    /** The first episode row of Harbor Nights' details, tapped; the details screen. */
    private static SerieDetailsActivity tapHarborNightsEpisode() {
        // tapTitle's intent opens Harbor Nights from the first cast member's filmography.
        SerieDetailsActivity serie = Robolectric.buildActivity(SerieDetailsActivity.class,
                CastMembersTest.tapTitle(CastMembersTest.openFirstCaster(), "Harbor Nights")).setup().get();
        // The episodes fragment is added after the serie loads, so this waits for it.
        assertTrue(TestApp.waitFor(() -> serie.getSupportFragmentManager().findFragmentById(R.id.episodes_container)
                instanceof EpisodesFragment));
        RecyclerView list = ((EpisodesFragment) serie.getSupportFragmentManager().findFragmentById(R.id.episodes_container))
                .binding.recyclerView;
        // Two episodes in the list.
        assertTrue(TestApp.waitFor(() -> list.getChildCount() == 2));
        list.getChildAt(0).performClick();
        return serie;
    }

    @Test
    public void aPremiumSeriesOrAnimesEpisodeIsRefusedWithoutSubscription() throws Exception {
        dataEdit = data -> {
            // Series entry 0 and animes entry 0 are made premium for this test.
            data.getAsJsonArray("series").get(0).getAsJsonObject().addProperty("premium", 1);
            data.getAsJsonArray("animes").get(0).getAsJsonObject().addProperty("premium", 1);
        };
        startBackend(0, "reward-unit");
        SerieDetailsActivity serie = tapHarborNightsEpisode();
        assertNull(Shadows.shadowOf(serie).getNextStartedActivity());
        assertEquals("This item is for premium members only", ShadowToast.getTextOfLatestToast());
        // The episode menu's Play, from its dialog, too.
        SerieDetailsActivity viaMenu = EpisodesTest.pickInFirstEpisodesMenu(R.id.play_menu);
        // Reset so the toast read below comes from this tap, not from the earlier refusal.
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.PlayButtonIcon).performClick();
        assertNull(Shadows.shadowOf(viaMenu).getNextStartedActivity());
        assertEquals("This item is for premium members only", ShadowToast.getTextOfLatestToast());

        CastDetailsActivity cast = CastMembersTest.openFirstCaster();
        // The filmography holds seven titles; waiting for that count makes sure Sky Blades can be
        // tapped.
        assertTrue(TestApp.waitFor(() -> cast.filmographyAdapter.getItemCount() == 7));
        AnimeDetailsActivity anime = Robolectric.buildActivity(AnimeDetailsActivity.class,
                CastMembersTest.tapTitle(cast, "Sky Blades")).setup().get();
        assertTrue(TestApp.waitFor(() -> anime.binding.episodesList.getChildCount() == 2));
        ShadowToast.reset();
        anime.binding.episodesList.getChildAt(0).performClick();
        assertNull(Shadows.shadowOf(anime).getNextStartedActivity());
        assertEquals("This item is for premium members only", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With that rewarded network and its units (AdMob's own unit failing for the others), a free serie's episode
     * plays only after the network's ad; so does the next episode tapped, after the next ad.
     */
    private void aFreeSeriesEpisodePlaysOnlyAfterTheAdOf(String network, String... unitSettings) throws Exception {
        // Two entries for the network plus two for each unit setting. For Unityads with two
        // settings that is 2 + 2 x 2 = 6 entries, and every unit is set to "unit".
        String[] settings = new String[2 + 2 * unitSettings.length];
        settings[0] = "rewarded_ad_network";
        settings[1] = network;
        for (int i = 0; i < unitSettings.length; i++) {
            settings[2 + 2 * i] = unitSettings[i];
            settings[3 + 2 * i] = "unit";
        }
        // Only AdMob gets a working admob_reward_id; every other network gets "fail", so AdMob's
        // ad cannot unlock the episode in its place.
        startBackend(1, "Admob".equals(network) ? "reward-unit" : "fail", false, settings);
        SerieDetailsActivity serie = tapHarborNightsEpisode();
        assertNull(Shadows.shadowOf(serie).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        // The offer was taken, but the episode waits for the ad to finish.
        assertNull(Shadows.shadowOf(serie).getNextStartedActivity());
        Intent[] player = new Intent[1];
        assertTrue(TestApp.waitFor(() -> (player[0] = Shadows.shadowOf(serie).getNextStartedActivity()) != null));
        // Episode 111's stream under the running server's base URL.
        assertEquals(TestApp.link("stream/111.mp4"),
                ((playback.PlaybackRequest) player[0].getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY)).getUrl());
        ((EpisodesFragment) serie.getSupportFragmentManager().findFragmentById(R.id.episodes_container))
                .binding.recyclerView.getChildAt(1).performClick();
        // The second episode brings the offer again: one ad unlocks one episode.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        assertTrue(TestApp.waitFor(() -> (player[0] = Shadows.shadowOf(serie).getNextStartedActivity()) != null));
        assertEquals(TestApp.link("stream/112.mp4"),
                ((playback.PlaybackRequest) player[0].getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY)).getUrl());
    }

    // Each network of the serie episodes' watch-ad button.
    @Test
    public void aFreeSeriesEpisodePlaysOnlyAfterTheAdmobRewardedAd() throws Exception {
        aFreeSeriesEpisodePlaysOnlyAfterTheAdOf("Admob");
    }

    @Test
    public void aFreeSeriesEpisodePlaysOnlyAfterTheAppLovinRewardedAd() throws Exception {
        aFreeSeriesEpisodePlaysOnlyAfterTheAdOf("Applovin", "applovin_reward_unit_id");
    }

    @Test
    public void aFreeSeriesEpisodePlaysOnlyAfterTheVungleAd() throws Exception {
        aFreeSeriesEpisodePlaysOnlyAfterTheAdOf("Vungle", "vungle_placement_id");
    }

    @Test
    public void aFreeSeriesEpisodePlaysOnlyAfterTheAppnextAd() throws Exception {
        aFreeSeriesEpisodePlaysOnlyAfterTheAdOf("Appnext", "appnext_placement_id");
    }

    @Test
    public void aFreeSeriesEpisodePlaysOnlyAfterTheUnityAd() throws Exception {
        aFreeSeriesEpisodePlaysOnlyAfterTheAdOf("Unityads", "unity_reward_placement_id", "unity_placement_id");
    }

    @Test
    public void aFreeSeriesEpisodePlaysOnlyAfterTheFacebookInterstitial() throws Exception {
        aFreeSeriesEpisodePlaysOnlyAfterTheAdOf("Facebook", "facebook_reward_id");
    }

    @Test
    public void aFreeSeriesEpisodePlaysOnlyAfterTheIronSourceRewardedVideo() throws Exception {
        aFreeSeriesEpisodePlaysOnlyAfterTheAdOf("Ironsource", "ironsource_app_key");
    }

    @Test
    public void aFreeSeriesEpisodePlaysOnlyAfterTheAppodealRewardedVideo() throws Exception {
        aFreeSeriesEpisodePlaysOnlyAfterTheAdOf("Appodeal", "appodeal_app_key");
    }

    @Test
    public void aFreeAnimesEpisodePlaysOnlyAfterTheRewardedNetworksAd() throws Exception {
        // Audience Network as the rewarded network (AdMob's unit failing): its ad, then the episode.
        startBackend(1, "fail", false, "rewarded_ad_network", "Facebook", "facebook_reward_id", "unit");
        CastDetailsActivity cast = CastMembersTest.openFirstCaster();
        assertTrue(TestApp.waitFor(() -> cast.filmographyAdapter.getItemCount() == 7));
        AnimeDetailsActivity anime = Robolectric.buildActivity(AnimeDetailsActivity.class,
                CastMembersTest.tapTitle(cast, "Sky Blades")).setup().get();
        assertTrue(TestApp.waitFor(() -> anime.binding.episodesList.getChildCount() == 2));
        anime.binding.episodesList.getChildAt(0).performClick();
        assertNull(Shadows.shadowOf(anime).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        assertNull(Shadows.shadowOf(anime).getNextStartedActivity());
        Intent[] player = new Intent[1];
        assertTrue(TestApp.waitFor(() -> (player[0] = Shadows.shadowOf(anime).getNextStartedActivity()) != null));
        assertTrue(((playback.PlaybackRequest) player[0].getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY)).getUrl()
                .endsWith("/stream/1111.mp4"));
    }

    @Test
    public void aPremiumMoviesResumeIsRefusedOnceThePlanHasEnded() throws Exception {
        startBackend(0, "reward-unit");
        // Its intent is reused to build further details screens for the same title.
        Intent fourthWall = openDetails("Fourth Wall").getIntent();
        android.content.SharedPreferences flags = android.preference.PreferenceManager
                .getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Played while the plan ran (the flag sign-in and the launcher keep) ...
        flags.edit().putInt("premuim", 1).commit();
        // Built after the flag is written, so this screen treats the user as a subscriber.
        MovieDetailsActivity subscribed = Robolectric.buildActivity(MovieDetailsActivity.class, fourthWall).setup().get();
        assertTrue(TestApp.waitFor(() -> subscribed.movie != null && subscribed.movie.getVideos() != null));
        subscribed.findViewById(R.id.play_button).performClick();
        // Playing while subscribed leaves the resume button the lapsed screen shows.
        assertNotNull(playerStarted(subscribed));
        // ... then resumed once it has ended.
        flags.edit().putInt("premuim", 0).commit();
        MovieDetailsActivity lapsed = Robolectric.buildActivity(MovieDetailsActivity.class, fourthWall).setup().get();
        assertTrue(TestApp.waitFor(() -> lapsed.movie != null && lapsed.movie.getVideos() != null));
        // The resume button is there, so the refusal below comes from the premium check on resume.
        assertEquals(View.VISIBLE, lapsed.binding.resumeButton.getVisibility());
        lapsed.binding.resumeButton.performClick();
        assertNull(playerStarted(lapsed));
        assertEquals("This item is for premium members only", ShadowToast.getTextOfLatestToast());
    }

    /** The player on that title's request (and, with its seasons, the title itself). */
    private static EasyPlexMainPlayer playerOn(Movie title, String kind, boolean seasons) {
        // fromMovie builds the player's request from the title and kind; this class passes "1" for
        // a serie and "streaming" for a stream.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class)
                .putExtra(EasyPlexMainPlayer.MEDIA_KEY, playback.PlaybackRequest.fromMovie(title, kind));
        // Only with seasons is the title also passed as "movie", which gives the player its
        // seasons panel.
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, seasons ? open.putExtra("movie", title) : open)
                .setup().get();
    }

    @Test
    public void inThePlayersPanelsAFreeEpisodeOrStreamPlaysOnlyAfterTheRewardedAd() throws Exception {
        // Unlocking is on and admob_reward_id has a working unit; no rewarded network is named.
        startBackend(1, "reward-unit");
        Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup();
        Movie harborNights = ApiProvider.get().getSeriesShow("1", AppConfig.apiToken).to(TestApp::await);
        // A serie tapped in the genre panel lists its seasons with no offer: its episode meets it.
        EasyPlexMainPlayer genres = playerOn(harborNights, "1", false);
        assertTrue(TestApp.waitFor(() -> genres.binding.seasonsSpinner.getCount() == 4));
        genres.binding.seasonsSpinner.setSelection(1);
        assertTrue(TestApp.waitFor(() -> genres.secondaryAdapter != null && genres.secondaryAdapter.getItemCount() == 2));
        TestApp.layOut(genres.binding.sourcesRecyclerView);
        // A serie row in the genre panel lists its seasons instead of showing an offer.
        genres.binding.sourcesRecyclerView.getChildAt(0).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        // The spinner now lists that serie's two seasons.
        assertTrue(TestApp.waitFor(() -> genres.binding.seasonsSpinner.getCount() == 2));
        // A serie's seasons panel: season 2's first episode.
        EasyPlexMainPlayer serie = playerOn(harborNights, "1", true);
        // Season 2's first episode brings the offer, and stream 121 becomes the current item only
        // after its ad.
        PlayerTest.showSecondSeason(serie).getChildAt(0).findViewById(R.id.episode_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        assertTrue(TestApp.waitFor(() -> serie.mediaPlayer.getCurrentMediaItem() != null && TestApp.link("stream/121.mp4")
                .equals(String.valueOf(serie.mediaPlayer.getCurrentMediaItem().localConfiguration.uri))));

        // A stream's category panel: News' Channel One.
        EasyPlexMainPlayer stream = playerOn(ApiProvider.get().getStreamShow("22", AppConfig.apiToken).to(TestApp::await),
                "streaming", false);
        assertTrue(TestApp.waitFor(() -> stream.binding.seasonsSpinner.getCount() == 2));
        stream.binding.seasonsSpinner.setSelection(0);
        // The selected category holds one channel.
        assertTrue(TestApp.waitFor(() -> stream.playerSourceAdapter != null && stream.playerSourceAdapter.getItemCount() == 1));
        TestApp.layOut(stream.binding.sourcesRecyclerView);
        stream.binding.sourcesRecyclerView.getChildAt(0).performClick();
        // Still the stream the player opened with, until the ad runs.
        assertEquals("22", stream.playbackRequest.getMediaId());
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        // After the ad, the player switches to stream 21.
        assertTrue(TestApp.waitFor(() -> "21".equals(stream.playbackRequest.getMediaId())));
    }

    /** The backend's ads: a video ad, then a VPAID one. */
    private static void addAds(JsonObject data) {
        // Source 81 is a plain video and source 82 is marked vpaid; they play in list order.
        data.add("ads", JsonParser.parseString("{\"sources\": [{\"id\": \"81\", \"link\": \"http://127.0.0.1/ads/81.mp4\"},"
                + " {\"id\": \"82\", \"link\": \"http://127.0.0.1/ads/82.html\", \"media_type\": \"vpaid\"}]}"));
    }

    @Test
    public void beforeAMovieTheBackendsAdsPlayThenTheMovieGoesOn() throws Exception {
        dataEdit = AdGateTest::addAds;
        startBackend(0, "reward-unit");
        MovieDetailsActivity details = openDetails("First Light");
        details.findViewById(R.id.play_button).performClick();
        // Building from a null intent would fail, so this also confirms the details screen started
        // the player.
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, playerStarted(details)).setup().get();
        assertTrue("the video ad plays", TestApp.waitFor(() -> TestApp.link("ads/81.mp4").equals(
                String.valueOf(player.mediaPlayer.getCurrentMediaItem().localConfiguration.uri))));

        // The video ad (the backend's 30 s tone) plays to its end: the VPAID ad shows in the web view, the player paused.
        assertTrue("the video ad ends", PlayerTest.playUntil(() -> player.binding.webView.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, player.binding.webView.getVisibility());
        assertEquals(View.INVISIBLE, player.binding.playerView.getVisibility());
        // The player is paused while the VPAID page shows.
        assertFalse(player.mediaPlayer.getPlayWhenReady());

        // Its page says it is over: the movie plays on.
        player.adRound.listeners.tubiInterface.onAdFinished();
        // Idles the main looper so whatever onAdFinished left on it runs before the checks.
        ShadowLooper.idleMainLooper();
        // Stream 11 is First Light's movie.
        assertEquals(TestApp.link("stream/11.mp4"),
                String.valueOf(player.mediaPlayer.getCurrentMediaItem().localConfiguration.uri));
        assertTrue(player.mediaPlayer.getPlayWhenReady());
        assertEquals(View.GONE, player.binding.webView.getVisibility());
        assertEquals(View.VISIBLE, player.binding.playerView.getVisibility());
    }

    @Test
    public void aVideoAdAfterAVpaidOnePlaysTooThenTheMovieWithItsSubtitleLine() throws Exception {
        // The same two ads in reverse order: VPAID first, then the video.
        dataEdit = data -> data.add("ads", JsonParser.parseString("{\"sources\": [{\"id\": \"82\", \"link\":"
                + " \"http://127.0.0.1/ads/82.html\", \"media_type\": \"vpaid\"}, {\"id\": \"81\", \"link\":"
                + " \"http://127.0.0.1/ads/81.mp4\"}]}"));
        startBackend(0, "reward-unit");
        MovieDetailsActivity details = openDetails("First Light");
        details.findViewById(R.id.play_button).performClick();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, playerStarted(details)).setup().get();
        assertTrue("the VPAID ad shows", TestApp.waitFor(() -> player.binding.webView.getVisibility() == View.VISIBLE));
        // Ends the VPAID round by calling its page's interface directly.
        player.adRound.listeners.tubiInterface.onAdFinished();
        ShadowLooper.idleMainLooper();
        assertEquals("the video ad plays next", TestApp.link("ads/81.mp4"),
                String.valueOf(player.mediaPlayer.getCurrentMediaItem().localConfiguration.uri));
        assertTrue("the movie plays once the video ad has ended", PlayerTest.playUntil(() -> TestApp.link("stream/11.mp4")
                .equals(String.valueOf(player.mediaPlayer.getCurrentMediaItem().localConfiguration.uri))));
        // The subtitle view is visible once the movie plays after both ads.
        assertEquals(View.VISIBLE, player.binding.playerView.getSubtitleView().getVisibility());
    }

    @Test
    public void aTitleStartedDuringTheVpaidAdStaysWhenItsPageEnds() throws Exception {
        dataEdit = AdGateTest::addAds;
        startBackend(0, "reward-unit");
        MovieDetailsActivity details = openDetails("First Light");
        details.findViewById(R.id.play_button).performClick();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, playerStarted(details)).setup().get();
        // adRound exists only some time after setup, so this waits before reading its page
        // interface.
        assertTrue(TestApp.waitFor(() -> player.adRound != null));
        assertTrue("the video ad ends", PlayerTest.playUntil(() -> player.binding.webView.getVisibility() == View.VISIBLE));
        // Kept before startPlayback, which blanks the web view, so the page's later end can still
        // be reported.
        vpaid.TubiJsInterface page = player.adRound.listeners.tubiInterface;
        // Starts another title while the VPAID page shows; most of the positional fields are left
        // null.
        player.startPlayback(playback.PlaybackRequest.create("12", null, "Other", "0", "Other",
                "http://127.0.0.1/stream/12.mp4", null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, 0, 0, null, null, null, null, null, null));
        // Starting another title loads about:blank into the ad's web view.
        assertEquals("about:blank", Shadows.shadowOf(player.binding.webView).getLastLoadedUrl());
        // The page, still loaded, says its ad is over: the new title goes on.
        page.onAdFinished();
        ShadowLooper.idleMainLooper();
        assertEquals("http://127.0.0.1/stream/12.mp4",
                String.valueOf(player.mediaPlayer.getCurrentMediaItem().localConfiguration.uri));
    }

    @Test
    public void aSubscriberPlaysAPremiumMovieWithoutAnAd() throws Exception {
        // With the backend's ads listed: a round before the movie would hold the player, and no resume point be kept.
        dataEdit = AdGateTest::addAds;
        startBackend(1, "reward-unit", true);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        // Signs in as the subscriber before the details screen checks for a plan.
        assertTrue(TestApp.signIn(main, "second@example.com", "secret456"));

        MovieDetailsActivity details = openDetails("Fourth Wall");
        details.findViewById(R.id.play_button).performClick();
        // A subscriber gets no offer dialog.
        assertNull(ShadowDialog.getLatestDialog());
        Intent open = playerStarted(details);
        assertNotNull(open);

        // In the player's movie list, too, a movie plays at once; the one left keeps its resume point.
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, open).setup().get();
        // Seeks Fourth Wall to 30 s so leaving it has a position to save.
        player.mediaPlayer.seekTo(30_000L);
        tapSecondDramaMovie(player);
        assertTrue(TestApp.waitFor(() -> "2".equals(player.playbackRequest.getMediaId())));
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue("resume point kept", TestApp.waitFor(() -> {
            try {
                // await throws while no resume point is stored; the catch turns that into false so
                // waitFor polls again, and 30_000f matches the seek.
                return TestApp.await(player.repository.getResume("4", AppConfig.apiToken)).getPosition() >= 30_000f;
            } catch (RuntimeException notSavedYet) {
                return false;
            }
        }));
    }

    @Test
    public void aPremiumStreamShowsItsBadgeAndIsRefusedWithoutSubscription() throws Exception {
        // -1 leaves the data file as it is.
        startBackend(-1, null);
        Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup();
        Movie stream = ApiProvider.get().getStreamShow("22", AppConfig.apiToken).to(TestApp::await);
        StreamingetailsActivity screen = Robolectric.buildActivity(StreamingetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class).putExtra("movie", stream)).setup().get();
        assertTrue(TestApp.waitFor(() -> screen.movie != null));
        assertEquals(View.VISIBLE, screen.binding.premiumBadge.getVisibility());
        screen.findViewById(R.id.play_button).performClick();
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        assertEquals("This item is for premium members only", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardedAdThatFailsToLoadPlaysNothing() throws Exception {
        // The "fail" unit keeps AdMob's rewarded ad from loading.
        startBackend(1, "fail", false, "rewarded_ad_network", "Admob");
        MovieDetailsActivity details = openDetails("First Light");
        details.findViewById(R.id.play_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        String notReady = details.getString(R.string.rewards_ads_not_ready);
        assertTrue(TestApp.waitFor(() -> notReady.equals(ShadowToast.getTextOfLatestToast())));
        assertNull(playerStarted(details));

        // A rewarded network that the settings name but no gate knows: no ad, and it says so.
        startBackend(1, "reward-unit", false, "rewarded_ad_network", "Elsewhere");
        MovieDetailsActivity other = openDetails("First Light");
        other.findViewById(R.id.play_button).performClick();
        // Clears the earlier not-ready toast so only this tap's toast can satisfy the wait.
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        assertTrue(TestApp.waitFor(() -> notReady.equals(ShadowToast.getTextOfLatestToast())));
        assertNull(playerStarted(other));
    }

    /** With that rewarded network and unit, the player list's unlock dialog plays the picked movie only after its ad. */
    private void unlockInThePlayersListPlaysTheMovieAfterTheAdOf(String network, String unitSetting) throws Exception {
        // The network's unit setting is "unit", and admob_reward_id keeps a working unit, which
        // unlocks the first play from the details screen.
        startBackend(1, "reward-unit", false, "rewarded_ad_network", network, unitSetting, "unit");
        MovieDetailsActivity details = openDetails("First Light");
        details.findViewById(R.id.play_button).performClick();
        // The first play also goes through the rewarded offer.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        Intent[] open = new Intent[1];
        assertTrue(TestApp.waitFor(() -> (open[0] = playerStarted(details)) != null));
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, open[0]).setup().get();
        tapSecondDramaMovie(player);
        Dialog[] offer = new Dialog[1];
        // Waits for a showing dialog that has the offer view, since the latest dialog may be
        // another one.
        assertTrue(TestApp.waitFor(() -> (offer[0] = ShadowDialog.getLatestDialog()) != null && offer[0].isShowing()
                && offer[0].findViewById(R.id.view_watch_ads_to_play) != null));
        offer[0].findViewById(R.id.view_watch_ads_to_play).performClick();
        // Right after the tap the player still holds movie 1; it moves to 2 only once the ad is
        // done.
        assertEquals("1", player.playbackRequest.getMediaId());
        assertTrue(TestApp.waitFor(() -> "2".equals(player.playbackRequest.getMediaId())));
    }

    // Each network the player list's unlock dialog names (its Appodeal branch only registers callbacks).
    @Test
    public void thePlayerListsUnlockDialogPlaysTheMovieOnlyAfterTheAdmobInterstitialCloses() throws Exception {
        unlockInThePlayersListPlaysTheMovieAfterTheAdOf("Admob", "admob_interstitial_id");
    }

    @Test
    public void thePlayerListsUnlockDialogPlaysTheMovieOnlyAfterTheAppLovinRewardedAd() throws Exception {
        unlockInThePlayersListPlaysTheMovieAfterTheAdOf("Applovin", "applovin_reward_unit_id");
    }

    @Test
    public void thePlayerListsUnlockDialogPlaysTheMovieOnlyAfterTheVungleAd() throws Exception {
        unlockInThePlayersListPlaysTheMovieAfterTheAdOf("Vungle", "vungle_reward_placement_id");
    }

    @Test
    public void thePlayerListsUnlockDialogPlaysTheMovieOnlyAfterTheIronSourceInterstitial() throws Exception {
        unlockInThePlayersListPlaysTheMovieAfterTheAdOf("Ironsource", "ironsource_app_key");
    }

    @Test
    public void thePlayerListsUnlockDialogPlaysTheMovieOnlyAfterTheAppnextAd() throws Exception {
        unlockInThePlayersListPlaysTheMovieAfterTheAdOf("Appnext", "appnext_placement_id");
    }

    @Test
    public void thePlayerListsUnlockDialogPlaysTheMovieOnlyAfterTheUnityAd() throws Exception {
        unlockInThePlayersListPlaysTheMovieAfterTheAdOf("Unityads", "unity_reward_placement_id");
    }

    @Test
    public void thePlayerListsUnlockDialogPlaysTheMovieOnlyAfterTheFacebookInterstitial() throws Exception {
        unlockInThePlayersListPlaysTheMovieAfterTheAdOf("Facebook", "facebook_interstitial_id");
    }

    @Test
    public void withAppLovinAsTheNetworkAMoviesDetailsShowItsNativeAdAndNoBanner() throws Exception {
        // ad_network selects AppLovin for the details screen's ads, with a native unit set.
        startBackend(0, "reward-unit", false, "ad_network", "Applovin", "applovin_native_unit_id", "native-unit");
        MovieDetailsActivity details = openDetails("First Light");
        // One native ad view fills adsContainer while the banner stays hidden.
        assertTrue(TestApp.waitFor(() -> details.binding.adsContainer.getChildCount() == 1));
        assertEquals(View.GONE, details.binding.bannerContainer.getVisibility());
    }

    private static AnimeDetailsActivity openAnimeDetails() {
        // The launch loads AppConfig.apiToken, which the anime request then sends.
        Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup();
        Movie anime = ApiProvider.get().getAnimeShow("11", AppConfig.apiToken).to(TestApp::await);
        return Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class).putExtra("movie", anime)).setup().get();
    }

    @Test
    public void withAppLovinAsTheNetworkAnAnimesDetailsShowItsNativeAd() throws Exception {
        startBackend(0, "reward-unit", false, "ad_network", "Applovin", "applovin_native_unit_id", "native-unit");
        AnimeDetailsActivity details = openAnimeDetails();
        assertTrue(TestApp.waitFor(() -> details.binding.nativeAdContainer.getChildCount() == 1));
    }

    @Test
    public void withAdMobAsTheNetworkAnAnimesDetailsShowItsNativeAd() throws Exception {
        startBackend(0, "reward-unit", false, "ad_network", "Admob", "admob_native_unit_id", "native-unit");
        AnimeDetailsActivity details = openAnimeDetails();
        assertTrue(TestApp.waitFor(() -> details.binding.adContainer.getChildCount() == 1));
        // The AdMob native ad's headline is "Ad".
        assertEquals("Ad", ((TextView) details.binding.adContainer.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void withAdMobAsTheNetworkTheHomeShowsItsNativeAd() throws Exception {
        startBackend(0, "reward-unit", false, "ad_network", "Admob", "admob_native_unit_id", "native-unit");
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        android.view.ViewGroup container = main.findViewById(R.id.ad_container);
        // One native ad view fills the home's ad_container.
        assertTrue(TestApp.waitFor(() -> container.getChildCount() == 1));
    }

    /** Harbor Nights' player, its season 2's first episode tapped: the episode waits for the interstitial, then plays. */
    private static void seasonsPanelEpisodePlaysAfterTheInterstitial() {
        // Relaunches so the settings come from this test's server.
        Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup();
        Movie serie = ApiProvider.get().getSeriesShow("1", AppConfig.apiToken).to(TestApp::await);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class)
                        .putExtra(EasyPlexMainPlayer.MEDIA_KEY, playback.PlaybackRequest.fromMovie(serie, "1"))
                        .putExtra("movie", serie)).setup().get();
        // showSecondSeason returns the season 2 episode list.
        RecyclerView list = PlayerTest.showSecondSeason(player);
        // Idled so the list's rows exist before the tap.
        ShadowLooper.idleMainLooper();
        list.getChildAt(0).findViewById(R.id.episode_layout).performClick();
        java.util.function.BooleanSupplier episodePlays = () -> player.mediaPlayer.getCurrentMediaItem() != null
                && TestApp.link("stream/121.mp4").equals(String.valueOf(
                        player.mediaPlayer.getCurrentMediaItem().localConfiguration.uri));
        // Checked in the same turn as the tap: the interstitial comes before the episode.
        assertFalse("the episode waits for the ad", episodePlays.getAsBoolean());
        assertTrue("the episode plays once the ad is closed", TestApp.waitFor(episodePlays));
    }

    @Test
    public void withAppLovinTheSeasonsPanelsEpisodePlaysAfterTheInterstitial() throws Exception {
        startBackend(0, "reward-unit", false, "ad_network", "Applovin", "applovin_interstitial_unit_id", "inter-unit");
        seasonsPanelEpisodePlaysAfterTheInterstitial();
    }

    @Test
    public void withIronSourceAndNoAdTheSeasonsPanelsEpisodePlaysAnyway() throws Exception {
        // With ironsource_app_key set to "fail", no ad loads, and the episode still plays.
        startBackend(0, "reward-unit", false, "ad_network", "Ironsource", "ironsource_app_key", "fail");
        seasonsPanelEpisodePlaysAfterTheInterstitial();
    }

    @Test
    public void withIronSourceTheSeasonsPanelsEpisodePlaysAfterTheInterstitial() throws Exception {
        startBackend(0, "reward-unit", false, "ad_network", "Ironsource", "ironsource_app_key", "app-key",
                "ironsource_interstitial_placement", "DefaultInterstitial");
        seasonsPanelEpisodePlaysAfterTheInterstitial();
    }

    @Test
    public void aFreeSeriesEpisodeWhoseVungleOrAudienceNetworkAdFailsPlaysNothingAndSaysSo() throws Exception {
        // Runs two networks in one test; the second startBackend restarts on the same port with
        // new data.
        for (String[] network : new String[][] {{"Vungle", "vungle_placement_id"}, {"Facebook", "facebook_reward_id"}}) {
            startBackend(1, "fail", false, "rewarded_ad_network", network[0], network[1], "fail");
            SerieDetailsActivity serie = tapHarborNightsEpisode();
            // Reset before each tap so the earlier round's toast cannot satisfy the wait.
            ShadowToast.reset();
            ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
            String notReady = serie.getString(R.string.rewards_ads_not_ready);
            assertTrue(network[0], TestApp.waitFor(() -> notReady.equals(ShadowToast.getTextOfLatestToast())));
            assertNull(Shadows.shadowOf(serie).getNextStartedActivity());
        }
    }

    @Test
    public void withAppLovinAsTheNetworkTheHomeShowsItsNativeAd() throws Exception {
        startBackend(0, "reward-unit", false, "ad_network", "Applovin", "applovin_native_unit_id", "native-unit");
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        // AppLovin's native ad goes into native_ad_container, while AdMob's goes into
        // ad_container.
        android.view.ViewGroup container = main.findViewById(R.id.native_ad_container);
        assertTrue(TestApp.waitFor(() -> container.getChildCount() == 1));
    }
}
