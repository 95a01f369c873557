/*
 * Carries only a title read from the JSON key title, with no setter, so it keeps whatever Gson
 * gave it.
 */
package app.media;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WatchHistory implements Serializable {

    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
