/*
 * Consumes a Movie emitted by an RxJava stream and routes it through the owning RewardAdListener
 * and its RewardedAdManager. The streamSourceMode setting decides which list must be non-empty:
 * streams when the mode is 1, altStreams otherwise. Both branches then run the same checks in the
 * same order, and the first match wins. Those checks look at the movie's premium flag, the
 * watchAdsToUnlock setting and a check on the auth manager.
 */
package app.ui;

import model.Movie;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import app.util.MessageHelper;
import android.widget.Toast;

/**
 * Decides what happens once a movie's details arrive: play, show a rewarded ad, or show a message.
 * onComplete does nothing, and a failed load shows a short message to the user.
 */
public final class MovieResultObserver implements Observer {

    /**
     * Provides the manager (context, settings, auth manager, ad loader) and the playMedia and
     * rewarded-ad entry points.
     */
    public final RewardedAdManager.RewardAdListener owner;

    @Override // li.Observer
    public void onNext(Object obj) {
        Movie movie = (Movie) obj;
        RewardedAdManager rewardedAdManager = this.owner.manager;
        if (rewardedAdManager.settingsManager.getSettings().getStreamSourceMode() == 1) {
            if (movie.getStreams() == null || movie.getStreams().isEmpty()) {
                MessageHelper.showNoStreams(rewardedAdManager.context);
                return;
            }
            // Example: watchAdsToUnlock 1, premium 0 and an auth check of 0 fail this test and
            // show a rewarded ad tagged streaming. The same movie with an auth check of 1 fails
            // the ad test too, and it plays at the fourth test.
            if (movie.getPremium() == 1 && android.support.v4.media.c_2.c(rewardedAdManager.authManager) == 1) {
                // The ad loader is cancelled only on this premium path, before playback starts.
                rewardedAdManager.adLoader.cancel();
                this.owner.playMedia(movie);
                return;
            }
            if (rewardedAdManager.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && movie.getPremium() != 1 && android.support.v4.media.c_2.c(rewardedAdManager.authManager) == 0) {
                RewardedAdManager.RewardAdListener.showRewardedAd(movie, this.owner, "streaming");
                return;
            }
            if (rewardedAdManager.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && movie.getPremium() == 0) {
                this.owner.playMedia(movie);
                return;
            } else if (android.support.v4.media.c_2.c(rewardedAdManager.authManager) == 1 && movie.getPremium() == 0) {
                this.owner.playMedia(movie);
                return;
            } else {
                // Reached, for example, by a premium movie when the auth check returns 0.
                MessageHelper.showPremiumRequired(rewardedAdManager.context);
                return;
            }
        }
        // A mode other than 1 requires altStreams instead of streams; the checks below follow the
        // same order as the branch above.
        if (movie.getAltStreams() == null || movie.getAltStreams().isEmpty()) {
            MessageHelper.showNoStreams(rewardedAdManager.context);
            return;
        }
        if (movie.getPremium() == 1 && android.support.v4.media.c_2.c(rewardedAdManager.authManager) == 1) {
            rewardedAdManager.adLoader.cancel();
            this.owner.playMedia(movie);
        } else if (rewardedAdManager.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && movie.getPremium() != 1 && android.support.v4.media.c_2.c(rewardedAdManager.authManager) == 0) {
            RewardedAdManager.RewardAdListener.showRewardedAd(movie, this.owner, "streaming");
        } else if (rewardedAdManager.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && movie.getPremium() == 0) {
            this.owner.playMedia(movie);
        } else if (android.support.v4.media.c_2.c(rewardedAdManager.authManager) == 1 && movie.getPremium() == 0) {
            this.owner.playMedia(movie);
        } else {
            MessageHelper.showPremiumRequired(rewardedAdManager.context);
        }
    }

    @Override // li.Observer
    public final void onSubscribe(Disposable disposable) {
    }

    @Override // li.Observer
    public final void onComplete() {
    }

    @Override // li.Observer
    public final void onError(Throwable error) {
        // A failed load ends with this toast alone; nothing retries it and no playback starts.
        Toast.makeText(this.owner.manager.context, "Could not load the movie details.", Toast.LENGTH_SHORT).show();
    }

    public MovieResultObserver(RewardedAdManager.RewardAdListener owner) {
        this.owner = owner;
    }
}
