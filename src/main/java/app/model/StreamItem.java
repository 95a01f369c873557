package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * What the player dialogs hold of an item: its id. Movie is one.
 */
public class StreamItem {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
