package app.favorites;

import android.content.Context;

import repository.DetailsRepository;

/** The titles the user bookmarked; a row's dialog removes one. */
public class BookmarksAdapter extends FavoritesAdapter {

    public BookmarksAdapter(Context context, DetailsRepository favoritesRepository) {
        super(context, favoritesRepository);
    }
}
