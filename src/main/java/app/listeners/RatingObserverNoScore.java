package app.listeners;

import android.app.Dialog;

import com.sellevan.ui.animes.AnimeDetailsActivity;

import model.Movie;

/**
 * Observer for the first rating of an anime that had no score yet: the same outcome as a rating
 * combined with an earlier score.
 */
public final class RatingObserverNoScore extends RatingObserver {

    public RatingObserverNoScore(AnimeDetailsActivity activity, Dialog dialog, Movie ratedItem) {
        super(activity, dialog, ratedItem);
    }
}
