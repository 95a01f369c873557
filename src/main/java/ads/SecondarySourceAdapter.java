package ads;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import core.AppContext;
import managers.AdSettings;
import prefs.UserPrefs;
import repository.DetailsRepository;

/** The series of the genre picked in the player's secondary source spinner. */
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
}
