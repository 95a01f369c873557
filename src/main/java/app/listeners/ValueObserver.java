/*
 * One LiveData Observer class serves three uses, chosen by the action code. Code 0 shows or hides
 * the watch progress on a stream item row. Code 1 forwards a download list to DownloadsViewModel
 * once the database is created. Any other code passes the value to BaseSheetViewModel.b with the
 * owner and value.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.sellevan.ui.downloadmanager.core.storage.AppDatabase;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import app.databinding.ItemStreamBinding;
import app.downloads.DownloadsViewModel;
import app.history.PlaybackProgress;
import app.media.AdSource;
import app.util.ViewUtils;

import java.util.List;

public final class ValueObserver implements Observer {
    public final int action;
    public final Object owner;
    public final Object value;

    public ValueObserver(int action, Object owner, Object value) {
        this.action = action;
        this.owner = owner;
        this.value = value;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object data) {
        switch (this.action) {
            case 0:
                ItemStreamBinding binding = ((StreamFragment.StreamCallbacks) this.owner).binding;
                AdSource adSource = (AdSource) this.value;
                PlaybackProgress playbackProgress = (PlaybackProgress) data;
                if (playbackProgress != null) {
                    // Progress is shown only when the record has a media id and position, the
                    // media id equals the item's id as a string, and the record's user id matches
                    // the current user. Any miss resets the bar to 0 and hides both it and the
                    // text.
                    if (playbackProgress.getMediaId() == null || playbackProgress.getPosition() == null || !playbackProgress.getMediaId().equals(String.valueOf(adSource.getId())) || !ViewUtils.getUserId(((StreamFragment.StreamCallbacks) this.owner).fragment.context).equals(playbackProgress.getUserId())) {
                        binding.progressBar.setProgress(0);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.remainingText.setVisibility(View.GONE);
                        return;
                    }
                    int position = playbackProgress.getPosition().intValue();
                    int duration = playbackProgress.getDuration().intValue();
                    binding.progressBar.setVisibility(View.VISIBLE);
                    // Percent watched uses double arithmetic truncated to int: a position of 30
                    // with a duration of 120 gives 3000.0 / 120 = 25.
                    binding.progressBar.setProgress((int) ((position * 100.0d) / duration));
                    // The text comes from android.support.v4.media.c_2.d applied to the record and
                    // its duration, then formatted by ViewUtils.formatDuration.
                    binding.remainingText.setText(ViewUtils.formatDuration(android.support.v4.media.c_2.d(playbackProgress, playbackProgress.getDuration()), true));
                    binding.remainingText.setVisibility(View.VISIBLE);
                    return;
                }
                binding.progressBar.setProgress(0);
                binding.progressBar.setVisibility(View.GONE);
                binding.remainingText.setVisibility(View.GONE);
                return;
            case 1:
                DownloadsViewModel downloadsViewModel = (DownloadsViewModel) this.owner;
                AppDatabase appDatabase = (AppDatabase) this.value;
                List list = (List) data;
                downloadsViewModel.getClass();
                // Lists that arrive before databaseCreated holds a value are dropped, not queued;
                // postValue lets the update come from any thread.
                if (appDatabase.databaseCreated.getValue() != null) {
                    downloadsViewModel.items.postValue(list);
                    return;
                }
                return;
            default:
                BaseSheetViewModel.b((androidx.lifecycle.MediatorLiveData) this.owner, (BaseSheetViewModel) this.value, (Boolean) data);
                return;
        }
    }
}
