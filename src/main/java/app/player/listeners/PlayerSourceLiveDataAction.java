/*
 * Maps a selected source id to a LiveData list of player sources. paged is false, so only the
 * first page is requested and no next key follows; the page number is not passed to
 * getPlayerSources.
 */
package app.player.listeners;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

/** Turns the streaming category the player selected into the list of its streams (one page). */
public final class PlayerSourceLiveDataAction implements Function<String, LiveData<PagedList<Movie>>> {

    public final EasyPlexMainPlayer player;

    public PlayerSourceLiveDataAction(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public LiveData<PagedList<Movie>> apply(String sourceId) {
        // An id that is not a decimal integer throws NumberFormatException here.
        int id = Integer.parseInt(sourceId);
        String apiKey = player.settingsManager.getSettings().apiKey;
        return GenrePageDataSource.pagedList(page -> player.repository.apiService.getPlayerSources(id, apiKey), false);
    }
}
