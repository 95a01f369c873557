/*
 * Receives the qualities resolved for a serie's source list and plays the first quality's URL,
 * passing the list's first source as an AdSource, through ViewUtils.playSource on callbacks.val$e.
 * Any failure shows a short "Error" toast on that same object instead.
 */
package com.sellevan.ui.seriedetails;

import android.widget.Toast;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.media.AdSource;
import app.quality.QualityOption;
import app.util.ViewUtils;
import sources.SourceList;

/** The qualities resolved for a serie's video group: the first one plays from its first source. */
public final class SerieServerCallback implements CastHelper.CastHelperCallbacks {
    public final SerieDetailsActivity.ServersCallback callbacks;
    public final SourceList item;

    public SerieServerCallback(SerieDetailsActivity.ServersCallback callbacks, SourceList item) {
        this.callbacks = callbacks;
        this.item = item;
    }

    @Override
    public void onError() {
        Toast.makeText(callbacks.val$e, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        // Each of the three empty cases goes to onError before any get(0), which would otherwise
        // throw IndexOutOfBoundsException on an empty list.
        if (qualities == null || qualities.isEmpty() || item.getSources().isEmpty()) {
            onError();
            return;
        }
        ViewUtils.playSource(callbacks.val$e, qualities.get(0).url, (AdSource) item.getSources().get(0), callbacks.val$e.appContext);
    }
}
