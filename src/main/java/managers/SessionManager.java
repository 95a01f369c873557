package managers;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Keeps the access token the backend gave at login, in the app's preferences. */
@Singleton
public class SessionManager {

    /** AppContext's preferences and key, so that its clear() on sign-out ends this session too. */
    static final String PREFS = "app_settings";
    static final String KEY_TOKEN = "access_token";

    private final SharedPreferences preferences;
    /** The default preferences, where sign-in and the settings screen keep the subscription flag. */
    private final SharedPreferences userPreferences;

    @Inject
    public SessionManager(Application application) {
        this.preferences = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.userPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(application);
    }

    public SessionManager(SharedPreferences preferences) {
        this.preferences = preferences;
        this.userPreferences = preferences;
    }

    public Session getSession() {
        return new Session(preferences.getString(KEY_TOKEN, null));
    }

    /** The session of the signed-in user (its access token is null when signed out). */
    public Session getToken() {
        return getSession();
    }

    /** The current session, for the callers that name it so. */
    public Session getCurrent() {
        return getSession();
    }

    /** The signed-in user's session, for the callers that name it so. */
    public Session getAuth() {
        return getSession();
    }

    /** The signed-in user's subscription flag as sign-in stores it (key "premuim"); 0 when none is stored. */
    public int getPremium() {
        return userPreferences.getInt("premuim", 0);
    }

    /** Keeps the subscription flag from the server's expiry check: 1 only while its status says the plan runs (200). */
    public void savePremium(int expiryStatus) {
        userPreferences.edit().putInt("premuim", expiryStatus == 200 ? 1 : 0).apply();
    }

    /** Stores the token of a successful login; null signs out. */
    public void saveToken(String token) {
        preferences.edit().putString(KEY_TOKEN, token).apply();
    }
}
