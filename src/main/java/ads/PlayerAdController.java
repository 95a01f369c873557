package ads;

import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import core.AppContext;
import managers.AdSettings;
import managers.Session;
import managers.SessionManager;
import model.Movie;

/**
 * The interstitial gate of the player's next title: the configured network's ad is shown first
 * and the title plays in the player (its context) once the ad is closed.
 */
public class PlayerAdController {

    public final Context context;
    public final AppContext settingsManager;
    /** The user's subscription state, read with c_2.c. */
    public final AdSettings authManager;
    public final UserManager userManager;
    public MaxInterstitialAd maxInterstitialAd;

    public PlayerAdController(EasyPlexMainPlayer player, AppContext appContext, AdSettings authManager,
            SessionManager sessionManager) {
        this.context = player;
        this.settingsManager = appContext;
        this.authManager = authManager;
        this.userManager = new UserManager(sessionManager);
    }

    /** The signed-in user, read again before a subscriber's title plays. */
    public static final class UserManager {
        private final SessionManager sessionManager;

        UserManager(SessionManager sessionManager) {
            this.sessionManager = sessionManager;
        }

        public Session getUser() {
            return sessionManager.getSession();
        }
    }

    /** What the ad callbacks call once the ad is over. */
    public static class AdCompletionHandler {
        public static final int state = 0;

        public final PlayerAdController outer;

        public AdCompletionHandler(PlayerAdController outer) {
            this.outer = outer;
        }

        public void playMovie(Movie movie) {
            ((EasyPlexMainPlayer) outer.context).playMedia(movie);
        }

        /** The ad ended: the title plays and the next interstitial is loaded. */
        public void onAdFinished(Movie movie) {
            playMovie(movie);
            if (outer.maxInterstitialAd != null) {
                outer.maxInterstitialAd.loadAd();
            }
        }
    }
}
