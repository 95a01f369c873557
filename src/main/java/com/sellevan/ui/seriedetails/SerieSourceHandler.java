package com.sellevan.ui.seriedetails;

/**
 * The source dialog of a serie's details screen, as its player buttons see it
 * (DialogItemClickListener kind 3): they play through the screen's source callback.
 */
public final class SerieSourceHandler {
    public final SerieDetailsActivity.SourceCallback callback;

    public SerieSourceHandler(SerieDetailsActivity.SourceCallback callback) {
        this.callback = callback;
    }
}
