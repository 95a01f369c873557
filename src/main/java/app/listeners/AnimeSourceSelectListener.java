/*
 * Reacts to a source being picked in an AdapterView on the anime details screen. The chosen
 * MediaItem2 sets the view model's selected source id, then a fresh episode adapter is built from
 * that source, the anime's Movie data and the activity's services, and the episode list is
 * re-bound to it. A switchMap over the source id is observed for the activity's lifecycle, and
 * finally the activity is marked loaded and asked to check its loading state.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.viewmodels.AnimeViewModel;

import model.Movie;
import media.MediaItem2;

public final class AnimeSourceSelectListener implements AdapterView.OnItemSelectedListener {
    public final AnimeDetailsActivity activity;
    public final Movie animeData;

    public AnimeSourceSelectListener(AnimeDetailsActivity activity, Movie animeData) {
        this.activity = activity;
        this.animeData = animeData;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The adapter's item at this position must be a MediaItem2; any other type throws
        // ClassCastException.
        MediaItem2 selectedMediaItem = (MediaItem2) adapterView.getItemAtPosition(position);
        String sourceId = String.valueOf(selectedMediaItem.getId());
        String sourceName = selectedMediaItem.getName();
        String videoTitle = selectedMediaItem.getTitle();

        activity.viewModel.selectedSourceId.setValue(sourceId);
        activity.episodeAdapter = new EpisodeListAdapter(
                animeData.getId(),
                videoTitle,
                sourceId,
                sourceName,
                activity.preferences,
                activity.authManager,
                activity.settingsManager,
                activity.mediaRepository,
                animeData.getTitle(),
                animeData.getPremium(),
                activity.tokenManager,
                activity,
                animeData.getPosterPath(),
                animeData,
                activity.playbackOptions,
                animeData.getExternalId()
        );

        AnimeViewModel viewModel = activity.viewModel;
        androidx.lifecycle.Transformations.switchMap(viewModel.selectedSourceId, new com.paypal.pyplcheckout.home.viewmodel.a_2(viewModel, 2))
                .observe(activity, new com.paypal.pyplcheckout.billingagreements.view.customview.b_2(this, 6));
        activity.binding.episodesList.setAdapter(activity.episodeAdapter);
        // The flag is set before checkLoaded so that the check sees this screen's episodes as
        // loaded.
        activity.isLoaded = true;
        activity.checkLoaded();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        //Not handled
    }
}
