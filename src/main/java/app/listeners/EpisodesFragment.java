/*
 * Shows a series' episodes one season at a time, using a Movie passed in the fragment arguments
 * under serieDetail. onCreateView drops seasons named Specials and fills the season spinner. On
 * each pick it writes the season number into viewModel.seasonNumber, which a switchMap turns into
 * that season's episode LiveData. Each pick also builds a fresh StreamFragment with its own
 * EpisodeAdapter and sets it as the RecyclerView adapter, while one DispatchingObserver, attached
 * on the first pick, receives the loaded episodes. The injected fields must be set before
 * onCreateView runs, since it reads viewModelFactory directly.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sellevan.R;
import com.sellevan.di.Injectable;
import com.sellevan.ui.viewmodels.AnimeViewModel;

import bindings.EpisodesFragmentBinding;
import episodes.EpisodeAdapter;
import model.Movie;
import managers.AdSettings;
import core.AppContext;
import managers.SessionManager;
import ne.SettingsManager;
import app.ui2.DispatchingObserver;
import repository.DetailsRepository;
import media.MediaItem2;
import qc.CaptionTrack;

import java.util.Iterator;

import javax.inject.Inject;

public class EpisodesFragment extends Fragment implements Injectable {

    public AnimeViewModel viewModel;
    public EpisodesFragmentBinding binding;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SharedPreferences preferences;
    @Inject
    public AppContext userSession;
    @Inject
    public AdSettings userSettings;
    @Inject
    public DetailsRepository networkHelper;
    @Inject
    public SessionManager sessionManager;
    @Inject
    public SettingsManager settingsManager;

    public String episodeId;
    public StreamFragment episodesAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_episodes_fragment, container, false, null);
        // Scoped to this fragment, so the same AnimeViewModel outlives a recreation of the view.
        viewModel = new ViewModelProvider(EpisodesFragment.this, viewModelFactory).get(AnimeViewModel.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.requireActivity()));
        // Keeps up to four off-screen rows bound before they go back to the recycled pool.
        binding.recyclerView.setItemViewCacheSize(4);

        Bundle bundle = this.requireArguments();
        // Precondition: the arguments carry a Movie under this key; it is used below without a
        // null check.
        Movie serieDetail = bundle.getParcelable("serieDetail");
        // The last track's id is the one kept
        for (CaptionTrack episode : serieDetail.getCaptionTracks()) {
            // With no caption tracks, episodeId stays null and is passed on as null to each
            // adapter built below.
            episodeId = String.valueOf(episode.getId());
        }

        // A null or empty season list leaves the spinner with no items and no listener, so no
        // adapter is ever set.
        if (serieDetail.getSeasons() != null) {

            if (!serieDetail.getSeasons().isEmpty()) {
                // Removing through the iterator avoids the ConcurrentModificationException a
                // for-each loop would throw; the name match is exact and case-sensitive.
                Iterator<MediaItem2> itr = serieDetail.getSeasons().iterator();
                while (itr.hasNext()) {
                    MediaItem2 season = itr.next();
                    if (season.getName().equals("Specials")) {
                        itr.remove();
                    }
                }
                binding.seasonsSpinner.setItem(serieDetail.getSeasons());
                binding.seasonsSpinner.setSelection(0);
                // switchMap reapplies the a_2 function to each new seasonNumber value and follows
                // only the latest resulting LiveData.
                final androidx.lifecycle.LiveData seasonEpisodes = androidx.lifecycle.Transformations.switchMap(viewModel.seasonNumber, new com.paypal.pyplcheckout.home.viewmodel.a_2(viewModel, 2));
                final DispatchingObserver seasonEpisodesObserver = new DispatchingObserver(EpisodesFragment.this, 11);
                binding.seasonsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        MediaItem2 item = (MediaItem2) parent.getItemAtPosition(position);
                        String mediaNumber = String.valueOf(item.getNumber());
                        String mediaName = item.getName();
                        String mediaId = item.getId();
                        // Setting the value makes the switchMap start the load for this season.
                        viewModel.seasonNumber.setValue(mediaNumber);
                        // A new adapter is built on every pick, so nothing from the previous
                        // season's adapter carries over.
                        episodesAdapter = new StreamFragment(serieDetail.getId(), mediaId, mediaNumber, mediaName, preferences, userSettings, userSession, networkHelper, serieDetail.getTitle(),
                                serieDetail.getPosterPath(), sessionManager, requireActivity(), serieDetail.getBackdropPath(), serieDetail, episodeId, serieDetail.getOverview());
                        episodesAdapter.episodeAdapter = new EpisodeAdapter(requireActivity(), serieDetail.getName(), mediaNumber, viewModel, sessionManager, settingsManager);
                        // One observer for the view's lifetime, added on the first pick; it hands
                        // each season's episodes to the adapter current when they arrive.
                        if (!seasonEpisodes.hasObservers()) {
                            seasonEpisodes.observe(getViewLifecycleOwner(), seasonEpisodesObserver);
                        }
                        binding.recyclerView.setAdapter(episodesAdapter);
                    }

                    @Override
                    public final void onNothingSelected(AdapterView<?> parent) {
                        // Do nothing
                    }
                });
            }
        }

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter and the binding lets the old views be collected while the fragment
        // itself stays alive, for example on the back stack.
        binding.recyclerView.setAdapter(null);
        binding.container.removeAllViews();
        binding = null;
    }
}
