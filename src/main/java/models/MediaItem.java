package models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A title shown in a list, known to the server by its id. */
public class MediaItem implements Serializable {

    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }
}
