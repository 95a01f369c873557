/*
 * Observer that opens the series details screen for each movie it receives, passing the movie as
 * the movie extra and starting it from the reward presenter's context.
 */
package app.ui;

import android.content.Intent;

import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import model.Movie;

public final class SerieDetailsOpenObserver implements io.reactivex.rxjava3.core.Observer {
    public final RewardPresenter.MovieCallbacks holder;

    @Override
    public final void onNext(@NotNull Object obj) {
        // A value that is not a Movie throws ClassCastException here.
        Movie movie = (Movie) obj;
        Intent intent = new Intent(this.holder.owner.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        this.holder.owner.context.startActivity(intent);
    }

    public SerieDetailsOpenObserver(RewardPresenter.MovieCallbacks holder) {
        this.holder = holder;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

    }

    /**
     * Errors and completion are ignored, so a failed load opens nothing and shows no message.
     */
    @Override
    public final void onError(@NotNull Throwable th) {

    }

    @Override
    public final void onComplete() {

    }
}
