/*
 * Handles the result of resolving a link's qualities. On success with a list it shows a dialog of
 * quality names, and DownloadChoiceClickListener handles the choice; on success with a null list
 * it shows a "NULL" toast. On failure it builds a PlaybackRequest from the player's current status
 * and the first quality's URL, stores it on the adapter, loads it and hides the player panels.
 */
package ads;

import android.widget.Toast;

import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import app.cast.CastHelper.CastHelperCallbacks;
import app.ui.DownloadChoiceClickListener;
import java.util.ArrayList;
import controller.PlaybackStatusView;
import episodes.EpisodeItem;
import app.quality.QualityOption;
import playback.PlaybackRequest;

public final class QualitySourceCallback implements CastHelperCallbacks {
    /**
     * Set to the same view holder as holder; the method body reads this one.
     */
    public final LinkAdapter.LinkViewHolder owner;
    /** The link row, as the choice listeners reach it. */
    public final LinkAdapter.LinkViewHolder holder;
    public final EpisodeItem details;

    public QualitySourceCallback(LinkAdapter.LinkViewHolder linkViewHolder, EpisodeItem episodeItem) {
        this.owner = linkViewHolder;
        this.holder = linkViewHolder;
        this.details = episodeItem;
    }

    @Override
    public final void onTaskCompleted(ArrayList<QualityOption> qualities, boolean success) {
        EpisodeItem episodeItem = this.details;
        LinkAdapter.LinkViewHolder linkViewHolder = this.owner;
        if (success) {
            if (qualities != null) {
                // The labels array has one entry per quality, in list order, so the dialog index
                // matches the list index the click listener receives.
                CharSequence[] qualityStrings = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    qualityStrings[i] = ((QualityOption) qualities.get(i)).quality;
                }
                // Let the user pick one of the resolved qualities
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(linkViewHolder.outer.context,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(linkViewHolder.outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualityStrings, new DownloadChoiceClickListener(this, qualities, episodeItem, 1));
                builder.show();
            } else {
                Toast.makeText(linkViewHolder.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The failure path still reads qualities.get(0), so even when success is false the
            // list must be non-null and hold at least one entry.
            String id = ((PlaybackStatusView) ((EasyPlexMainPlayer) linkViewHolder.outer.context).getPlaybackStatus()).getMediaId();
            String quality = ((PlaybackStatusView) ((EasyPlexMainPlayer) linkViewHolder.outer.context).getPlaybackStatus()).getQuality();
            String title = ((PlaybackStatusView) ((EasyPlexMainPlayer) linkViewHolder.outer.context).getPlaybackStatus()).getTitle();
            String link = String.valueOf(((PlaybackStatusView) ((EasyPlexMainPlayer) linkViewHolder.outer.context).getPlaybackStatus()).getLink());
            String source = ((QualityOption) qualities.get(0)).url;
            String poster = ((PlaybackStatusView) ((EasyPlexMainPlayer) linkViewHolder.outer.context).getPlaybackStatus()).getImageUrl();
            // The request is stored on the adapter before it is loaded. Most slots are null, the
            // episode number and total are 0 and the rating is 0.0, while media type, poster,
            // backdrop and year come from the episode item.
            linkViewHolder.outer.request = PlaybackRequest.create(id, null, title, quality, poster,
                    source, link, null, null, null, null, null, null, null, null, null, null,
                    episodeItem.getMediaType(), null, null, 0, 0, null, null,
                    0.0F, episodeItem.getPosterUrl(), episodeItem.getBackdropUrl(), episodeItem.getYear());
            ((EasyPlexMainPlayer) linkViewHolder.outer.context).loadRequest(linkViewHolder.outer.request);
            ((EasyPlexMainPlayer) linkViewHolder.outer.handler).hidePanels();
        }
    }

    @Override
    public final void onError() {
        // Failures show only a short toast; nothing is loaded.
        Toast.makeText(this.owner.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
