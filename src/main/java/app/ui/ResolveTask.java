/*
 * Carries one episode's details from the stream list to the cast helper's answer. The constructor
 * only stores them. onQualitiesLoaded chooses between playing at once and showing a quality
 * dialog. play either hands the URL to the listener's cast path or builds a PlaybackRequest from
 * the stored fields, keeps it on the manager and starts the player. Toasts, the dialog and the
 * activity start all use the manager's context.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.quality.QualityOption;
import model.Movie;
import playback.PlaybackRequest;

/**
 * The resolution of a castable stream picked in a serie's stream list, with the selection as it
 * was at click time: several qualities are offered in a list, one plays at once; the chosen link
 * goes to the connected cast session, otherwise to the program's player.
 */
public final class ResolveTask implements CastHelper.CastHelperCallbacks {

    /**
     * Reached for the manager (context, caption URL, request slot) and for the cast path.
     */
    public final RewardedAdManager.RewardAdListener listener;
    /**
     * Captured when the task is built, but play checks isConnected only at play time. A session
     * that dropped in between sends the link to the local player.
     */
    public final CastSession castSession;
    public final Movie movie;
    public final String name;
    public final String episodeTitle;
    public final int index;
    public final String overview;
    public final Integer episodeId;
    public final String seasonNumber;
    public final String seasonId;
    public final String mediaId;
    public final String title;
    public final String seasonLabel;
    public final String episodeSeasonId;
    public final int quality;
    public final String serieName;
    public final Integer season;
    public final Integer runtime;
    public final float rating;
    public final String server;
    public final String language;
    public final int languageId;

    public ResolveTask(RewardedAdManager.RewardAdListener listener, CastSession castSession, Movie movie,
            String name, String episodeTitle, int index, String overview, Integer episodeId, String seasonNumber,
            String seasonId, String mediaId, String title, String seasonLabel, String episodeSeasonId,
            int quality, String serieName, Integer season, Integer runtime, float rating, String server,
            String language, int languageId) {
        this.listener = listener;
        this.castSession = castSession;
        this.movie = movie;
        this.name = name;
        this.episodeTitle = episodeTitle;
        this.index = index;
        this.overview = overview;
        this.episodeId = episodeId;
        this.seasonNumber = seasonNumber;
        this.seasonId = seasonId;
        this.mediaId = mediaId;
        this.title = title;
        this.seasonLabel = seasonLabel;
        this.episodeSeasonId = episodeSeasonId;
        this.quality = quality;
        this.serieName = serieName;
        this.season = season;
        this.runtime = runtime;
        this.rating = rating;
        this.server = server;
        this.language = language;
        this.languageId = languageId;
    }

    @Override
    public void onError() {
        // Only reports the failure, and nothing is played.
        Toast.makeText(listener.manager.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        // Returning here keeps the get(0) and the label loop below from touching an empty list.
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(listener.manager.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // With multiple false only the first quality is used, however many arrived. For example,
        // three qualities and false play qualities.get(0).url.
        if (!multiple) {
            play(qualities.get(0).url);
            return;
        }
        // The labels array runs parallel to qualities, so the dialog's index maps straight back to
        // a quality. Tapping the second label plays qualities.get(1).url.
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = qualities.get(i).label;
        }
        // The dialog is cancelable, and dismissing it plays nothing.
        new AlertDialog.Builder(listener.manager.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setCancelable(true)
                .setItems(labels, (dialog, which) -> play(qualities.get(which).url))
                .show();
    }

    private void play(String url) {
        if (castSession != null && castSession.isConnected()) {
            // Needs the movie to have at least one media item with at least one season, because
            // the cast target is the first season of the first item.
            listener.startCast(movie.getMediaItems().get(0).getSeasons().get(0), castSession, url, movie);
            return;
        }
        RewardedAdManager manager = listener.manager;
        // The request is stored on the manager before the activity starts. The fixed "1" sits in
        // the same slot where the listener's startPlayer puts the item type, and "1" is the value
        // its episode path uses. The caption URL is read from the manager at play time, not at
        // construction.
        manager.playbackRequest = PlaybackRequest.create(movie.getId(), null, name, "1", episodeTitle, url,
                overview, null, episodeId, seasonNumber, seasonId, mediaId, title, seasonLabel, null,
                episodeSeasonId, movie.getPosterPath(), quality, movie.getGenre(), serieName, season, runtime,
                manager.captionUrl, movie.getLanguage(), rating, server, language, languageId);
        Intent intent = new Intent(manager.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", manager.playbackRequest);
        intent.putExtra("movie", movie);
        manager.context.startActivity(intent);
    }
}
