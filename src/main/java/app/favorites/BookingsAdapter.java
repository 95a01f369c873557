package app.favorites;

import android.content.Context;

import repository.DetailsRepository;

/** The titles the user booked; a row's dialog cancels a booking. */
public class BookingsAdapter extends FavoritesAdapter {

    public BookingsAdapter(Context context, DetailsRepository favoritesRepository) {
        super(context, favoritesRepository);
    }
}
