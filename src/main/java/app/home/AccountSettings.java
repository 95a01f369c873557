package app.home;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import javax.inject.Provider;

import settings.SettingsResponse;

/**
 * The settings the home page's menu dialogs read: the server's settings (get) and the signed-in
 * user as the login screens keep it in the default preferences (getUser).
 */
public final class AccountSettings implements Provider<SettingsResponse> {

    public final Constants home;

    public AccountSettings(Constants home) {
        this.home = home;
    }

    @Override
    public SettingsResponse get() {
        return home.appContext.getSettings();
    }

    public User getUser() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(home.requireContext());
        return new User(preferences.getString("user_id", null), preferences.getString("email", null));
    }

    /** The signed-in user's id and email; both are null when nobody is signed in. */
    public static final class User {

        private final String userId;
        private final String email;

        User(String userId, String email) {
            this.userId = userId;
            this.email = email;
        }

        public String getUserId() {
            return userId;
        }

        public String getEmail() {
            return email;
        }
    }
}
