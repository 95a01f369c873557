/*
 * Fills one episode row from a resume-point stream, acting only in onNext. A value is used only if
 * it is a PlaybackProgress with a position and a positive duration, the same episode id as this
 * row, and this device's id. The row then shows percent watched on its bar and the whole minutes
 * left. Subscribe, error and complete do nothing, so a failed fetch leaves the row as it was.
 */
package ads;

import android.view.View;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import app.history.PlaybackProgress;
import app.media.Episode;
import app.util.ViewUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The server's resume point for a row of the player's episode list: a position of this episode
 * recorded on this device shows as a bar and the minutes left; anything else hides both.
 */
public final class EpisodeObserver implements Observer {
    public final EpisodeAdapter.EpisodeHolder holder;
    public final Episode episode;

    public EpisodeObserver(EpisodeAdapter.EpisodeHolder holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object value) {
        PlaybackProgress progress = value instanceof PlaybackProgress ? (PlaybackProgress) value : null;
        // The numeric episode id is turned into a string to compare with the progress's string id,
        // and progress saved on another device counts as no progress.
        if (progress == null || progress.getPosition() == null || progress.getDuration() == null
                || progress.getDuration() <= 0 || progress.getEpisodeId() == null
                || !progress.getEpisodeId().equals(String.valueOf(this.episode.getId()))
                || !ViewUtils.getDeviceId(this.holder.outer.context).equals(progress.getDeviceId())) {
            this.holder.binding.resumeProgressBar.setProgress(0);
            this.holder.binding.resumeProgressBar.setVisibility(View.GONE);
            this.holder.binding.timeRemaining.setVisibility(View.GONE);
            return;
        }
        // Position and duration are in milliseconds: 1,800,000 of 3,600,000 gives 50.0, and the
        // bar shows 50 after truncation to int.
        double percent = progress.getPosition() * 100.0d / progress.getDuration();
        this.holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
        this.holder.binding.resumeProgressBar.setProgress((int) percent);
        this.holder.binding.timeRemaining.setVisibility(View.VISIBLE);
        // With 3,600,000 and 1,800,000 this gives 1,800,000 ms, shown as "30 min remaining"; a
        // position past the duration is clamped to "0 min remaining".
        long remainingMs = (long) (progress.getDuration() - progress.getPosition());
        this.holder.binding.timeRemaining.setText(TimeUnit.MILLISECONDS.toMinutes(Math.max(0L, remainingMs)) + " min remaining");
    }

    @Override
    public void onError(@NotNull Throwable error) {
    }

    @Override
    public void onComplete() {
    }
}
