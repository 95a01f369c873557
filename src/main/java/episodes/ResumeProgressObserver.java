/*
 * Shows, in an episode's dialog, the saved playback progress it observes from LiveData. onChanged
 * hides the resume and progress layouts unless the value is a PlaybackProgress with a position and
 * a nonzero duration. Otherwise it sets the bar to the watched percentage, writes the remaining
 * time through ViewUtils.formatDuration and shows both layouts.
 */
package episodes;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.history.PlaybackProgress;
import app.media.Episode;
import app.util.ViewUtils;

/**
 * Shows, in an episode's dialog, where the user stopped in it: the share watched and the time
 * left. Without a saved position the resume part stays hidden.
 */
public final class ResumeProgressObserver implements Observer<Object> {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode episode;
    public final ProgressBar progressBar;
    public final LinearLayout progressLayout;
    public final TextView timeRemaining;
    public final LinearLayout resumeLayout;

    public ResumeProgressObserver(EpisodeAdapter.EpisodeViewHolder holder, Episode episode, ProgressBar progressBar,
            LinearLayout progressLayout, TextView timeRemaining, LinearLayout resumeLayout) {
        this.holder = holder;
        this.episode = episode;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.timeRemaining = timeRemaining;
        this.resumeLayout = resumeLayout;
    }

    @Override
    public void onChanged(Object value) {
        // Any value that is not a PlaybackProgress, null included, counts as no saved position.
        PlaybackProgress progress = value instanceof PlaybackProgress ? (PlaybackProgress) value : null;
        // A zero duration is rejected as well, since the division below would give an infinite or
        // NaN percent.
        if (progress == null || progress.getPosition() == null || progress.getDuration() == null
                || progress.getDuration() == 0) {
            resumeLayout.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
            return;
        }
        // For example, a position of 30000 and a duration of 120000 give 25.0, which the cast
        // truncates to 25.
        double percent = progress.getPosition() * 100.0 / progress.getDuration();
        progressBar.setProgress((int) percent);
        // Time left is duration minus position; the same example gives 90000.
        long left = (long) (progress.getDuration() - progress.getPosition());
        timeRemaining.setText(ViewUtils.formatDuration(left, true));
        resumeLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.VISIBLE);
    }
}
