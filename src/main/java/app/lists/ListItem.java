package app.lists;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A row of a list: id (as a posted item), link, poster and title. */
public class ListItem extends app.streams.StreamPost implements Serializable {

    @SerializedName("link")
    private String link;
    @SerializedName("poster")
    private String poster;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("title")
    private String title;

    public String getLink() {
        return link;
    }

    public String getPoster() {
        return poster;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getTitle() {
        return title;
    }
}
