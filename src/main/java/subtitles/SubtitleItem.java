/*
 * Gson maps only a type string onto this. It is null when the key is missing.
 */
package subtitles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubtitleItem implements Serializable {

    @SerializedName("type")
    private String type;

    public String getType() {
        return type;
    }
}
