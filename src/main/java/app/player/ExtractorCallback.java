/*
 * Handles the quality list an extractor returns for a source row picked in the player. A null or
 * empty result reports an error, a single result plays at once, and several results are offered in
 * a titled dialog. Whichever quality is played goes through play. That method builds a
 * PlaybackRequest from the PlayerController's current episode state, adding the chosen URL and the
 * VideoLink's server. It then records the request as the adapter's currentMedia, plays it and
 * hides the episode list.
 */
package app.player;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import ads.SourceAdapter;
import app.cast.CastHelper;
import app.links.VideoLink;
import app.playback.PlayerController;
import app.quality.QualityOption;
import playback.PlaybackRequest;

/**
 * What the extractor found for a season link picked in the player: one quality plays at once,
 * several are offered in a list first. What plays keeps the episode the player holds, with the
 * new link and its server.
 */
public final class ExtractorCallback implements CastHelper.CastHelperCallbacks {
    public final SourceAdapter.SourceViewHolder holder;
    public final VideoLink videoLink;

    public ExtractorCallback(SourceAdapter.SourceViewHolder holder, VideoLink videoLink) {
        this.holder = holder;
        this.videoLink = videoLink;
    }

    @Override
    public void onTaskCompleted(ArrayList<QualityOption> qualities, boolean multiple) {
        // Null and empty take the same path, so qualities.get(0) below never runs on an empty
        // list.
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        // When multiple is false, only the first entry plays, even if more came back; with three
        // qualities and multiple false, index 0 plays.
        if (!multiple || qualities.size() == 1) {
            play(qualities.get(0).url);
            return;
        }
        // labels[i] mirrors qualities.get(i), so the dialog's which index maps straight back to
        // the matching URL.
        String[] labels = new String[qualities.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = qualities.get(i).label;
        }
        new AlertDialog.Builder(holder.this$0.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(labels, (dialog, which) -> play(qualities.get(which).url))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(holder.this$0.context, "Error", Toast.LENGTH_SHORT).show();
    }

    private void play(String url) {
        SourceAdapter adapter = holder.this$0;
        // The cast requires the adapter's context to be the player activity; any other context
        // throws ClassCastException here.
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) adapter.context;
        PlayerController controller = player.getPlayerController();
        PlaybackRequest request = PlaybackRequest.create(controller.getMediaId(), controller.getMediaType(),
                controller.getMediaName(), controller.getSubtitle(), controller.getPosterPath(), url,
                String.valueOf(controller.getEpisodeNumber()), null, null, null, null, null, null, null, null, null,
                controller.getEpisodeName(), videoLink.getServer(), controller.getSeasonId(), controller.getSeasonNumber(),
                controller.episodePosition.value, controller.episodeId.value, controller.getBackdrop(), null,
                controller.imdbId.value, controller.getVoteAverage(), controller.getDrmLicense(), controller.mediaGenre.value);
        // currentMedia is assigned before playMedia, so the adapter already holds the request that
        // is about to play.
        player.playMedia(adapter.currentMedia = request);
        ((EasyPlexMainPlayer) adapter.playerContext).hideEpisodes();
    }
}
