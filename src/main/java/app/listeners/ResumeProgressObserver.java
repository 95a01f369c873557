package app.listeners;

import com.sellevan.ui.animes.AnimeDetailsActivity;

import app.history.PlaybackProgress;
import app.media.AnimeDetails;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The resume point of an anime episode fetched from the server: shown on the details screen the
 * same way as one read from the device. An error leaves the resume bar as it is.
 */
public final class ResumeProgressObserver implements Observer<PlaybackProgress> {
    public final AnimeDetailsActivity activity;
    public final AnimeDetails details;

    public ResumeProgressObserver(AnimeDetailsActivity activity, AnimeDetails details) {
        this.activity = activity;
        this.details = details;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(PlaybackProgress progress) {
        new AnimeDetailsSectionObserver(1, activity, details).onChanged(progress);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
