/*
 * Handles the result of resolving a source row's qualities. On success with a list it offers the
 * quality names in a dialog handled by StreamChoiceClickListener; on success with a null list it
 * shows a "NULL" toast. On failure it builds a request almost entirely from the player's current
 * playback status, using the first quality's URL as the stream, then stores it on the adapter,
 * loads it and hides the panels. Errors show a toast.
 */
package ads;

import android.widget.Toast;

import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import app.cast.CastHelper.CastHelperCallbacks;
import java.util.ArrayList;
import app.ui.StreamChoiceClickListener;
import controller.PlaybackStatusView;
import episodes.EpisodeItem;
import app.quality.QualityOption;
import playback.PlaybackRequest;

public final class StreamSourceCallback implements CastHelperCallbacks {
    /**
     * The source row whose adapter supplies the context, the handler and the request field.
     */
    public final SourceAdapter.SourceViewHolder owner;
    /**
     * Used for its media type, for the dialog's click listener and in the failure path.
     */
    public final EpisodeItem details;

    public StreamSourceCallback(SourceAdapter.SourceViewHolder sourceViewHolder, EpisodeItem episodeItem) {
        this.owner = sourceViewHolder;
        this.details = episodeItem;
    }

    @Override
    public final void onTaskCompleted(ArrayList<QualityOption> qualities, boolean success) {
        EpisodeItem episodeItem = this.details;
        SourceAdapter.SourceViewHolder sourceViewHolder = this.owner;
        if (success) {
            if (qualities != null) {
                // One label per quality, in list order, so the index the dialog reports matches
                // the list index.
                CharSequence[] qualityStrings = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    qualityStrings[i] = ((QualityOption) qualities.get(i)).quality;
                }
                // Let the user pick one of the resolved qualities
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(sourceViewHolder.outer.context,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(sourceViewHolder.outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualityStrings, new StreamChoiceClickListener(this, qualities, episodeItem));
                builder.show();
            } else {
                Toast.makeText(sourceViewHolder.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Each value re-reads getPlaybackStatus() from the player; the context must be an
            // EasyPlexMainPlayer and the status a PlaybackStatusView, or the casts throw.
            String id = ((PlaybackStatusView) ((EasyPlexMainPlayer) sourceViewHolder.outer.context).getPlaybackStatus()).getMediaId();
            String label = ((PlaybackStatusView) ((EasyPlexMainPlayer) sourceViewHolder.outer.context).getPlaybackStatus()).getLabel();
            String quality = ((PlaybackStatusView) ((EasyPlexMainPlayer) sourceViewHolder.outer.context).getPlaybackStatus()).getQuality();
            String title = ((PlaybackStatusView) ((EasyPlexMainPlayer) sourceViewHolder.outer.context).getPlaybackStatus()).getTitle();
            String link = String.valueOf(((PlaybackStatusView) ((EasyPlexMainPlayer) sourceViewHolder.outer.context).getPlaybackStatus()).getLink());
            // On failure the list must still be non-null with at least one entry, because get(0)
            // is called here.
            String source = ((QualityOption) qualities.get(0)).url;
            String poster = ((PlaybackStatusView) ((EasyPlexMainPlayer) sourceViewHolder.outer.context).getPlaybackStatus()).getImageUrl();
            // Almost every field is copied from the current status: label, premium, name,
            // description, episode number and total, external id, rating, images and year. Only
            // the stream URL and the media type, taken from the episode item, can differ. The hash
            // slot is null.
            sourceViewHolder.outer.request = PlaybackRequest.create(id, label, title, quality,
                    poster, source, link, null, null, null, null, null, null, null, null, null,
                    ((PlaybackStatusView) ((EasyPlexMainPlayer) sourceViewHolder.outer.context).getPlaybackStatus()).getPremium(),
                    episodeItem.getMediaType(),
                    ((PlaybackStatusView) ((EasyPlexMainPlayer) sourceViewHolder.outer.context).getPlaybackStatus()).getMediaName(),
                    ((PlaybackStatusView) ((EasyPlexMainPlayer) sourceViewHolder.outer.context).getPlaybackStatus()).getDescription(),
                    ((PlaybackStatusView) ((EasyPlexMainPlayer) sourceViewHolder.outer.context).getPlaybackStatus()).episodeNumber.value,
                    ((PlaybackStatusView) ((EasyPlexMainPlayer) sourceViewHolder.outer.context).getPlaybackStatus()).totalEpisodes.value,
                    ((PlaybackStatusView) ((EasyPlexMainPlayer) sourceViewHolder.outer.context).getPlaybackStatus()).getExternalId(),
                    null,
                    ((PlaybackStatusView) ((EasyPlexMainPlayer) sourceViewHolder.outer.context).getPlaybackStatus()).rating.value,
                    ((PlaybackStatusView) ((EasyPlexMainPlayer) sourceViewHolder.outer.context).getPlaybackStatus()).getPosterUrl(),
                    ((PlaybackStatusView) ((EasyPlexMainPlayer) sourceViewHolder.outer.context).getPlaybackStatus()).getBackdropUrl(),
                    ((PlaybackStatusView) ((EasyPlexMainPlayer) sourceViewHolder.outer.context).getPlaybackStatus()).year.value);
            ((EasyPlexMainPlayer) sourceViewHolder.outer.context).loadRequest(sourceViewHolder.outer.request);
            ((EasyPlexMainPlayer) sourceViewHolder.outer.handler).hidePanels();
        }
    }

    @Override
    public final void onError() {
        // Failures show only a short toast; nothing is loaded.
        Toast.makeText(this.owner.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
