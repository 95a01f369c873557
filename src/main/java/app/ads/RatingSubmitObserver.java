/*
 * Handles the answer to a rating request from the series details screen. Success closes the rating
 * dialog, shows a confirmation, records the item as rated in the activity's history manager and
 * reloads the details. Failure shows the error message in a toast and leaves the dialog open.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.sellevan.R;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import model.Movie;

public final class RatingSubmitObserver implements io.reactivex.rxjava3.core.Observer {
    public final SerieDetailsActivity activity;
    public final Dialog dialog;
    public final Movie ratedItem;

    public RatingSubmitObserver(SerieDetailsActivity activity, Dialog dialog, Movie ratedItem) {
        this.activity = activity;
        this.dialog = dialog;
        this.ratedItem = ratedItem;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(@NotNull Object value) {
        this.dialog.dismiss();
        SerieDetailsActivity activity = this.activity;
        Toast.makeText(activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
        // The item's id is recorded as rated before reloadDetails runs, and both happen only after
        // the dialog is gone.
        activity.historyManager.markRated(this.ratedItem.getId());
        activity.reloadDetails();
    }

    @Override
    public void onError(@NotNull Throwable error) {
        String message = error.getMessage();
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
