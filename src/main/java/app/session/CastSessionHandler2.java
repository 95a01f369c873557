package app.session;

import android.content.Context;

import core.AppContext;

/**
 * A list of movies and series whose rows open the player picker: the screen's context and the
 * app's settings that the picked stream is played with.
 */
public class CastSessionHandler2 {
    public final Context context;
    public final AppContext config;

    public CastSessionHandler2(Context context, AppContext config) {
        this.context = context;
        this.config = config;
    }

    /** One row of the list, holding the list for the player picker's click listeners. */
    public static class CastSessionHandler {
        public final CastSessionHandler2 owner;

        public CastSessionHandler(CastSessionHandler2 owner) {
            this.owner = owner;
        }
    }
}
