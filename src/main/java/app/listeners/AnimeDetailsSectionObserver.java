/*
 * Drives the resume section of the anime details screen and the list on the My List screen. The
 * kind picks the branch and decides what the two untyped fields hold. Kind 0 watches AnimeDetails,
 * shows the resume row and fetches playback progress in one of two ways: it observes a local
 * LiveData with a kind-1 instance of this class, or it makes a remote call handled by
 * ResumeProgressObserver. Kind 1 receives that PlaybackProgress and either fills the progress bar
 * and remaining time or hides them. Any other kind loads a list into a MyListAdapter and attaches
 * it to the fragment's list view.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.sellevan.ui.animes.AnimeDetailsActivity;

import java.util.List;

import app.databinding.FragmentMyListBinding;
import app.history.PlaybackProgress;
import app.media.AnimeDetails;
import model.Movie;
import app.ui.mylist.MyListAdapter;
import app.ui.mylist.MyListFragment;
import app.util.ViewUtils;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class AnimeDetailsSectionObserver implements Observer {
    /**
     * Kinds 0 and 1 hold an AnimeDetailsActivity here, and every other kind holds a
     * MyListFragment.
     */
    public final Object activity;
    /**
     * Holds the Movie for the play button in kind 0, the AnimeDetails the progress must match in
     * kind 1, and the MyListAdapter in other kinds.
     */
    public final Object extra;
    public final int kind;
    /**
     * The local-progress LiveData being observed right now, kept so that the next change can
     * detach the old observer before attaching a new one; only kind 0 uses it.
     */
    private LiveData localProgress;
    private AnimeDetailsSectionObserver localProgressObserver;

    public AnimeDetailsSectionObserver(int kind, Object activity, Object extra) {
        this.kind = kind;
        this.activity = activity;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.activity;
                Movie movie = (Movie) this.extra;
                AnimeDetails details = (AnimeDetails) value;
                // Null details hide the whole resume row.
                if (details != null) {
                    activity.binding.resumeLayout.setVisibility(View.VISIBLE);
                    activity.binding.resumeTitle.setText(details.getName());
                    // History mode 1 reads progress from local storage. Any other mode asks the
                    // remote API, passing the user's API token from settings.
                    if (activity.settingsManager.getSettings().getHistoryMode() == 1) {
                        // parseInt throws NumberFormatException if the id is not numeric. Every
                        // non-null change replaces the previous local progress observer.
                        if (localProgress != null) {
                            localProgress.removeObserver(localProgressObserver);
                        }
                        // This kind-1 instance is bound to these details, so it can reject
                        // progress that belongs to another title.
                        localProgressObserver = new AnimeDetailsSectionObserver(1, activity, details);
                        localProgress = activity.mediaRepository.getLocalProgress(Integer.parseInt(details.id));
                        localProgress.observe(activity, localProgressObserver);
                    } else {
                        // The remote request runs on the IO scheduler, and its result is delivered
                        // on the main thread, where ResumeProgressObserver can update views.
                        activity.mediaRepository.getRemoteProgress(String.valueOf(details.id), activity.settingsManager.getSettings().apiToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResumeProgressObserver(activity, details));
                    }

                    activity.binding.resumePlayButton.setOnClickListener(new com.paypal.pyplcheckout.utils.c_2(1, activity, movie, details));
                } else {
                    activity.binding.resumeLayout.setVisibility(View.GONE);
                }
                break;
            case 1:
                AnimeDetailsActivity animeActivity = (AnimeDetailsActivity) this.activity;
                AnimeDetails animeDetails = (AnimeDetails) this.extra;
                PlaybackProgress playbackProgress = (PlaybackProgress) value;
                // When no progress is stored, the bar is reset to 0 and the bar, time and layout
                // are all hidden.
                if (playbackProgress == null) {
                    animeActivity.binding.resumeProgressBar.setProgress(0);
                    animeActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                    animeActivity.binding.remainingTime.setVisibility(View.GONE);
                    animeActivity.binding.resumeProgressLayout.setVisibility(View.GONE);
                    break;
                } else {
                    animeActivity.getClass();
                    // Progress missing a media id, position or duration is treated the same as no progress.
                    if (playbackProgress.getMediaId() == null || playbackProgress.getPosition() == null || playbackProgress.getDuration() == null) {
                        animeActivity.binding.resumeProgressBar.setProgress(0);
                        animeActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                        animeActivity.binding.remainingTime.setVisibility(View.GONE);
                        animeActivity.binding.resumeProgressLayout.setVisibility(View.GONE);
                        return;
                    } else if (!playbackProgress.getMediaId().equals(animeDetails.id) || !ViewUtils.getDeviceId(animeActivity).equals(playbackProgress.getDeviceId())) {
                        animeActivity.binding.resumeProgressBar.setProgress(0);
                        animeActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                        animeActivity.binding.remainingTime.setVisibility(View.GONE);
                        animeActivity.binding.resumeProgressLayout.setVisibility(View.GONE);
                        return;
                    } else {
                        // Percentage of the media watched. Example: position 1500 of duration 6000
                        // gives 25.0, and the bar shows 25. A zero duration gives Infinity, which
                        // the int cast turns into Integer.MAX_VALUE.
                        double percent = playbackProgress.getPosition().intValue() * 100.0 / playbackProgress.getDuration().intValue();
                        animeActivity.binding.resumeProgressLayout.setVisibility(View.VISIBLE);
                        animeActivity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                        animeActivity.binding.resumeProgressBar.setProgress((int) percent);
                        // The remaining-time text is formatted by ViewUtils.formatTime from a
                        // value computed from the progress and its duration.
                        animeActivity.binding.remainingTime.setText(ViewUtils.formatTime(android.support.v4.media.c_2.d(playbackProgress, playbackProgress.getDuration().intValue()), true));
                        return;
                    }
                }
            default:
                MyListFragment fragment = (MyListFragment) this.activity;
                MyListAdapter adapter = (MyListAdapter) this.extra;
                List list = (List) value;
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity when the list arrives.
                FragmentActivity fragmentActivity = fragment.requireActivity();
                // The adapter is given the emitted list and the hosting activity before it is told
                // to refresh.
                adapter.items = list;
                adapter.activity = fragmentActivity;
                adapter.notifyDataSetChanged();
                fragment.binding.listView.setAdapter(adapter);
                FragmentMyListBinding binding = fragment.binding;
                // The list view shows the empty view whenever the adapter has no items.
                binding.listView.setEmptyView(binding.emptyView);
                break;
        }
    }
}
