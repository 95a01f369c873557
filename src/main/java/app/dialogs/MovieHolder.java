package app.dialogs;

import app.media.AnimeDetails;

/** Holds one watched title of a list; a click loads the streams saved for it. */
public class MovieHolder {

    public final AnimeDetails movie;

    public MovieHolder(AnimeDetails movie) {
        this.movie = movie;
    }
}
