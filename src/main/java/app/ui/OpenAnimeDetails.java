/*
 * Observer that opens the anime details screen for each Movie emitted by a stream. It puts the
 * movie in the intent's "movie" extra and starts the activity from the host fragment's context.
 * Errors and completion are ignored, so a failed lookup opens nothing and shows nothing.
 */
package app.ui;

import android.content.Intent;

import com.sellevan.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import model.Movie;

import org.jetbrains.annotations.NotNull;

public final class OpenAnimeDetails implements Observer {

    public final DetailsFragment.ItemCallbacks host;

    public OpenAnimeDetails(DetailsFragment.ItemCallbacks host) {
        this.host = host;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(Object o) {
        // Each emission must be a Movie; any other type throws ClassCastException here, before an
        // intent is built.
        Movie movie = (Movie) o;
        Intent intent = new Intent(host.fragment.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", movie);
        host.fragment.context.startActivity(intent);
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

}
