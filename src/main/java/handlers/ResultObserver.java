/*
 * Renders the LiveData value for the row whose holder and episode were given at construction: each
 * onChanged call either fills both resume views or hides both.
 */
package handlers;

import android.view.View;

import java.util.concurrent.TimeUnit;

import androidx.lifecycle.Observer;

import ads.EpisodeAdapter;
import app.history.PlaybackProgress;
import app.media.Episode;

/**
 * The resume point saved on the device for a row of the player's episode list (kind 2): a saved
 * position of this episode shows as a bar and the minutes left; anything else hides both.
 */
public final class ResultObserver implements Observer<Object> {
    public final int kind;
    public final EpisodeAdapter.EpisodeHolder holder;
    public final Episode episode;

    public ResultObserver(int kind, EpisodeAdapter.EpisodeHolder holder, Episode episode) {
        this.kind = kind;
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onChanged(Object value) {
        // Any value that is not a PlaybackProgress, including null, counts as no saved position.
        PlaybackProgress progress = value instanceof PlaybackProgress ? (PlaybackProgress) value : null;
        // A saved id of another episode hides the row's progress; a null id is taken as this
        // episode's.
        if (progress == null || progress.getPosition() == null || progress.getDuration() == null
                || progress.getDuration() <= 0
                || (progress.getEpisodeId() != null && !progress.getEpisodeId().equals(String.valueOf(this.episode.getId())))) {
            // Reset to 0 as well as hidden so a reused row cannot show an earlier episode's
            // percentage.
            this.holder.binding.resumeProgressBar.setProgress(0);
            this.holder.binding.resumeProgressBar.setVisibility(View.GONE);
            this.holder.binding.timeRemaining.setVisibility(View.GONE);
            return;
        }
        // Truncated to a whole percent: 1,500,000 of 3,000,000 ms gives 50.
        double percent = progress.getPosition() * 100.0d / progress.getDuration();
        this.holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
        this.holder.binding.resumeProgressBar.setProgress((int) percent);
        this.holder.binding.timeRemaining.setVisibility(View.VISIBLE);
        // Negative remainders clamp to 0; 1,500,000 ms left shows as 25 min remaining.
        long remainingMs = (long) (progress.getDuration() - progress.getPosition());
        this.holder.binding.timeRemaining.setText(TimeUnit.MILLISECONDS.toMinutes(Math.max(0L, remainingMs)) + " min remaining");
    }
}
