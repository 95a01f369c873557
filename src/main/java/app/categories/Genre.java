/*
 * A category read by Gson from JSON id and name keys, both strings, exposed read-only through
 * getters.
 */
package app.categories;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Genre implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
