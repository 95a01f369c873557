package app.player.listeners;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

/**
 * Turns the source id the player selected into the paged list of the movies of the genre picked in the primary source spinner; kind 0 is the only
 * kind.
 */
public final class PrimaryLiveDataAction implements Function<String, LiveData<PagedList<Movie>>> {

    public final EasyPlexMainPlayer player;
    public final int kind;

    public PrimaryLiveDataAction(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<Movie>> apply(String sourceId) {
        if (kind != 0) {
            throw new IllegalStateException("No source list of kind " + kind);
        }
        int id = Integer.parseInt(sourceId);
        String apiKey = player.settingsManager.getSettings().apiKey;
        return GenrePageDataSource.pagedList(page -> player.repository.apiService.getPrimarySources(id, apiKey, page), true);
    }
}
