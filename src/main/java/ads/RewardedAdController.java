package ads;

import android.content.Context;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import core.AppContext;
import model.Movie;

/**
 * The rewarded gate of a title picked in the player: the title plays in the player (its context)
 * once the rewarded ad was watched.
 */
public class RewardedAdController {

    public final Context context;
    public final AppContext settingsManager;

    public RewardedAdController(EasyPlexMainPlayer player, AppContext appContext) {
        this.context = player;
        this.settingsManager = appContext;
    }

    public static void playMovie(RewardedAdController controller, Movie movie) {
        ((EasyPlexMainPlayer) controller.context).playMedia(movie);
    }

    /** What the ad callbacks report to. */
    public static class RewardedAdHandler {
        public final RewardedAdController outer;

        public RewardedAdHandler(RewardedAdController outer) {
            this.outer = outer;
        }
    }
}
