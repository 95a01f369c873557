package resolvers;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.quality.QualityOption;
import linksources.LinkSource;

/**
 * Resolves one link into playable sources for the callback. fields holds the link's details as
 * the resolver was given them (slot 5: the quality label); list gathers the sources found so far,
 * which are delivered together.
 */
public final class SourceBuilder implements LinkSource {

    public final CastHelper.CastHelperCallbacks callback;
    public final Object[] fields;
    public final ArrayList<QualityOption> list = new ArrayList<>();

    public SourceBuilder(CastHelper.CastHelperCallbacks callback, Object... fields) {
        this.callback = callback;
        this.fields = fields;
    }
}
