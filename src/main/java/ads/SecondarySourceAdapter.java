/*
 * Lists series for the player's secondary source; PlayerMediaListAdapter supplies the rows and the
 * shared state, and this subclass only overrides open. A tapped series' numeric id, turned into a
 * string, goes with the API key from the server settings to getSeriesShow, and the player opens
 * the result as a list of seasons.
 */
package ads;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import core.AppContext;
import managers.AdSettings;
import model.Movie;
import prefs.UserPrefs;
import repository.DetailsRepository;

/** The series of the genre picked in the player's secondary source spinner: a tapped one lists its seasons. */
public final class SecondarySourceAdapter extends PlayerMediaListAdapter {

    public final DetailsRepository repository;
    public final DetailsRepository mediaRepository;

    public SecondarySourceAdapter(EasyPlexMainPlayer player, LinkListener playerHost, AdSettings prefs,
            AppContext settings, UserPrefs userPrefs, DetailsRepository repository,
            DetailsRepository mediaRepository) {
        super(player, playerHost, prefs, settings, userPrefs);
        this.repository = repository;
        this.mediaRepository = mediaRepository;
    }

    @Override
    protected void open(EasyPlexMainPlayer player, Movie serie) {
        // settings is the AppContext passed to the superclass; its getSettings() must return
        // non-null settings here, or reading apiKey throws.
        player.openSeasons(repository.apiService.api.getSeriesShow(String.valueOf(serie.getId()),
                settings.getSettings().apiKey));
    }
}
