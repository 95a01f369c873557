/*
 * Receives one MediaItemAdapter row's quality lookup. On success it streams the first quality's
 * URL for that row's item, using the adapter's two contexts. A null or empty result shows a short
 * error toast instead.
 */
package app.ui;

import android.widget.Toast;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.quality.QualityOption;
import app.util.ViewUtils;
import media.MediaItem2;

/** The qualities resolved for a row of a MediaItemAdapter: the first one is streamed. */
public final class ServerCallback implements CastHelper.CastHelperCallbacks {
    public final MediaItemAdapter.ItemViewHolder holder;
    public final MediaItem2 item;

    public ServerCallback(MediaItemAdapter.ItemViewHolder holder, MediaItem2 item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onError() {
        Toast.makeText(holder.this$0.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        // Null and empty both go to onError, so get(0) below always has an element.
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        // The multiple flag is ignored here: even when several qualities come back, only the first
        // one is streamed.
        ViewUtils.streamMediaItem(holder.this$0.context, qualities.get(0).url, item, holder.this$0.appContext);
    }
}
