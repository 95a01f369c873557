package app.listeners;

import android.app.Dialog;
import android.widget.Toast;

import com.sellevan.R;
import com.sellevan.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import model.Movie;

/**
 * Observer for a rating submission on the anime details screen: on success the dialog closes, the
 * title is marked rated and the details are loaded again with the new score.
 */
public class RatingObserver implements Observer<Object> {
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final Movie ratedItem;

    public RatingObserver(AnimeDetailsActivity activity, Dialog dialog, Movie ratedItem) {
        this.activity = activity;
        this.dialog = dialog;
        this.ratedItem = ratedItem;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object value) {
        this.dialog.dismiss();
        Toast.makeText(this.activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
        this.activity.historyManager.markRated(this.ratedItem.getId());
        this.activity.reloadDetails();
    }

    @Override
    public void onError(Throwable error) {
        Toast.makeText(this.activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
