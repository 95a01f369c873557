/*
 * Drives the account flows through the screens on Robolectric against BackendServer. It covers
 * sign-in, registration and password reset on LoginActivity, and the drawer's menu page
 * (LinkListener) with its profile, plans, settings and sign-out. It also checks the plan flag
 * SessionManager reports after the launcher runs again. Most tests build BaseActivity from
 * TestApp.launch, tap through the drawer and poll with TestApp.waitFor until the screen shows the
 * expected text. The field main holds the screen the latest helper built, and shown() reads it.
 * Tests that need other server data start a second server on an edited copy of the data file. They
 * point the program back at the class's server in a finally block.
 */
package com.sellevan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sellevan.R;
import com.sellevan.TestApp;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.login.LoginActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.payment.Payment;
import com.sellevan.ui.profile.EditProfileActivity;
import com.sellevan.ui.register.RegistrationSucess;
import com.sellevan.ui.settings.SettingsActivity;
import com.sellevan.ui.splash.SplashActivity;
import com.sellevan.ui.streaming.StreamingetailsActivity;
import com.sellevan.ui.users.UserProfiles;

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
import app.home.HomeFragment;
import app.home.LinkListener;
import app.util.AppConfig;
import backend.BackendServer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import managers.SessionManager;
import model.Movie;

/** Job 4: the account: signing in, the profile screen, the plans, the expiry check and signing out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Port of the class-wide server; stopOwnBackend rebuilds the base URL from it after a per-test
     * server.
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

    /** A second backend on the data file as edit changes it; the program is pointed at it until stopOwnBackend. */
    private static int startOwnBackend(java.util.function.Consumer<JsonObject> edit) throws Exception {
        // The path resolves against the working directory; edit changes only this in-memory copy.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(data);
        // A new temp file for each call, so the shared data file is never written.
        Path file = Files.createTempFile("account", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // Set before TestApp.startBackend so the new server starts while the property names the
        // edited file; startBackend also moves the base URL to the new port.
        System.setProperty(BackendServer.DATA_PROPERTY, file.toString());
        return TestApp.startBackend();
    }

    /** Stops that backend and points the program at the class's backend again. */
    private static void stopOwnBackend(int ownPort) {
        BackendServer.stop(ownPort);
        // Cleared so the property no longer names the temp file; the base URL is rebuilt from the
        // class port because TestApp.startBackend overwrote it.
        System.clearProperty(BackendServer.DATA_PROPERTY);
        System.setProperty(ApiProvider.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
    }

    /**
     * The main screen the latest helper or test built; shown() and menuPageAs read it, and each
     * helper that builds a new one replaces it for the rest of the test.
     */
    private BaseActivity main;

    /**
     * Builds a new main screen from the launcher, taps the drawer's login entry and checks that
     * the started intent targets LoginActivity before building that screen.
     */
    private LoginActivity loginScreen() {
        main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        main.binding.navLogin.performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    /**
     * Only fills and submits the form; callers wait for the message themselves, because the answer
     * arrives on a later looper turn.
     */
    private LoginActivity signIn(String email, String password) {
        LoginActivity login = loginScreen();
        login.binding.email.setText(email);
        login.binding.password.setText(password);
        login.binding.loginButton.performClick();
        return login;
    }

    /** The sign-in screen, Create account with that name and e-mail (password secret123). */
    private LoginActivity register(String name, String email) {
        LoginActivity login = loginScreen();
        login.binding.name.setText(name);
        login.binding.email.setText(email);
        login.binding.password.setText("secret123");
        login.binding.registerButton.performClick();
        return login;
    }

    private LoginActivity signIn(String password) {
        return signIn("free@example.com", password);
    }

    /** Signs in, then opens the drawer's menu page on the main screen. */
    private LinkListener menuPageAs(String email, String password) {
        LoginActivity login = signIn(email, password);
        String done = login.getString(R.string.xh_login_done, email);
        // Blocks until the login screen reports success, so the session holds a token before the
        // drawer opens the menu page.
        assertTrue(TestApp.waitFor(() -> done.equals(login.binding.message.getText().toString())));
        main.binding.navLinks.performClick();
        // The fragment swap happens later, so this waits until the container holds a LinkListener
        // with a created view before its binding is used.
        assertTrue(TestApp.waitFor(() -> shown() instanceof LinkListener && shown().getView() != null));
        return (LinkListener) shown();
    }

    /**
     * The fragment now in main's container; null until main is built and the container is filled.
     */
    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Builds a new SessionManager on the application for each call, so it reads what the program
     * stored, or null when nothing was saved.
     */
    private static String token() {
        return new SessionManager(RuntimeEnvironment.getApplication()).getSession().getAccessToken();
    }

    @Test
    public void theRightPasswordSignsIn() {
        LoginActivity login = signIn("secret123");
        String done = login.getString(R.string.xh_login_done, "free@example.com");
        assertTrue(TestApp.waitFor(() -> done.equals(login.binding.message.getText().toString())));
        assertNotNull(token());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        LoginActivity login = signIn("wrong-password");
        String failed = login.getString(R.string.xh_login_failed, "free@example.com");
        assertTrue(TestApp.waitFor(() -> failed.equals(login.binding.message.getText().toString())));
        // A refused sign-in stores no token.
        assertNull(token());
    }

    @Test
    public void aNewAccountIsSignedInWelcomedAndGoesOnToTheMainScreen() {
        LoginActivity login = register("Nora", "nora@example.com");
        // Registration finishes the login screen; waiting on isFinishing makes sure the next
        // started activity has been recorded.
        assertTrue(TestApp.waitFor(login::isFinishing));
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(RegistrationSucess.class.getName(), next.getComponent().getClassName());
        assertNotNull(token());
        // The new account's name is kept under "name" in the default shared preferences.
        assertEquals("Nora", PreferenceManager.getDefaultSharedPreferences(login).getString("name", null));
        RegistrationSucess welcome = Robolectric.buildActivity(RegistrationSucess.class, next).setup().get();
        welcome.binding.btnStartWatching.performClick();
        assertEquals(BaseActivity.class.getName(),
                Shadows.shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTakenEmailMakesNoAccountAndOnlyAKnownEmailGetsAResetLink() {
        LoginActivity login = register("Other", "free@example.com");
        String refused = login.getString(R.string.xh_register_failed, "free@example.com");
        assertTrue(TestApp.waitFor(() -> refused.equals(login.binding.message.getText().toString())));
        assertNull(token());
        // The reset uses the address still in the field, the known one from the refused
        // registration.
        login.binding.forgotButton.performClick();
        String sent = login.getString(R.string.xh_reset_sent, "free@example.com");
        assertTrue(TestApp.waitFor(() -> sent.equals(login.binding.message.getText().toString())));
        login.binding.email.setText("nobody@example.com");
        login.binding.forgotButton.performClick();
        String unknown = login.getString(R.string.xh_reset_failed, "nobody@example.com");
        assertTrue(TestApp.waitFor(() -> unknown.equals(login.binding.message.getText().toString())));
    }

    @Test
    public void theProfileScreenSavesTheNewNameWithTheServer() {
        LinkListener page = menuPageAs("second@example.com", "secret456");
        page.binding.actionProfile.performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class, next).setup().get();
        assertEquals("Second User", profile.binding.name.getText().toString());
        assertEquals("second@example.com", profile.binding.email.getText().toString());
        profile.binding.name.setText("Second Viewer");
        profile.binding.saveButton.performClick();
        // The screen finishes only once the save is accepted; the name is then read back from the
        // server through the screen's own repository api.
        assertTrue(TestApp.waitFor(profile::isFinishing));
        assertEquals("Second Viewer", TestApp.await(profile.authRepository.api.getUser()).getName());
    }

    @Test
    public void signedOutTheProfileScreenChangesNothing() {
        main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        main.binding.navLinks.performClick();
        TestApp.waitFor(() -> shown() instanceof LinkListener && shown().getView() != null);
        ((LinkListener) shown()).binding.actionProfile.performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class, next).setup().get();
        profile.binding.name.setText("Nobody");
        profile.binding.saveButton.performClick();
        // With a condition that is never true, waitFor runs all 1000 rounds of about 10 ms each,
        // roughly ten seconds, so any late answer has arrived before the check.
        TestApp.waitFor(() -> false);
        // Signed out, the save is not accepted and the screen stays open.
        assertFalse(profile.isFinishing());
    }

    @Test
    public void withProfileTypeOneTheProfileEntryOpensTheProfilesScreen() throws Exception {
        // Setting profile_type to 1 sends the profile entry to UserProfiles; the launch below
        // reads the settings from this server.
        int profilesPort = startOwnBackend(data -> data.getAsJsonObject("settings").addProperty("profile_type", 1));
        try {
            // Built after startOwnBackend so TestApp.launch loads the edited settings.
            main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
            main.binding.navLinks.performClick();
            assertTrue(TestApp.waitFor(() -> shown() instanceof LinkListener && shown().getView() != null));
            ((LinkListener) shown()).binding.actionProfile.performClick();
            Intent next = Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(UserProfiles.class.getName(), next.getComponent().getClassName());
            // The screen builds with its profiles grid.
            assertNotNull(Robolectric.buildActivity(UserProfiles.class, next).setup().get().binding.recyclerView.getLayoutManager());
        } finally {
            // In finally, so a failed assertion does not leave later tests pointed at this server.
            stopOwnBackend(profilesPort);
        }
    }

    @Test
    public void aSignedInProfileSeesThePlansAndStaysOnTheMenuPage() {
        LinkListener page = menuPageAs("free@example.com", "secret123");
        page.binding.actionPlans.performClick();
        // The plans list sits in a dialog filled from the server, so this waits for both the
        // dialog and its list.
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans) != null));
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        // The data file offers one plan.
        assertEquals(1, plans.getAdapter().getItemCount());
        // Without a layout pass the RecyclerView has no child views, and getChildAt(0) would be
        // null.
        TestApp.layOut(plans);
        assertEquals("Monthly", ((TextView) plans.getChildAt(0).findViewById(R.id.text_name)).getText().toString());
        // A user who never subscribed has no expired plan: the expiry check leaves the page open.
        assertFalse(main.isFinishing());
    }

    @Test
    public void signedInTheHeaderNamesTheUserAndTheSettingsOfferThePlans() {
        main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        // Before sign-in, the container holds the home fragment right after setup.
        HomeFragment signedOut = (HomeFragment) shown();
        // Signed out, the header's logged-out view becomes visible once the header is bound.
        assertTrue(TestApp.waitFor(() -> signedOut.headerBinding.loggedOutView.getVisibility() == View.VISIBLE));

        menuPageAs("free@example.com", "secret123").binding.actionSettings.performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        // English is shown before any choice is made.
        assertEquals("Current default language: English", settings.binding.currentLangText.getText().toString());
        // The language row offers the configuration's languages; French becomes the default.
        settings.binding.currentLangText.performClick();
        // Waits for the language dialog with its two entries; item 1 is French.
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == 2));
        Shadows.shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        assertEquals("Current default language: French", settings.binding.currentLangText.getText().toString());
        assertEquals("French", settings.preferences.getString("subs_default_lang", null));
        // The background row offers the colours; Black is kept.
        settings.binding.currentBackgroundColor.performClick();
        // The colour dialog is read straight after the tap, with no wait; item 1 is Black.
        Shadows.shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        assertEquals("Current color: Black", settings.binding.currentBackgroundColor.getText().toString());
        assertEquals("Black", settings.preferences.getString("subs_background", null));
        settings.binding.subscribeButton.performClick();
        assertEquals(Payment.class.getName(), Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // A second launch rebuilds the main screen now that a session exists, so the header is
        // bound for the signed-in user.
        main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
        HomeFragment home = (HomeFragment) shown();
        assertTrue(TestApp.waitFor(() -> "Free User".equals(home.headerBinding.profileName.getText().toString())));
        assertEquals(View.GONE, home.headerBinding.loggedOutView.getVisibility());
        assertEquals(View.VISIBLE, home.headerBinding.upgradeView.getVisibility());
    }

    @Test
    public void aSignedInProfileFindsWhatItPlayedOnTheMenuPage() {
        // The launcher loads the settings the details screen asks the backend with.
        Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup();
        // Fetched after the launch, which set AppConfig.apiToken; this request sends that token.
        Movie movie = TestApp.await(ApiProvider.get().getMediaDetail("1", AppConfig.apiToken));
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie)).setup().get();
        // Play reads the videos, which arrive after setup, so this waits for them.
        TestApp.waitFor(() -> details.movie != null && details.movie.getVideos() != null);
        // Playing records the title, so the menu page below lists it under continue watching.
        details.findViewById(R.id.play_button).performClick();
        LinkListener page = menuPageAs("free@example.com", "secret123");
        assertTrue(TestApp.waitFor(() -> page.binding.continueSection.getVisibility() == View.VISIBLE));
        // The title joins the continue_watching string with the signed-in profile's name.
        assertEquals(main.getString(R.string.continue_watching) + " for Free User", page.binding.continueTitle.getText().toString());
        assertEquals(1, page.listFragment.getItemCount());
    }

    @Test
    public void wifiOnlyInTheSettingsHoldsAStreamBackOnMobileData() {
        menuPageAs("free@example.com", "secret123").binding.actionSettings.performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        // Turns Wi-Fi only on; with the network the app then sees, play starts no activity and
        // shows the toast below.
        settings.binding.wifiCheck.performClick();
        // Stream 21 is fetched with the launcher's token and given to the screen as its movie
        // extra.
        Movie stream = TestApp.await(ApiProvider.get().getStreamShow("21", AppConfig.apiToken));
        StreamingetailsActivity screen = Robolectric.buildActivity(StreamingetailsActivity.class,
                new Intent(main, StreamingetailsActivity.class).putExtra("movie", stream)).setup().get();
        assertTrue(TestApp.waitFor(() -> screen.movie != null));
        screen.findViewById(R.id.play_button).performClick();
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        assertEquals("Wi-Fi only is on: connect to Wi-Fi to play", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSessionTheServerEndedKeepsNoPlanAtTheNextStart() {
        menuPageAs("free@example.com", "secret123");
        // Writes the plan flag directly, so the launcher's reset is what the assertion sees.
        android.preference.PreferenceManager.getDefaultSharedPreferences(main).edit().putInt("premuim", 1).apply();
        // Logout goes straight through the API rather than the sign-out button, so only the
        // server's session ends; the next launcher run has to notice and reset the flag.
        TestApp.await(ApiProvider.get().logout());
        TestApp.launch();
        assertEquals(0, new SessionManager(main.getApplication()).getPremium());
    }

    @Test
    public void anExpiredPlanEndsTheSessionAtTheLauncher() {
        menuPageAs("lapsed@example.com", "secret789");
        assertTrue(TestApp.waitFor(main::isFinishing));
        assertEquals(SplashActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        // A flag kept from before the plan lapsed is read anew by the launcher it restarts at.
        android.preference.PreferenceManager.getDefaultSharedPreferences(main).edit().putInt("premuim", 1).apply();
        TestApp.launch();
        assertEquals(0, new SessionManager(main.getApplication()).getPremium());
    }

    @Test
    public void aSubscriberCancelsFromTheSettingsScreenAndStartsAgainAtTheLauncher() throws Exception {
        int subscriberPort = startOwnBackend(data -> {
            JsonObject user = data.getAsJsonArray("users").get(1).getAsJsonObject();
            user.addProperty("premuim", true);
            user.addProperty("expired_in", "2999-12-31");
            user.addProperty("plan_name", "Monthly");
            user.addProperty("payment_method", "paypal");
        });
        try {
            menuPageAs("second@example.com", "secret456").binding.actionSettings.performClick();
            Intent next = Shadows.shadowOf(main).getNextStartedActivity();
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
            // The settings screen shows the plan name once the account answer arrives.
            assertTrue(TestApp.waitFor(() -> "Monthly".equals(settings.binding.planName.getText().toString())));
            assertEquals("Valid until : 2999-12-31", settings.binding.expiryDate.getText().toString());
            settings.binding.cancelSubscriptionButton.performClick();
            // After the tap on bt_getcode in the dialog that the cancel button opened, the screen
            // finishes and restarts at the launcher.
            ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
            assertTrue(TestApp.waitFor(settings::isFinishing));
            assertEquals(SplashActivity.class.getName(), Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
            // requestAccount reads the account as the server now holds it: no plan.
            assertEquals(0, TestApp.await(settings.accountRepository.apiService.requestAccount(null)).getPremium().intValue());
            assertEquals(0, new managers.SessionManager(main.getApplication()).getPremium());
        } finally {
            stopOwnBackend(subscriberPort);
        }
    }

    @Test
    public void withOnlineFavouritesAnAnimesIconIsTheServersAnswerNotTheDevicesList() throws Exception {
        // With favoriteonline set to 1, the details screen asks the server, not the device's list,
        // whether the title is a favourite.
        int ownPort = startOwnBackend(data -> data.getAsJsonObject("settings").addProperty("favoriteonline", 1));
        try {
            main = Robolectric.buildActivity(BaseActivity.class, TestApp.launch()).setup().get();
            // The server's favourites belong to a user, so this signs in first.
            assertTrue(TestApp.signIn(main, "free@example.com", "secret123"));
            Movie skyBlades = TestApp.await(ApiProvider.get().getAnimeShow("11", AppConfig.apiToken));
            Intent open = new Intent(main, AnimeDetailsActivity.class).putExtra("movie", skyBlades);
            // Put on this device's list ...
            Robolectric.buildActivity(AnimeDetailsActivity.class, open).setup().get().binding.favoriteButton.performClick();
            // ... but not among the server's favourites: the icon says it is not one.
            AnimeDetailsActivity anime = Robolectric.buildActivity(AnimeDetailsActivity.class, open).setup().get();
            // The icon is compared by resource id, which Robolectric's drawable shadow records
            // when the drawable is created.
            assertTrue(TestApp.waitFor(() -> anime.binding.favoriteImage.getDrawable() != null
                    && Shadows.shadowOf(anime.binding.favoriteImage.getDrawable()).getCreatedFromResId() == R.drawable.add_from_queue));
            assertFalse(anime.isFavorite);
            // Once the server has it, the icon says so.
            TestApp.await(ApiProvider.get().addAnimeToFavorites("11"));
            // A new screen is built so its favourite check runs again against the server.
            AnimeDetailsActivity again = Robolectric.buildActivity(AnimeDetailsActivity.class, open).setup().get();
            assertTrue(TestApp.waitFor(() -> again.isFavorite && again.binding.favoriteImage.getDrawable() != null
                    && Shadows.shadowOf(again.binding.favoriteImage.getDrawable()).getCreatedFromResId() == R.drawable.ic_in_favorite));
        } finally {
            stopOwnBackend(ownPort);
        }
    }

    @Test
    public void signingOutForgetsTheProfile() {
        LinkListener page = menuPageAs("free@example.com", "secret123");
        android.content.SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(main);
        // commit writes synchronously, so both values are stored before sign-out reads or clears
        // them.
        settings.edit().putBoolean("wifi_check", true).putInt("premuim", 1).commit();
        List<Throwable> undelivered = new ArrayList<>();
        // RxJava errors that no subscriber receives go to this handler, so the test can assert
        // there were none. The handler is reset in finally, so later tests keep RxJava's default.
        RxJavaPlugins.setErrorHandler(undelivered::add);
        try {
            page.binding.actionSignOut.performClick();
            assertEquals(SplashActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            // Runs the looper for the full ten seconds so every request the sign-out made has
            // answered before the checks.
            TestApp.waitFor(() -> false);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        // The subscription answer the sign-out asks for is taken as what it is.
        assertEquals(new ArrayList<>(), undelivered);
        assertNull(page.auth.getProfile());
        // The stored session's token is cleared along with the profile.
        assertNull(new managers.SessionManager(main.getApplication()).getSession().token);
        // The plan flag goes with the user; the device's Wi-Fi only setting stays.
        assertEquals(0, new managers.SessionManager(main.getApplication()).getPremium());
        assertTrue(settings.getBoolean("wifi_check", false));
    }
}
