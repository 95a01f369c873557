/*
 * Holds the string read from the JSON key "id"; stays null when the key is absent.
 */
package app.streams;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StreamPost implements Serializable {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
