/*
 * Opens the anime details screen for each Movie emitted by an RxJava stream, launching it from the
 * activity of the download screen that the holder reaches. Only onNext acts, while subscription,
 * error and completion are accepted and ignored, so a stream that fails opens nothing.
 */
package app.ui;

import android.content.Intent;

import com.sellevan.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import model.Movie;

public final class AnimeDetailsNavigator implements io.reactivex.rxjava3.core.Observer {
    public final DownloadScreen.DownloadHolder holder;

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // Each emission must be a Movie, since any other type fails this cast with a
        // ClassCastException inside onNext.
        Movie movie = (Movie) o;
        Intent animeDetails = new Intent(this.holder.screen.activity, AnimeDetailsActivity.class);
        // The Movie is sent under the extra key "movie", so it must fit one of the putExtra
        // overloads, such as Parcelable or Serializable.
        animeDetails.putExtra("movie",  movie);
        this.holder.screen.activity.startActivity(animeDetails);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    public AnimeDetailsNavigator(DownloadScreen.DownloadHolder holder){
        this.holder = holder;
    }

}
