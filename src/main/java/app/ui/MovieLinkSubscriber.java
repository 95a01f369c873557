/*
 * Decides how to open a Movie emitted by a stream, using its episode list, its premium flag, c_2.c
 * of the session, and the play and ad modes in preferences. With no episodes, or on a stream
 * error, it shows an error. Otherwise it either shows an ad and opens the movie, shows a web-view
 * dialog whose countdown timer takes over, shows a rewarded ad, opens the movie directly, or
 * reports it as not available. The second constructor adapts a rewarded-ad listener by building a
 * details view from its manager.
 */
package app.ui;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;

import com.sellevan.R;

import org.jetbrains.annotations.NotNull;

import model.Movie;
import app.util.MessageHelper;

public final class MovieLinkSubscriber implements io.reactivex.rxjava3.core.Observer {
    public final DetailsFragment.ItemCallbacks holder;

    public MovieLinkSubscriber(DetailsFragment.ItemCallbacks holder){
        this.holder = holder;
    }

    /**
     * The links of a rewarded-ad list's item come here too; its manager's screen is seen through a
     * details view of the same context, settings and repository.
     */
    public MovieLinkSubscriber(RewardedAdManager.RewardAdListener listener) {
        this(new DetailsFragment.ItemCallbacks(new DetailsFragment(listener.manager.context,
                listener.manager.settingsManager, listener.manager.mediaRepository, "rewarded")));
    }


    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(Object o) {
        Movie movie = (Movie) o;
        // Null and empty episode lists both stop here, so every later branch has at least one
        // episode.
        if (movie.getEpisodes() == null || movie.getEpisodes().isEmpty()){
            MessageHelper.showError(this.holder.fragment.context); return;
        }
        // Together with the next branch, premium 1 or 0 with c_2.c equal to 1 shows an ad and
        // opens the movie; any other premium value falls through to the else.
        if (movie.getPremium() == 1 && android.support.v4.media.c_2.c(this.holder.fragment.session) == 1) {
            this.holder.fragment.adPresenter.showAd();
            holder.openMovie(movie);
        }
        else if (movie.getPremium() == 0 && android.support.v4.media.c_2.c(this.holder.fragment.session) == 1){
            this.holder.fragment.adPresenter.showAd();
            holder.openMovie(movie);
        }
        else {
            // Play mode 1 takes precedence over every ad-mode check below.
            if (this.holder.fragment.prefs.get().getPlayMode() == 1) {
                Dialog dialog = new Dialog(this.holder.fragment.context);
                WindowManager.LayoutParams wmlp = android.support.v4.media.e_2.b(0,
                        com.applovin.exoplayer2.a.p0_2.a(dialog, 1, R.layout.episode_webview, false));
                androidx.appcompat.widget.d_2.j(dialog, wmlp);
                wmlp.gravity = Gravity.BOTTOM;
                wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                // The timer is stored on the fragment, replacing that field's reference to any
                // earlier timer.
                this.holder.fragment.countDownTimer = new WebViewCountdownTimer(this, dialog, movie);
                this.holder.fragment.countDownTimer.start();
                dialog.show();
                dialog.getWindow().setAttributes(wmlp);
            }
            else {
                // Worked cases: ad mode 1, premium 0 and c_2.c 0 show a rewarded ad; ad mode 0
                // with premium 0 opens directly; premium 1 with c_2.c 0 ends in "not available".
                if (this.holder.fragment.prefs.get().getAdMode() == 1 && (movie.getPremium() != 1)
                        && android.support.v4.media.c_2.c(this.holder.fragment.session) == 0) {
                    DetailsFragment.ItemCallbacks.showRewardAd(movie, this.holder, "movie");
                }
                else if (this.holder.fragment.prefs.get().getAdMode() == 0 &&
                        movie.getPremium() == 0) {
                    this.holder.openMovie(movie);
                }
                else if (android.support.v4.media.c_2.c(this.holder.fragment.session) == 1 && movie.getPremium() == 0) {
                    this.holder.openMovie(movie);
                }
                else {
                    MessageHelper.showNotAvailable(this.holder.fragment.context);
                }
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // A stream error gives the same message as a movie without episodes.
        MessageHelper.showError(this.holder.fragment.context);
    }

    @Override
    public void onComplete() {

    }
}
