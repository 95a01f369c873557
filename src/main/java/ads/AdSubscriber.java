/*
 * Receives a fetched movie from an RxJava stream and chooses one outcome: play it, offer to unlock
 * it by watching an ad, or show a message. Completion and subscription events are ignored, and an
 * error shows the no-streams message. The choice combines the movie's premium flag, the
 * watch-ads-to-unlock setting and a value computed from the auth manager.
 */
package ads;

import android.app.Dialog;
import android.view.WindowManager;

import com.sellevan.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.media.AdSource;
import app.media.Episode;
import app.util.MessageHelper;
import app.listeners.DismissDialogListener;
import media.MediaItem2;
import model.Movie;

public final class AdSubscriber implements io.reactivex.rxjava3.core.Observer {
    public final PlayerAdController.AdCompletionHandler owner;
    /**
     * The movie given at construction; the unlock check reads its premium flag, while the other
     * branches use the emitted movie.
     */
    public final Movie item;

    public AdSubscriber(PlayerAdController.AdCompletionHandler adCompletionHandler, Movie movie) {
        this.owner = adCompletionHandler;
        this.item = movie;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // As AdGateObserver: a failed lookup gives the same message as a movie with no streams.
        MessageHelper.showNoStreams(this.owner.outer.context);
    }

    @Override
    public final void onNext(@NotNull Object data) {
        Movie movie = (Movie) data;
        // Only the first source of the first season is inspected, so the movie needs at least one
        // season holding at least one source, or get(0) throws.
        List<Episode> episodes = ((AdSource) ((MediaItem2) movie.getSeasons().get(0)).getSources().get(0)).getEpisodes();
        // A null episode list does not count as empty and falls through to the premium checks;
        // only a non-null empty list shows the no-streams message.
        if (episodes != null && ((AdSource) ((MediaItem2) movie.getSeasons().get(0)).getSources().get(0)).getEpisodes().isEmpty()) {
            MessageHelper.showNoStreams(this.owner.outer.context);
        } else if (movie.getPremium() == 1 && android.support.v4.media.c_2.c(this.owner.outer.authManager) == 1) {
            this.owner.outer.userManager.getUser();
            this.owner.playMovie(movie);
        } else {
            int watchAdsToUnlock = this.owner.outer.settingsManager.getSettings().getWatchAdsToUnlock();
            // The unlock dialog appears only when the setting is 1, the constructor's movie is not
            // premium and the auth value is 0.
            if (watchAdsToUnlock == 1 && this.item.getPremium() != 1 && android.support.v4.media.c_2.c(this.owner.outer.authManager) == 0) {
                // Offer to unlock the title by watching an ad
                Dialog dialog = new Dialog(this.owner.outer.context);
                WindowManager.LayoutParams layoutParams = android.support.v4.media.e_2.b(0,
                        com.applovin.exoplayer2.a.p0_2.a(dialog, 1, R.layout.watch_to_unlock, false));
                androidx.appcompat.widget.d_2.j(dialog, layoutParams);
                // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the dialog is sized to its
                // content in both directions.
                layoutParams.width = -2;
                layoutParams.height = -2;
                dialog.findViewById(R.id.view_watch_ads_to_play)
                        .setOnClickListener(new com.paypal.pyplcheckout.home.view.customviews.h_2(4, this.owner, movie, dialog));
                dialog.findViewById(R.id.text_view_go_pro)
                        .setOnClickListener(new com.paypal.pyplcheckout.home.view.adapters.c_2(12, this.owner, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 11));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            }
            else if (this.owner.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && movie.getPremium() == 0) {
                this.owner.playMovie(movie);
            } else if (android.support.v4.media.c_2.c(this.owner.outer.authManager) == 1 && movie.getPremium() == 0) {
                this.owner.playMovie(movie);
            } else {
                MessageHelper.showPremiumOnly(this.owner.outer.context);
            }
        }
    }
}
