/*
 * Opens the anime details screen for each Movie emitted by an RxJava stream, starting it from the
 * context of the presenter that the ad presenter task holds. Subscription, error and completion
 * signals are ignored, so only a successful emission opens anything.
 */
package app.ui;

import android.content.Intent;

import com.sellevan.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import model.Movie;

public final class AnimeDetailsOpener implements io.reactivex.rxjava3.core.Observer {

    public final AdPresenter.AdPresenterTask holder;

    public AnimeDetailsOpener(AdPresenter.AdPresenterTask holder){
        this.holder = holder;
    }


    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // A non-Movie emission throws ClassCastException here before any intent is built.
        Movie movie = (Movie) o;
        Intent animeDetails = new Intent(holder.presenter.context, AnimeDetailsActivity.class);
        animeDetails.putExtra("movie",  movie);
        holder.presenter.context.startActivity(animeDetails);
    }

    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }

}
