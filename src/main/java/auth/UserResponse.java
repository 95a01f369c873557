package auth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserResponse extends app.auth.UserAuth implements Serializable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    /** The signed-in user's access token; null while nobody is signed in. */
    @SerializedName("access_token")
    private String token;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }
}
