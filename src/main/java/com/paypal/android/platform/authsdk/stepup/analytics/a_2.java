package com.paypal.android.platform.authsdk.stepup.analytics;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.player.activities.SecondarySourceObserver;
import com.sellevan.ui.streaming.StreamingetailsActivity;

import java.util.List;

import app.responses.CommentsResponse;
import app.ui.search.SearchFragment;
import model.Movie;

/**
 * LiveData observer chosen by kind: the search screen's suggested list (16), the movie screen's record as loaded
 * again (12), the stream screen's comments (19), and the player's secondary source list (14).
 */
public final class a_2 implements Observer {
    public final Object a;
    public final int b;

    public a_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.b) {
            case 12: {
                // The movie's details binder (a_2 16) loads its record again (after a rating too): the screen keeps it
                // (with its genre, which the trailer hands on) and shows its rating.
                MovieDetailsActivity activity = (MovieDetailsActivity) this.a;
                Movie movie = (Movie) value;
                activity.movie = movie;
                activity.mediaGenre = movie.getGenreName();
                activity.binding.ratingBar.setRating(movie.getVoteAverage() / 2.0F);
                activity.binding.textRating.setText(String.valueOf(movie.getVoteAverage()));
                return;
            }
            case 14: {
                // The list for the source id just selected replaces the one the adapter showed.
                SecondarySourceObserver observer = (SecondarySourceObserver) this.a;
                EasyPlexMainPlayer player = observer.outer.holder.player;
                player.secondaryAdapter.submitList((PagedList) value);
                player.showSources(player.secondaryAdapter);
                return;
            }
            case 16: {
                SearchFragment fragment = (SearchFragment) this.a;
                List<Movie> movies = ((CommentsResponse) value).getSuggestedMovies();
                fragment.resultsAdapter.setItems(movies);
                return;
            }
            default: {
                StreamingetailsActivity activity = (StreamingetailsActivity) this.a;
                CommentsResponse response = (CommentsResponse) value;
                activity.commentsAdapter.setItems(response.getComments(), activity, activity.authManager, activity.mediaRepository);
                return;
            }
        }
    }
}
