/*
 * Holds two string fields that Gson fills from the JSON keys of the same names, readable through
 * getters and Serializable as a whole.
 */
package app.casts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CastDetail implements Serializable {

    @SerializedName("instagram_id")
    private String instagramId;
    @SerializedName("instagram_name")
    private String instagramName;

    public String getInstagramId() {
        return instagramId;
    }

    public String getInstagramName() {
        return instagramName;
    }
}
