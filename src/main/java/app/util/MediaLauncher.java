package app.util;

import android.content.Context;

import core.AppContext;

/**
 * Opens a picked link in the app's player: a movie's episode link, or a stream of a source.
 */
public final class MediaLauncher {

    private MediaLauncher() {
    }

    /** Plays link, an episode link of movie, in the app's player. */
    public static void openLink(Context context, Object movie, AppContext settings, String link) {
        ViewUtils.playMovieLink(context, link, movie, settings);
    }

    /** Plays url, a link of the stream source, in the app's player. */
    public static void openStream(AppContext settings, String url, Object source, Context context) {
        ViewUtils.playStream(context, url, source, settings);
    }
}
