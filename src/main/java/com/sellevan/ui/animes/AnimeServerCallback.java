package com.sellevan.ui.animes;

import app.cast.CastHelper;

/**
 * A quality callback of the anime details screen that also serves the web-cast choice of the
 * player dialog: streamCallback is the screen's handle for the web-cast app's headers.
 */
public abstract class AnimeServerCallback implements CastHelper.CastHelperCallbacks {
    public final AnimeDetailsActivity.StreamCallback streamCallback;

    protected AnimeServerCallback(AnimeDetailsActivity activity) {
        this.streamCallback = new AnimeDetailsActivity.StreamCallback(activity);
    }
}
