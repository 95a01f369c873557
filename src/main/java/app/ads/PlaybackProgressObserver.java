/*
 * Shows or hides the saved watch progress on the series details screen. Each PlaybackProgress
 * received is checked against the target's progress type and the id from ViewUtils.getUserId. A
 * match fills the progress bar as a percent and sets a time label. Anything else hides the bar,
 * label and container and resets the bar to 0. Errors are ignored.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.view.View;

import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.media.AnimeDetails;
import app.history.PlaybackProgress;
import app.util.ViewUtils;

public final class PlaybackProgressObserver implements io.reactivex.rxjava3.core.Observer {
    public final SerieDetailsActivity activity;
    public final AnimeDetails target;

    public PlaybackProgressObserver(SerieDetailsActivity activity, AnimeDetails target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    public void onNext(@NotNull Object data) {
        PlaybackProgress progress = (PlaybackProgress) data;


        // The null checks come first because type and position are used right after; a record with
        // a null type or position always takes the hiding branch.
        if (progress.getType() != null && progress.getPosition() != null &&
                progress.getType().equals(target.progressType) && ViewUtils.getUserId(activity).equals(progress.getId())) {

            // Percent is position times 100 over duration, done in floating point: position 30 and
            // duration 120 give 25.0, shown as 25, and the int cast drops any fraction. A zero
            // duration gives Infinity or NaN, which the cast turns into Integer.MAX_VALUE or 0.
            double percentage = (progress.getPosition() * 100.0) / progress.getDuration();

            activity.binding.progressContainer.setVisibility(View.VISIBLE);
            activity.binding.progressBar.setVisibility(View.VISIBLE);
            activity.binding.progressBar.setProgress((int) percentage);

            String playerPosition = ViewUtils.formatDuration(android.support.v4.media.c_2.d(progress, progress.getDuration()), true);
            // The label is built by ViewUtils.formatDuration with true as its second argument.
            activity.binding.progressText.setText(playerPosition);
            activity.binding.progressText.setVisibility(View.VISIBLE);

        } else {

            activity.binding.progressBar.setProgress(0);
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.binding.progressText.setVisibility(View.GONE);
            activity.binding.progressContainer.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
