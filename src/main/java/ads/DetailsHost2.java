package ads;

import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import core.AppContext;
import managers.AdSettings;
import model.Movie;

/**
 * The player's list of other titles: a picked title plays in the player (its context) once the
 * configured interstitial is closed, or at once for a subscriber or with ads off.
 */
public class DetailsHost2 {

    public final Context context;
    public final AppContext settingsManager;
    public final AppContext settingsProvider;
    /** The user's subscription state, read with c_2.c. */
    public final AdSettings userType;
    /** Sent with each request as the page the title was opened from. */
    public final String referrer;
    /** The id of the title on the outside catalogue, sent with each request. */
    public String externalId;
    public final PremiumHandler premiumHandler = new PremiumHandler();
    public MaxInterstitialAd interstitialAd;

    public DetailsHost2(EasyPlexMainPlayer player, AppContext appContext, AdSettings userType, String referrer) {
        this.context = player;
        this.settingsManager = appContext;
        this.settingsProvider = appContext;
        this.userType = userType;
        this.referrer = referrer;
    }

    /** Plays movie from its first video in the player. */
    public void playMovie(Movie movie) {
        ((EasyPlexMainPlayer) context).playMedia(movie);
    }

    public void startPlayback(Movie movie) {
        playMovie(movie);
    }

    /** A subscriber's play: the interstitial kept for the list is not shown. */
    public final class PremiumHandler {
        public void unlock() {
            interstitialAd = null;
        }
    }

    /** The row of one title: keeps the list it reports to. */
    public static class ActivityTagHolderTwo {
        public static final int REQUEST_CODE = 0;

        public final DetailsHost2 detailsHost;
        public final DetailsHost2 outer;

        public ActivityTagHolderTwo(DetailsHost2 host) {
            this.detailsHost = host;
            this.outer = host;
        }
    }

    /** The quality list of one title: keeps the list it reports to. */
    public static class QualityPlayerCallback {
        public final DetailsHost2 detailsHost;

        public QualityPlayerCallback(DetailsHost2 host) {
            this.detailsHost = host;
        }
    }
}
