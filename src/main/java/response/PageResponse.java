/*
 * Gson fills one page of movies from the data key, and getData returns null when that key is
 * absent.
 */
package response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import model.Movie;

/**
 * JSON keys: data.
 */
public class PageResponse implements Serializable {

    @SerializedName("data")
    private List<Movie> data;

    public List<Movie> getData() {
        return data;
    }
}
