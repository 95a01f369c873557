/*
 * Holds one cast member as Gson fills it from the JSON keys id, name and profile_path. Being
 * Serializable, it can be put into an Intent or Bundle extra.
 */
package credits;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CastModel implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("profile_path")
    private String profilePath;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The picture, as getProfilePath: the server sends it once, as profile_path. */
    public String getProfileImage() {
        return profilePath;
    }

    public String getProfilePath() {
        return profilePath;
    }
}
