package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.sellevan.R;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.streaming.StreamingetailsActivity;

import model.Movie;

/**
 * A card's click in the title lists. kind says which list built it: 2 (ContentAdapter) and 7
 * (MovieListAdapter) pass the row's holder and its Movie, and open that title's details screen; 8 is the movie
 * screen's favourite (its details binder, a_2 16, sets it on the binding field trailerButton).
 */
public final class OnClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public OnClickHandler(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
            case 7: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) target;
                openDetails(holder.itemView.getContext(), (Movie) item);
                return;
            }
            case 8: {
                // The movie joins the device's favourites (my list), or leaves them when it is there already.
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                boolean favorite = activity.repository.favoritesDao.hasItem(Integer.parseInt(((Movie) item).getId()));
                if (favorite) {
                    activity.repository.favoritesDao.delete(activity.movieHistory);
                } else {
                    activity.repository.favoritesDao.insert(activity.movieHistory);
                }
                activity.binding.favoriteImage.setImageResource(favorite ? R.drawable.add_from_queue : R.drawable.ic_in_favorite);
                return;
            }
            default:
        }
    }

    /** The details screen of the title's type ("movie", "serie", "anime" or "streaming"); other types open nothing. */
    public static void openDetails(Context context, Movie movie) {
        Class<?> screen;
        if ("serie".equals(movie.getType())) {
            screen = SerieDetailsActivity.class;
        } else if ("anime".equals(movie.getType())) {
            screen = AnimeDetailsActivity.class;
        } else if ("movie".equals(movie.getType())) {
            screen = MovieDetailsActivity.class;
        } else if ("streaming".equals(movie.getType())) {
            screen = StreamingetailsActivity.class;
        } else {
            return;
        }
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", (Parcelable) movie);
        context.startActivity(intent);
    }
}
