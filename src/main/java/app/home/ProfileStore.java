package app.home;

import android.content.SharedPreferences;

/**
 * The signed-in profile as the login screens keep it in the default preferences (profile_id,
 * profile_name, profile_avatar). getAccount() is this store itself; getProfile() is null when no
 * profile is signed in.
 */
public final class ProfileStore {

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public ProfileStore(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    public ProfileStore getAccount() {
        return this;
    }

    public Profile getProfile() {
        String id = preferences.getString("profile_id", null);
        return id == null ? null : new Profile(id, preferences.getString("profile_name", null));
    }

    /** The signed-in user (email as the login screens keep it). */
    public User getUser() {
        return new User(preferences.getString("email", null));
    }

    /** The signed-in user with the name kept at sign-in (name); both are null when nobody is signed in. */
    public User getCurrentUser() {
        return new User(preferences.getString("email", null), preferences.getString("name", null));
    }

    /** Forgets what sign-in keeps here (the user, its profile and plan flag); the device's own settings stay. */
    public void clear() {
        for (String key : new String[] {"user_id", "name", "email", "profile_id", "profile_name", "profile_avatar", "premuim"}) {
            editor.remove(key);
        }
        editor.commit();
    }

    public static final class Profile {

        private final String id;
        private final String name;

        Profile(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public static final class User {

        private final String email;
        private final String name;

        User(String email) {
            this(email, null);
        }

        User(String email, String name) {
            this.email = email;
            this.name = name;
        }

        public String getEmail() {
            return email;
        }

        public String getName() {
            return name;
        }
    }
}
