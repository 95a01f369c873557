package util;

import android.content.Context;

import app.util.ViewUtils;

/**
 * Opens a picked link in the app's player, with the item it belongs to and the settings that
 * go with it (user agent, player type).
 */
public final class PlayerLauncher {

    private PlayerLauncher() {
    }

    /** An episode's link. */
    public static void playEpisodeLink(Context context, String url, Object item, Object settings) {
        ViewUtils.playEpisodeLink(context, url, item, settings);
    }

    /** A stream's link. */
    public static void playStream(Context context, String url, Object item, Object settings) {
        ViewUtils.playStream(context, url, item, settings);
    }

    /** A link picked from a server list of a stream. */
    public static void playServerStream(Context context, String url, Object item, Object settings) {
        ViewUtils.playStream(context, url, item, settings);
    }
}
