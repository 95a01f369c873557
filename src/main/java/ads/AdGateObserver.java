/*
 * Receives a Movie from an RxJava stream and decides, for a tapped movie row, whether it plays at
 * once, is offered a watch-an-ad dialog, or is refused with a message. The checks combine the
 * movie's premium flag, the settings' watch-ads-to-unlock flag and the value c_2.c returns for the
 * adapter's prefs. Playback always goes through MovieListAdapter.startPlayback with the holder's
 * adapter. A movie with no videos and a stream error both end in the no-stream message.
 */
package ads;

import android.app.Dialog;
import android.view.WindowManager;

import com.sellevan.R;

import io.reactivex.rxjava3.disposables.Disposable;
import app.util.MessageHelper;
import app.listeners.DismissDialogListener;
import model.Movie;
import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;

public final class AdGateObserver implements Observer {
    public final MovieListAdapter.MovieViewHolder holder;

    public AdGateObserver(MovieListAdapter.MovieViewHolder movieViewHolder) {
        this.holder = movieViewHolder;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(Object obj) {
        // The stream must emit Movie objects; any other type throws ClassCastException here.
        Movie movie = (Movie) obj;
        // An empty video list stops here, before any premium or ad check is made.
        if (movie.getVideos().isEmpty()) {
            MessageHelper.showNoStreamMessage(this.holder.outer.context);
        } else if (movie.getPremium() == 1 && android.support.v4.media.c_2.c(this.holder.outer.prefs) == 1) {
            this.holder.outer.userPrefs.refresh();
            MovieListAdapter.startPlayback(this.holder.outer, movie);
        } else {
            // Dialog branch: unlocking by ads is on, premium is not 1 and the prefs check gives 0.
            // For example, premium 0, watch-ads 1 and prefs 0 land here, while premium 0 with
            // watch-ads 0 falls through and plays directly.
            if (this.holder.outer.settings.getSettings().getWatchAdsToUnlock() == 1 && movie.getPremium() != 1
                    && android.support.v4.media.c_2.c(this.holder.outer.prefs) == 0) {
                final Dialog dialog = new Dialog(this.holder.outer.context);
                WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0,
                        com.applovin.exoplayer2.a.p0_2.a(dialog, 1, R.layout.watch_to_unlock, false));
                androidx.appcompat.widget.d_2.j(dialog, params);
                // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the dialog takes the size of
                // its layout.
                params.width = -2;
                params.height = -2;
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                        new com.paypal.pyplcheckout.utils.DialogActionListener(5, this.holder, movie, dialog));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(
                        new com.paypal.pyplcheckout.home.view.adapters.c_2(13, this.holder, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 12));
                dialog.show();
                // The width and height set above only take effect once the params are applied to
                // the window here.
                dialog.getWindow().setAttributes(params);
            } else if (this.holder.outer.settings.getSettings().getWatchAdsToUnlock() == 0 && movie.getPremium() == 0) {
                MovieListAdapter.startPlayback(this.holder.outer, movie);
            } else if (android.support.v4.media.c_2.c(this.holder.outer.prefs) == 1 && movie.getPremium() == 0) {
                MovieListAdapter.startPlayback(this.holder.outer, movie);
            } else {
                // Reached for a premium movie (1) when the prefs check is not 1. It is also
                // reached for premium 0 with watch-ads 1 and a prefs value other than 0 or 1.
                MessageHelper.showPremiumMessage(this.holder.outer.context);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        MessageHelper.showNoStreamMessage(this.holder.outer.context);
    }

    @Override
    public final void onComplete() {
    }
}
