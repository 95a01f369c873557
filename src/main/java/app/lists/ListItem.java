package app.lists;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ListItem implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("link")
    private String link;
    @SerializedName("poster")
    private String poster;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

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
