package app.ui;

import android.content.Intent;

import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.movies.Movie;

/**
 * Opens the series details screen for the emitted Movie, passed under the "movie" extra. Errors
 * are ignored, so nothing opens when the request fails.
 */
public final class SerieDetailsOpenObserver implements li.j_2 {
    public final MoviesAdapter.MovieCallbacks holder;

    @Override
    public final void b(@NotNull Object obj) {
        Movie movie = (Movie) obj;
        Intent intent = new Intent(this.holder.owner.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        this.holder.owner.context.startActivity(intent);
    }

    public SerieDetailsOpenObserver(MoviesAdapter.MovieCallbacks holder) {
        this.holder = holder;
    }

    @Override
    public final void a(@NotNull mi.b_2 disposable) {

    }

    @Override
    public final void onError(@NotNull Throwable th) {

    }

    @Override
    public final void onComplete() {

    }
}
