/*
 * Keeps one media item's download progress bar and size label in step with PlaybackProgress
 * updates delivered to this LiveData observer. An update is shown only when it is non-null, has a
 * media id and a downloaded count, its media id equals this item's id as a string, and its device
 * id equals the current device's. Every other update, null included, resets the bar to 0 and hides
 * all four views.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.history.PlaybackProgress;
import app.media.AdSource;
import app.util.ViewUtils;

public final class DownloadProgressObserver implements Observer {
    public final StreamFragment.StreamCallbacks owner;
    public final AdSource movie;
    public final ProgressBar progressBar;
    public final LinearLayout progressContainer;
    public final TextView sizeLabel;
    public final LinearLayout sizeContainer;

    public DownloadProgressObserver(StreamFragment.StreamCallbacks owner, AdSource movie,
                                    ProgressBar progressBar, LinearLayout progressContainer,
                                    TextView sizeLabel, LinearLayout sizeContainer) {
        this.owner = owner;
        this.movie = movie;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.sizeLabel = sizeLabel;
        this.sizeContainer = sizeContainer;
    }

    @Override
    public final void onChanged(Object obj) {
        PlaybackProgress progress = (PlaybackProgress) obj;
        // The id comparison is done on strings, so an item with id 42 matches a progress record
        // whose media id is "42".
        if (progress != null && progress.getMediaId() != null && progress.getDownloaded() != null
                && progress.getMediaId().equals(String.valueOf(this.movie.getId()))
                && ViewUtils.getDeviceId(this.owner.fragment.context).equals(progress.getDeviceId())) {
            // show download UI
            double percent = (progress.getDownloaded().intValue() * 100.0) / progress.getTotal().intValue();
            this.progressBar.setVisibility(View.VISIBLE);
            this.progressContainer.setVisibility(View.VISIBLE);
            // The percent is truncated to an int: 250 of 1000 gives 25.0 and progress 25, while 1
            // of 3 gives 33.33 and progress 33.
            this.progressBar.setProgress((int) percent);
            this.sizeLabel.setText(ViewUtils.formatSpeed(android.support.v4.media.c_2.d(progress,
                    progress.getTotal().intValue()), true));
            this.sizeLabel.setVisibility(View.VISIBLE);
            this.sizeContainer.setVisibility(View.VISIBLE);
        } else {
            // hide download UI
            this.progressBar.setProgress(0);
            this.progressBar.setVisibility(View.GONE);
            this.sizeLabel.setVisibility(View.GONE);
            this.progressContainer.setVisibility(View.GONE);
            this.sizeContainer.setVisibility(View.GONE);
        }
    }
}
