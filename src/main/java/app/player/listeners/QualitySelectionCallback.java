/*
 * Receives the outcome of resolving one episode's hosted stream and turns it into playback. With
 * several qualities it shows a dialog of their labels. A StreamOptionListener of kind 0 then
 * builds the request for the chosen quality. With a single quality it builds the same
 * PlaybackRequest here from the first entry. Both paths store the request in the player's
 * playbackRequest field before calling startPlayback.
 */
package app.player.listeners;

import android.widget.Toast;

import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import controller.PlaybackStatusView;
import episodes.EpisodeItem;
import app.quality.QualityOption;
import playback.PlaybackRequest;
import model.Movie;
import app.cast.CastHelper;

public final class QualitySelectionCallback implements CastHelper.CastHelperCallbacks {
    public final EasyPlexMainPlayer player;
    public final Movie item;
    /**
     * Index into movie.getVideos() of the episode being played; it must be in range, or the list
     * lookups below throw.
     */
    public final int position;

    public QualitySelectionCallback(EasyPlexMainPlayer easyPlexMainPlayer, Movie movie, int position) {
        this.player = easyPlexMainPlayer;
        this.item = movie;
        this.position = position;
    }

    @Override
    public final void onResolved(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        int index = 0;

        if (multipleQualities) {
            if (qualities != null) {
                CharSequence[] charSequenceArr = new CharSequence[qualities.size()];

                for (index = 0; index < qualities.size(); index++) {
                    // Labels are placed at the same indexes as their QualityOption entries. The
                    // dialog's clicked index therefore picks the matching entry in
                    // StreamOptionListener.
                    charSequenceArr[index] = qualities.get(index).quality;
                }

                // Ask the user which of the resolved qualities to play
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.player, R.style.MyAlertDialogTheme);
                builder.setTitle(this.player.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // Kind 0 makes the listener cast this object back to QualitySelectionCallback and
                // play through its player.
                builder.setItems(charSequenceArr, new StreamOptionListener(this, this.item, this.position, qualities, 0));
                builder.show();
            } else {
                Toast.makeText(this.player, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            int episodePosition = this.position;
            Movie movie = this.item;
            // Both id arguments of the request carry the same movie id text.
            String valueOf = String.valueOf(movie.getId());
            String valueOf2 = String.valueOf(movie.getId());
            List<EpisodeItem> EpisodesLists = movie.getVideos();
            String playback_name = EpisodesLists.get(episodePosition).getName();

            EasyPlexMainPlayer player = this.player;
            // The first quality's url is played, so qualities must be non-null and non-empty on
            // this path. Episode number, still, overview and air date come from the episode at
            // position. Premium and access level are read from the controller's current values,
            // not from the movie.
            player.playbackRequest = PlaybackRequest.create(valueOf, valueOf2, playback_name, "0", movie.getTitle(), qualities.get(0).url, movie.getPosterPath(), null, null, null, null, null, null, null, null, null, null, ((EpisodeItem) movie.getVideos().get(episodePosition)).getNumber(), movie.getBackdropPath(), movie.getOriginalName(), ((PlaybackStatusView) this.player.getController()).premium.value, ((PlaybackStatusView) this.player.getController()).accessLevel.value, this.player.referrer, null, movie.getExternalId(), ((EpisodeItem) movie.getVideos().get(episodePosition)).getStillPath(), ((EpisodeItem) movie.getVideos().get(episodePosition)).getOverview(), ((EpisodeItem) movie.getVideos().get(episodePosition)).getAirDate());
            this.player.startPlayback(this.player.playbackRequest);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(this.player, "Error", Toast.LENGTH_SHORT).show();
    }
}
