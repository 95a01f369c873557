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

    /** The signed-in user's data: this state itself. */
    public AdSettings getAuthData() {
        return this;
    }

    /** The signed-in user's session (its access token is null while nobody is signed in). */
    public Session getAuth() {
        return new Session(accessToken);
    }

    /** The signed-in user, or null while nobody is signed in. */
    public auth.UserResponse getUser() {
        return user;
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
