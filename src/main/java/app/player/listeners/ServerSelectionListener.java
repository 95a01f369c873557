/*
 * Season spinner listener. On each pick it records the season index on the player, hides the
 * player UI with a delay of 5000, and shows the season name. It then rebuilds the episodes row
 * with a new EpisodesAdapter built from the player's session, settings and token objects. An empty
 * selection only hides the UI.
 */
package app.player.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import ads.EpisodesAdapter;
import model.Movie;
import media.MediaItem2;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

public final class ServerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;
    public final Movie item;

    public ServerSelectionListener(EasyPlexMainPlayer easyPlexMainPlayer, Movie movie) {
        this.player = easyPlexMainPlayer;
        this.item = movie;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Read back by GenreListSubscriber, so a reloaded season list restores this selection.
        this.player.currentSeasonPosition = position;
        ViewUtils.hidePlayerUi(this.player, true, 5000);
        // The spinner's items must be MediaItem2 instances, because this cast is unchecked.
        MediaItem2 mediaItem2 = (MediaItem2) adapterView.getItemAtPosition(position);
        String seasonId = String.valueOf(mediaItem2.getId());
        String seasonName = mediaItem2.getName();
        String movieId = String.valueOf(this.item.getId());
        String seasonNumber = mediaItem2.getSeasonNumber();
        this.player.binding.seasonName.setText(mediaItem2.getName());
        this.player.binding.recyclerEpisodes.setHasFixedSize(true);
        this.player.binding.recyclerEpisodes.setNestedScrollingEnabled(false);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and false means not reversed, so
        // episodes scroll left to right.
        this.player.binding.recyclerEpisodes.setLayoutManager(new LinearLayoutManager(this.player, 0, false));
        this.player.binding.recyclerEpisodes.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(this.player, 0)));
        // Keeps up to 20 off-screen episode views bound, so they are not rebound when scrolled
        // back into view.
        this.player.binding.recyclerEpisodes.setItemViewCacheSize(20);
        this.player.episodesAdapter = new EpisodesAdapter(movieId, seasonNumber, seasonId, seasonName, this.player.mainPlayer, this.player.sessionManager, this.player.userSettings, this.player.settingsProfile, this.player.tokenManager, this.player);
        // With PREVENT_WHEN_EMPTY, the recycler restores scroll state only once the adapter holds
        // items.
        this.player.episodesAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        EpisodesAdapter episodesAdapter = this.player.episodesAdapter;
        // The episode list is set and notified before the adapter is attached below, so the first
        // layout already sees the season's episodes.
        episodesAdapter.episodes = (java.util.List) mediaItem2.getEpisodes();
        episodesAdapter.notifyDataSetChanged();
        this.player.binding.recyclerEpisodes.setAdapter(this.player.episodesAdapter);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        ViewUtils.hidePlayerUi(this.player, true, 5000);
    }
}
