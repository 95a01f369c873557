package auth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserResponse extends app.auth.UserAuth implements Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
