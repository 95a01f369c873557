/*
 * RxJava observer that decides, for a movie fetched on the details screen, whether it plays, needs
 * unlocking or is refused. It first checks the first media item's first ad source for episodes. It
 * then weighs the movie's premium flag, the user type and the watch-ads-to-unlock setting.
 * Playable cases go to the details host's playMovie, and the one locked case opens a
 * watch-to-unlock dialog. Errors show the no-stream message, while subscription and completion do
 * nothing.
 */
package ads;

import android.app.Dialog;
import android.view.WindowManager;

import com.sellevan.R;

import app.listeners.DismissClickListener;
import app.listeners2.ClickActionListener;
import media.MediaItem2;
import model.Movie;
import app.media.AdSource;
import app.util.MessageHelper;

import org.jetbrains.annotations.NotNull;

public final class MovieLoadObserver implements io.reactivex.rxjava3.core.Observer {
    public final DetailsHost2.ActivityTagHolderTwo host;

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        Movie movie = (Movie) obj;
        // Only the first media item and its first source are checked. An empty list at either
        // level throws IndexOutOfBoundsException, while an empty episode list shows the no-stream
        // message.
        boolean isEmpty = ((AdSource) ((MediaItem2) movie.getMediaItems().get(0)).getAdSources().get(0)).getEpisodes().isEmpty();
        DetailsHost2.ActivityTagHolderTwo activityTagHolderTwo = this.host;
        if (isEmpty) {
            MessageHelper.showNoStreamAvailable(activityTagHolderTwo.detailsHost.context);
        } else if (movie.getPremium() == 1 && android.support.v4.media.c_2.c(this.host.detailsHost.userType) == 1) {
            activityTagHolderTwo.detailsHost.premiumHandler.unlock();
            this.host.detailsHost.playMovie(movie);
        } else if (this.host.detailsHost.settingsProvider.getSettings().getWatchAdsToUnlock() != 1 || movie.getPremium() == 1 || android.support.v4.media.c_2.c(this.host.detailsHost.userType) != 0) {
            // Free movies play when unlocking by ads is 0 or the user type code is 1. Any other
            // combination, such as a premium movie with user type code 0, gets the premium-only
            // message.
            if (this.host.detailsHost.settingsProvider.getSettings().getWatchAdsToUnlock() == 0 && movie.getPremium() == 0) {
                activityTagHolderTwo.detailsHost.playMovie(movie);
            } else if (android.support.v4.media.c_2.c(this.host.detailsHost.userType) == 1 && movie.getPremium() == 0) {
                activityTagHolderTwo.detailsHost.playMovie(movie);
            } else {
                MessageHelper.showPremiumOnly(activityTagHolderTwo.detailsHost.context);
            }
        } else {
            Dialog dialog2 = new Dialog(this.host.detailsHost.context);
            WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0,
                    com.applovin.exoplayer2.a.p0_2.a(dialog2, 1, R.layout.watch_to_unlock, false));
            androidx.appcompat.widget.d_2.j(dialog2, params);
            // Both sizes are set to wrap content, and the attributes are applied to the window
            // only after show.
            params.width = -2;
            params.height = -2;
            dialog2.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new com.paypal.pyplcheckout.home.view.adapters.b_2(2, this.host, movie, dialog2));
            dialog2.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickActionListener(10, this.host, dialog2));
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog2, 6));
            dialog2.show();
            dialog2.getWindow().setAttributes(params);
        }
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        MessageHelper.showNoStreamAvailable(this.host.detailsHost.context);
    }

    @Override
    public final void onComplete() {
    }

    public MovieLoadObserver(DetailsHost2.ActivityTagHolderTwo activityTagHolderTwo) {
        this.host = activityTagHolderTwo;
    }
}
