package app.favorites;

import android.content.Context;

import repository.DetailsRepository;

/** The titles the user may add to the bookmarks; a row's dialog bookmarks one. */
public class MoviesAdapter extends FavoritesAdapter {

    public MoviesAdapter(Context context, DetailsRepository favoritesRepository) {
        super(context, favoritesRepository);
    }
}
