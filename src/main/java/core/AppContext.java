package core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.config.ConfigResponse;
import managers.Session;
import settings.SettingsResponse;

/**
 * Hands out what the backend said about the app: its settings answer (ad networks, player choice,
 * search style, user agent...), its configuration, and the signed-in session. The settings are kept
 * in the app's preferences as the JSON the backend sent, so they survive a restart.
 */
@Singleton
public class AppContext {

    static final String PREFS = "app_settings";
    static final String KEY_SETTINGS = "settings";
    static final String KEY_CONFIG = "config";
    static final String KEY_TOKEN = "access_token";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private SettingsResponse settings;
    private ConfigResponse config;

    @Inject
    public AppContext(Application application) {
        this(application.getSharedPreferences(PREFS, Context.MODE_PRIVATE));
    }

    public AppContext(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The last settings answer; an empty one (every option off) until the backend has answered. */
    public SettingsResponse getSettings() {
        if (settings == null) {
            String json = preferences.getString(KEY_SETTINGS, null);
            settings = json != null ? gson.fromJson(json, SettingsResponse.class) : new SettingsResponse();
        }
        return settings;
    }

    /** The settings answer, for the callers that hold this as a provider of it. */
    public SettingsResponse get() {
        return getSettings();
    }

    /** The settings answer, for the callers that hold this as the holder of the app's data. */
    public SettingsResponse getData() {
        return getSettings();
    }

    public void saveSettings(SettingsResponse settings) {
        this.settings = settings;
        preferences.edit().putString(KEY_SETTINGS, gson.toJson(settings)).apply();
    }

    public ConfigResponse getConfig() {
        if (config == null) {
            String json = preferences.getString(KEY_CONFIG, null);
            config = json != null ? gson.fromJson(json, ConfigResponse.class) : new ConfigResponse();
        }
        return config;
    }

    public void saveConfig(ConfigResponse config) {
        this.config = config;
        preferences.edit().putString(KEY_CONFIG, gson.toJson(config)).apply();
    }

    /** The session the paged lists request with: a saved token, else the settings' request token. */
    public Session getSession() {
        return new Session(preferences.getString(KEY_TOKEN, getSettings().getRequestToken()));
    }

    public void saveToken(String token) {
        preferences.edit().putString(KEY_TOKEN, token).apply();
    }

    /** The account-wide links and options the settings answer carries (support, terms, contact...). */
    public SettingsResponse getAccount() {
        return getSettings();
    }

    /** Signs out: forgets the token. */
    public void clear() {
        preferences.edit().remove(KEY_TOKEN).apply();
    }
}
