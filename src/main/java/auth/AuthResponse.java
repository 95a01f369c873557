/*
 * Carries an auth reply's access token, which is null when the JSON lacks it.
 */
package auth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthResponse implements Serializable {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
