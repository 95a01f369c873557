/*
 * Receives a loaded show and chooses how its episodes get played. It reads the episodes of the
 * first source in the first season and reports that no stream exists when that list is null or
 * empty. Otherwise it walks an ordered chain: a c value of 1 for the manager's adSettings runs the
 * premium handler and plays. Failing that, the chain may open a timed web-page dialog, show a
 * rewarded ad, play directly, or refuse the show as premium-only. The web-page path passes this
 * observer to AdWebViewCountDownTimer, which reaches the shared manager state through holder.
 */
package app.ui;

import android.app.Dialog;
import android.view.WindowManager;

import com.sellevan.R;

import java.util.List;

import content.SeasonGroup;
import io.reactivex.rxjava3.disposables.Disposable;
import model.Movie;
import app.media.AdSource;
import app.media.Episode;
import io.reactivex.rxjava3.core.Observer;
import app.util.MessageHelper;

import org.jetbrains.annotations.NotNull;

public final class EpisodeSourceObserver implements Observer {
    public final RewardedAdManager.RewardAdListener holder;

    public EpisodeSourceObserver(RewardedAdManager.RewardAdListener rewardAdListener) {
        this.holder = rewardAdListener;
    }

    /**
     * onNext decides; a failed load shows the error message; subscribe and complete do nothing.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        MessageHelper.showError(holder.manager.context);
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        Movie movie = (Movie) obj;
        // Throws IndexOutOfBoundsException when the show has no season or its first season has no
        // source. A null or empty episode list is handled further down instead.
        List<Episode> episodes = ((AdSource) ((SeasonGroup) movie.getSeasons().get(0)).getSources().get(0)).getEpisodes();
        RewardedAdManager.RewardAdListener rewardAdListener = this.holder;
        if (episodes != null && !episodes.isEmpty()) {
            // The premium flag is unboxed for the comparison, so a null flag throws
            // NullPointerException.
            if (movie.getPremium() == 1 && android.support.v4.media.c_2.c(rewardAdListener.manager.adSettings) == 1) {
                rewardAdListener.manager.premiumHandler.handle();
                rewardAdListener.playEpisode(movie);
            } else if (movie.getPremium() == 0 && android.support.v4.media.c_2.c(rewardAdListener.manager.adSettings) == 1) {
                rewardAdListener.manager.premiumHandler.handle();
                rewardAdListener.playEpisode(movie);
            } else if (rewardAdListener.manager.settingsManager.getSettings().getWebviewAdsEnabled() == 1) {
                Dialog dialog = new Dialog(rewardAdListener.manager.context);
                WindowManager.LayoutParams layoutParams = android.support.v4.media.e_2.b(0, com.applovin.exoplayer2.a.p0_2.a(dialog, 1, R.layout.episode_webview, false));
                androidx.appcompat.widget.d_2.j(dialog, layoutParams);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the screen
                // anchored at the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                AdWebViewCountDownTimer adWebViewCountDownTimer = new AdWebViewCountDownTimer(this, dialog, movie);
                adWebViewCountDownTimer.start();
                // Stored on the manager so that the timer's onFinish can cancel it and clear the
                // reference.
                rewardAdListener.manager.adTimer = adWebViewCountDownTimer;
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else if (rewardAdListener.manager.settingsManager.getSettings().getRewardedAdsToUnlock() == 1 && movie.getPremium() != 1 && android.support.v4.media.c_2.c(rewardAdListener.manager.adSettings) == 0) {
                // This path always passes "serie" as the type.
                RewardedAdManager.RewardAdListener.showRewardedAd(movie, rewardAdListener, "serie");
            } else if (rewardAdListener.manager.settingsManager.getSettings().getRewardedAdsToUnlock() == 0 && movie.getPremium() == 0) {
                // Plays with no ad when unlocking by rewarded ads is off and the show is not
                // premium.
                rewardAdListener.playEpisode(movie);
            } else if (android.support.v4.media.c_2.c(rewardAdListener.manager.adSettings) == 1 && movie.getPremium() == 0) {
                rewardAdListener.playEpisode(movie);
            } else {
                MessageHelper.showPremiumOnly(rewardAdListener.manager.context);
            }
        } else {
            MessageHelper.showNoStreamAvailable(rewardAdListener.manager.context);
        }
    }
}
