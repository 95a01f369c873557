package app.ui;

import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import core.AppContext;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import managers.AdSettings;
import media.MediaItem2;
import model.Movie;

/**
 * The presenter of a list of episodes and streams whose play goes through an interstitial: the
 * configured network's ad is shown first, and the item plays once it is closed. A subscriber
 * (see {@link #premiumManager}) plays without it. Its item handlers are {@link AdPresenterTask}
 * and {@link ServerAdapter.ServerCallback}.
 */
public class AdPresenter extends EpisodePresenter {

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final CompositeDisposable disposables = compositeDisposable;
    public final PremiumManager premiumManager = new PremiumManager();
    public MaxInterstitialAd maxInterstitialAd;
    /** The server name of the stream last started. */
    public String server;
    public String userAgent;
    /** The title whose episodes and streams this list plays, handed to the player with each item. */
    public Movie mediaDetails;

    public AdPresenter(Context context, AppContext appContext, AdSettings authManager) {
        super(context, appContext, authManager);
        if (appContext.getSettings() != null) {
            this.userAgent = appContext.getSettings().getUserAgent();
        }
    }

    /** A subscriber's play: the ads kept for this list are not needed any more. */
    public final class PremiumManager {
        public void refresh() {
            fullScreenAd = null;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            webViewLoaded = false;
        }
    }

    /** Plays one item once its ad is closed (or its reward granted). */
    public static class AdPresenterTask {
        public final AdPresenter owner;
        public final AdPresenter outer;
        public final AdPresenter presenter;
        /** The same presenter, as the link dialogs of the list name it. */
        public final AdPresenter fragment;
        private final RewardPresenter.MovieCallbacks player;
        private MediaItem2 pendingItem;

        public AdPresenterTask(AdPresenter presenter) {
            this.owner = presenter;
            this.outer = presenter;
            this.presenter = presenter;
            this.fragment = presenter;
            this.player = new RewardPresenter.MovieCallbacks(presenter);
        }

        /** Shows the loaded full-screen ad before item; without one the item plays at once. */
        public void showAd(MediaItem2 item) {
            if (presenter.fullScreenAd == null || !(presenter.context instanceof android.app.Activity)) {
                startMedia(item);
                return;
            }
            pendingItem = item;
            presenter.fullScreenAd.setFullScreenContentCallback(new AdDismissCallback(this));
            presenter.fullScreenAd.show((android.app.Activity) presenter.context, reward -> { });
        }

        public void onAdFinished() {
            MediaItem2 item = pendingItem;
            pendingItem = null;
            if (item != null) {
                startMedia(item);
            }
        }

        public void onInterstitialClosed(MediaItem2 item) {
            startMedia(item);
        }

        public void openPlayer(MediaItem2 item) {
            startMedia(item);
        }

        public void startMedia(MediaItem2 item) {
            player.playMedia(item, 0);
        }

        public static void startPlayer(AdPresenterTask task, MediaItem2 item, String link) {
            task.presenter.server = item.getServer();
            task.player.playStream(0, item, link);
        }

        public static void playStream(AdPresenterTask task, MediaItem2 item, String link) {
            startPlayer(task, item, link);
        }

        public static void startCast(AdPresenterTask task, MediaItem2 item, String link) {
            CastSession session = CastContext.getSharedInstance(task.presenter.context).getSessionManager().getCurrentCastSession();
            RewardPresenter.MovieCallbacks.castStream(task.player, item, session, link);
        }

        public static void castStream(AdPresenterTask task, MediaItem2 item, String link) {
            startCast(task, item, link);
        }
    }
}
