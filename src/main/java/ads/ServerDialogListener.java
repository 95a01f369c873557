package ads;

import model.Movie;

/**
 * Receives the qualities the picked server's link resolved to, as {@link MovieLinksCallback} does
 * for the first one.
 */
public final class ServerDialogListener extends MovieLinksCallback {
    public ServerDialogListener(MovieListAdapter adapter, Movie movie, int which) {
        super(adapter, movie);
    }
}
