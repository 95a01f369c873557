package android.support.v4.media;

import app.history.PlaybackProgress;
import managers.AdSettings;

/**
 * The program's small shared helpers: the signed-in user's subscription flag that the play and
 * unlock branches test, the time left of a saved progress, and the episode label builder.
 */
public final class c_2 {

    /**
     * 1 when the signed-in user holds an active subscription, 0 otherwise (also with nobody
     * signed in). Callers let a subscriber play premium items without an ad.
     */
    public static int c(AdSettings store) {
        return store.getPremium();
    }

    public static int c(managers.SessionManager session) {
        return session.getPremium();
    }

    /** The subscription flag the settings screen stores from the server's answer (key "premuim"). */
    public static int c(android.content.SharedPreferences preferences) {
        return preferences.getInt("premuim", 0);
    }

    /**
     * What is left of total once the saved position is subtracted, for the "time left" labels.
     */
    public static long d(PlaybackProgress progress, int total) {
        return total - progress.getPosition().intValue();
    }

    /**
     * Starts an episode label: prefix, value, suffix (as "S0" + 2 + "E"); callers append the
     * rest.
     */
    public static StringBuilder g(String prefix, Object value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }
}
