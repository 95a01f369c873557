/*
 * Holds the movies a search request returns, read by Gson from the "search" key.
 */
package search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import model.Movie;

/**
 * JSON keys: search.
 */
public class SearchResponse implements Serializable {

    @SerializedName("search")
    private List<Movie> search;

    public List<Movie> getSearch() {
        return search;
    }
}
