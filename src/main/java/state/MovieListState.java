package state;

/** What the movie details screen's related-titles list holds; MovieDetailViewModel.relatedLiveData carries it. */
public class MovieListState {
}
