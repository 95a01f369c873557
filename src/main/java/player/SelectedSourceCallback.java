/*
 * Takes the qualities resolved for one SourceList and casts the first quality's url together with
 * the list's first source. The context and app context are reached through the loader's enclosing
 * objects.
 */
package player;

import android.widget.Toast;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.media.AdSource;
import app.quality.QualityOption;
import app.util.ViewUtils;
import loaders.StreamLoader;
import sources.SourceList;

/** The qualities resolved for the chosen video group: the first one is cast from its first source. */
public final class SelectedSourceCallback implements CastHelper.CastHelperCallbacks {
    public final StreamLoader loader;
    public final SourceList item;

    public SelectedSourceCallback(StreamLoader loader, SourceList item) {
        this.loader = loader;
        this.item = item;
    }

    @Override
    public void onError() {
        Toast.makeText(loader.this$1.this$0.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        // An empty source list is handled like a failed resolution, because get(0) on it would
        // throw.
        if (qualities == null || qualities.isEmpty() || item.getSources().isEmpty()) {
            onError();
            return;
        }
        // Only index 0 of both lists is used, and multiple is ignored. The first source is cast to
        // AdSource, so any other type there throws ClassCastException.
        ViewUtils.castSource(loader.this$1.this$0.context, qualities.get(0).url, (AdSource) item.getSources().get(0),
                loader.this$1.this$0.appContext);
    }
}
