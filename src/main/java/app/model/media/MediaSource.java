/*
 * Holds a source's link, poster and title as Gson maps them; link is a public field read directly,
 * and the other two come through getters.
 */
package app.model.media;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediaSource implements Serializable {

    @SerializedName("link")
    public String link;
    @SerializedName("poster")
    private String poster;
    @SerializedName("title")
    private String title;

    public String getPoster() {
        return poster;
    }

    public String getTitle() {
        return title;
    }
}
