package ads;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import core.AppContext;
import managers.AdSettings;
import model.Movie;
import prefs.UserPrefs;

/** The streams of the streaming category picked in the player's source spinner. */
public final class PlayerSourceAdapter extends PlayerMediaListAdapter {

    public PlayerSourceAdapter(EasyPlexMainPlayer player, LinkListener playerHost, AdSettings prefs,
            AppContext settings, UserPrefs userPrefs) {
        super(player, playerHost, prefs, settings, userPrefs);
    }

    @Override
    protected String kind() {
        return "streaming";
    }

    /** A stream plays at once: premium only for a subscriber, and with watch-an-ad on a free one after the ad. */
    @Override
    public void play(Movie stream) {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) context;
        app.ui.WatchAdsUnlockDialog.gate(player, settings, prefs, premium(stream), () -> open(player, stream));
    }

    /** A stream's premium flag, as the streaming details' Play reads it. */
    @Override
    protected int premium(Movie stream) {
        return stream.getStreamPremium();
    }
}
