package auth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The account as the server answers it: its subscription (name, e-mail, plan), id and token. */
public class UserResponse extends subscription.UserSubscription implements Serializable {

    @SerializedName("id")
    private Integer id;
    /** The signed-in user's access token; null while nobody is signed in. */
    @SerializedName("access_token")
    private String token;

    public Integer getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
