package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import app.ui.adapters.FilmographyAdapter;
import model.Movie;

/**
 * Click callbacks of list rows, built as new ItemClickDispatcher(kind, holder, item); kind picks
 * the branch and the holder type it is cast to.
 */
public final class ItemClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;

    public ItemClickDispatcher(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // A title of a cast member's filmography opens the details screen of its kind.
                FilmographyAdapter.FilmographyViewHolder row = (FilmographyAdapter.FilmographyViewHolder) holder;
                Movie movie = (Movie) item;
                Context context = row.itemView.getContext();
                Class<?> screen = movie.getAnime() == 1 || "anime".equals(movie.getType()) ? AnimeDetailsActivity.class
                        : "serie".equals(movie.getType()) ? SerieDetailsActivity.class : MovieDetailsActivity.class;
                Intent intent = new Intent(context, screen);
                intent.putExtra("movie", movie);
                context.startActivity(intent);
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown click kind " + kind);
        }
    }
}
