package ads;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import core.AppContext;
import managers.AdSettings;
import model.Movie;
import prefs.UserPrefs;
import repository.DetailsRepository;

/** The animes of the genre picked in the player's tertiary source spinner: a tapped one lists its seasons. */
public final class TertiarySourceAdapter extends PlayerMediaListAdapter {

    public final DetailsRepository repository;

    public TertiarySourceAdapter(EasyPlexMainPlayer player, LinkListener playerHost, AdSettings prefs,
            AppContext settings, UserPrefs userPrefs, DetailsRepository repository) {
        super(player, playerHost, prefs, settings, userPrefs);
        this.repository = repository;
    }

    @Override
    protected void open(EasyPlexMainPlayer player, Movie anime) {
        player.openSeasons(repository.apiService.api.getAnimeShow(String.valueOf(anime.getId()),
                settings.getSettings().apiKey));
    }
}
