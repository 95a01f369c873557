/*
 * Holds an anime's name, read by Gson from the JSON key name.
 */
package entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Anime implements Serializable {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
