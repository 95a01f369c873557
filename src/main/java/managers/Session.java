package managers;

import java.io.Serializable;

/** The signed-in user's token, as SessionManager and AppContext hand it out (null when signed out). */
public class Session implements Serializable {

    public String token;

    public Session(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public String getAccessToken() {
        return token;
    }
}
