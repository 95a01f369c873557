/*
 * RxJava observer that turns a server resume record into the progress bar and remaining-time label
 * of one episode row. Only onNext acts; subscription, errors and completion are ignored, so a
 * failed request leaves the row as the layout draws it.
 */
package ads;

import android.view.View;

import io.reactivex.rxjava3.disposables.Disposable;
import app.media.AdSource;
import org.jetbrains.annotations.NotNull;
import app.history.PlaybackProgress;
import io.reactivex.rxjava3.core.Observer;
import app.util.ViewUtils;

public final class PlaybackProgressObserver implements Observer {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final AdSource data;

    public PlaybackProgressObserver(EpisodesAdapter.EpisodeViewHolder holder, AdSource data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        PlaybackProgress playbackProgress = (PlaybackProgress) value;
        EpisodesAdapter.EpisodeViewHolder episodeHolder = this.holder;
        // The record is shown only when it has an episode id and a position, its id equals this
        // episode's id as a string, and its device id equals this device's. Any mismatch clears
        // and hides both views, which also resets a recycled row.
        if (playbackProgress.getEpisodeId() == null || playbackProgress.getPosition() == null || !playbackProgress.getEpisodeId().equals(String.valueOf(this.data.getId())) || !ViewUtils.getDeviceId(episodeHolder.getAdapter().context).equals(playbackProgress.getDeviceId())) {
            episodeHolder.binding.resumeProgressBar.setProgress(0);
            episodeHolder.binding.resumeProgressBar.setVisibility(View.GONE);
            episodeHolder.binding.timeRemaining.setVisibility(View.GONE);
            return;
        }
        // Percent watched: position 1 800 000 of duration 3 600 000 gives 50.0, cast down to 50.
        // getDuration must be non-null here.
        double percent = (playbackProgress.getPosition().intValue() * 100.0d) / playbackProgress.getDuration().intValue();
        episodeHolder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
        episodeHolder.binding.resumeProgressBar.setProgress((int) percent);
        // The label (hidden by the layout and by the branch above) shows the minutes left, as the
        // device-progress observer of the same row (livedata.ResumeObserver) does.
        long remainingMs = (long) (playbackProgress.getDuration() - playbackProgress.getPosition());
        episodeHolder.binding.timeRemaining.setText(java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(Math.max(0L, remainingMs)) + " min remaining");
        episodeHolder.binding.timeRemaining.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onError(@NotNull Throwable error) {
    }

    @Override
    public final void onComplete() {
    }
}
