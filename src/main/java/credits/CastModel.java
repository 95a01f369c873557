package credits;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CastModel implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("profile_image")
    private String profileImage;
    @SerializedName("profile_path")
    private String profilePath;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getProfilePath() {
        return profilePath;
    }
}
