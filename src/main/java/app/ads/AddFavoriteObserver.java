package app.ads;

import android.widget.Toast;

import com.sellevan.R;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import app.watchlist.WatchlistResult;

/**
 * The server's answer to adding the serie to the signed-in user's favourites (the flag and the icon
 * changed when the request was sent): a short toast confirms it, an error shows its message.
 */
public final class AddFavoriteObserver implements Observer<WatchlistResult> {
    public final SerieDetailsActivity activity;

    public AddFavoriteObserver(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(WatchlistResult result) {
        Toast.makeText(activity, R.string.added_to_watchlist, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
