package managers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdSettings implements Serializable {

    @SerializedName("premium")
    private int premium;
    /** The signed-in user; null while nobody is signed in. */
    @SerializedName("user")
    private auth.UserResponse user;

    /** The access token of the signed-in user; null while nobody is signed in. */
    @SerializedName("access_token")
    private String accessToken;

    public int getPremium() {
        return premium;
    }

    /** The sign-in as the rating dialogs check it: its user is null while nobody is signed in. */
    public SignIn getAuthData() {
        return new SignIn(user);
    }

    public static final class SignIn {
        private final auth.UserResponse user;

        SignIn(auth.UserResponse user) {
            this.user = user;
        }

        public auth.UserResponse getUser() {
            return user;
        }
    }

    /** The signed-in user's session (its access token is null while nobody is signed in). */
    public Session getAuth() {
        return new Session(accessToken);
    }

    /** The signed-in user; while nobody is signed in, a user without id or token (the callers read it unchecked). */
    public auth.UserResponse getUser() {
        return user != null ? user : new auth.UserResponse();
    }

    /** The signed-in user's session, as the details screens read it (no token while signed out). */
    public Session getUserInfo() {
        return getAuth();
    }

    /** The signed-in user's data, as the history rows read it: a user without an id while signed out. */
    public auth.UserResponse getUserData() {
        return user != null ? user : new auth.UserResponse();
    }
}
