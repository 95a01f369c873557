/*
 * Observer that opens the series details screen for each Movie emitted by a stream. It starts the
 * activity from the download screen's context, which it reaches through the holder, with the movie
 * in the "movie" extra. Errors and completion are ignored, so a failed lookup leaves the user
 * where they are.
 */
package app.ui;

import android.content.Intent;

import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import model.Movie;

import org.jetbrains.annotations.NotNull;

public final class OpenSerieDetails implements Observer {

    public final DownloadScreen.DownloadHolder host;

    public OpenSerieDetails(DownloadScreen.DownloadHolder host) {
        this.host = host;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // Emissions must be Movie instances; the cast throws otherwise. Each emission starts its
        // own activity.
        Movie movie = (Movie) o;
        Intent intent = new Intent(host.screen.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        host.screen.context.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

}
