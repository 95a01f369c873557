package state;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import model.Movie;

/**
 * What the movie details screen's related-titles list holds (the "movies" of the related-titles
 * answer); MovieDetailViewModel.relatedLiveData carries it.
 */
public class MovieListState {

    @SerializedName("movies")
    private List<Movie> items;

    public List<Movie> getItems() {
        return items;
    }
}
