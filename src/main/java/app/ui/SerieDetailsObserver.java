/*
 * Opens the series details screen for a loaded show. The show is passed under the "movie" extra
 * and the activity is started from the manager's context. Subscription, completion and errors are
 * all ignored, so a failed load opens nothing and shows no message.
 */
package app.ui;

import android.content.Intent;

import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import model.Movie;
import io.reactivex.rxjava3.core.Observer;

public final class SerieDetailsObserver implements Observer {
    public final RewardedAdManager.RewardAdListener holder;

    public SerieDetailsObserver(RewardedAdManager.RewardAdListener rewardAdListener) {
        this.holder = rewardAdListener;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        Movie movie = (Movie) obj;
        RewardedAdManager.RewardAdListener rewardAdListener = this.holder;
        Intent intent = new Intent(rewardAdListener.manager.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        // Each emitted show starts its own activity.
        rewardAdListener.manager.context.startActivity(intent);
    }
}
