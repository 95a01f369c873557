/*
 * Bridges an RxJava stream of movies to navigation. Each emitted item is put under the "movie"
 * extra of an intent for MovieDetailsActivity, and that activity is started from the holder
 * fragment's context.
 */
package app.player.stream;

import android.content.Intent;

import com.sellevan.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import model.Movie;
import io.reactivex.rxjava3.core.Observer;

/**
 * Opens the details screen for each Movie emitted. Subscribe and completion are ignored; a failed
 * lookup shows the error message.
 */
public final class MovieDetailsObserver implements Observer {

    public final ListFragment.ActivityTagHolderAlt owner;

    @Override
    public final void onNext(@NotNull Object value) {
        // Items are cast without a check, so the stream must emit only Movie objects; anything
        // else throws ClassCastException here.
        Movie movie = (Movie) value;
        Intent intent = new Intent(this.owner.fragment.context, MovieDetailsActivity.class);
        intent.putExtra("movie", movie);
        this.owner.fragment.context.startActivity(intent);
    }

    public MovieDetailsObserver(ListFragment.ActivityTagHolderAlt owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable handle) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // The throwable is not read; every failure shows the same message through the helper.
        app.util.MessageHelper.showError(owner.fragment.context);
    }
}
