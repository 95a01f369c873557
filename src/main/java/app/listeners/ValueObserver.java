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

/**
 * LiveData observer whose action picks how owner and value are cast. Both must match the types the
 * chosen case expects.
 */
public final class ValueObserver implements Observer {
    public final int action;
    public final Object owner;
    public final Object value;

    public ValueObserver(int i, Object obj, Object obj2) {
        this.action = i;
        this.owner = obj;
        this.value = obj2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.action;
        Object obj2 = this.value;
        Object obj3 = this.owner;
        switch (i) {
            case 0:
                ItemStreamBinding binding = ((StreamFragment.StreamCallbacks) obj3).binding;
                AdSource adSource = (AdSource) obj2;
                PlaybackProgress playbackProgress = (PlaybackProgress) obj;
                // A null update, a missing id or position, a different media id or another user's
                // progress all reset and hide the bar and the remaining-time text.
                if (playbackProgress != null) {
                    // The media id is compared as text, so an item id of 42 matches a stored id of
                    // "42".
                    if (playbackProgress.getMediaId() == null || playbackProgress.getPosition() == null || !playbackProgress.getMediaId().equals(String.valueOf(adSource.getId())) || !ViewUtils.getUserId(((StreamFragment.StreamCallbacks) obj3).fragment.context).equals(playbackProgress.getUserId())) {
                        binding.progressBar.setProgress(0);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.remainingText.setVisibility(View.GONE);
                        return;
                    }
                    int intValue = playbackProgress.getPosition().intValue();
                    int intValue2 = playbackProgress.getDuration().intValue();
                    binding.progressBar.setVisibility(View.VISIBLE);
                    // Percent watched, computed in double before truncating: position 30000 of
                    // duration 120000 gives 25.
                    binding.progressBar.setProgress((int) ((intValue * 100.0d) / intValue2));
                    binding.remainingText.setText(ViewUtils.formatDuration(android.support.v4.media.c_2.d(playbackProgress, playbackProgress.getDuration()), true));
                    binding.remainingText.setVisibility(View.VISIBLE);
                    return;
                }
                binding.progressBar.setProgress(0);
                binding.progressBar.setVisibility(View.GONE);
                binding.remainingText.setVisibility(View.GONE);
                return;
            case 1:
                DownloadsViewModel downloadsViewModel = (DownloadsViewModel) obj3;
                AppDatabase appDatabase = (AppDatabase) obj2;
                List list = (List) obj;
                int i2 = DownloadsViewModel.CLASS_INIT;
                downloadsViewModel.getClass();
                // Lists that arrive before the database reports creation are dropped, not queued.
                // postValue allows this to run off the main thread.
                if (appDatabase.databaseCreated.getValue() != null) {
                    downloadsViewModel.items.postValue(list);
                    return;
                }
                return;
            default:
                // Every other action hands the Boolean to the sheet view model's handler.
                BaseSheetViewModel.b((androidx.lifecycle.MediatorLiveData) obj3, (BaseSheetViewModel) obj2, (Boolean) obj);
                return;
        }
    }
}
