/*
 * Captures all the values for starting playback of one stream choice. On click, it combines them
 * with the movie's id, type, genre and year and the fragment's episode count to build a media key.
 * The key is stored on the fragment, EasyPlexMainPlayer is launched with it and the movie, and the
 * dialog is hidden. Nothing changes after construction, so repeated clicks build equal keys.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import model.Movie;
import app.playback.MediaModel;
import app.quality.QualityOption;

public final class StreamPlayerClickListener implements View.OnClickListener {
    public final DetailsFragment.ItemCallbacks.ItemHolder holder;
    public final Movie movie;
    public final String title;
    public final String originalTitle;
    public final String posterPath;
    /**
     * Read only at episodeIndex, to take that option's server for the key.
     */
    public final ArrayList<QualityOption> episodes;
    /**
     * Must be within episodes, or onClick throws IndexOutOfBoundsException and the player never
     * starts.
     */
    public final int episodeIndex;
    public final String year;
    /**
     * Boxed, so null is allowed here and is forwarded unchanged.
     */
    public final Integer season;
    public final String quality;
    public final String language;
    public final String subtitle;
    public final String url;
    /**
     * Distinct from the chosen option's server, and placed fourteenth in the key arguments.
     */
    public final String server;
    public final String genre;
    public final int mediaType;
    public final String streamUrl;
    /**
     * Both time bounds are boxed Integers forwarded as given, so they may be null.
     */
    public final Integer startTime;
    public final Integer endTime;
    public final float playbackSpeed;
    public final String referer;
    public final String cookie;
    public final int duration;
    /**
     * The dialog is hidden, not dismissed, once the player activity has been requested.
     */
    public final Dialog dialog;

    public StreamPlayerClickListener(DetailsFragment.ItemCallbacks.ItemHolder holder, Movie movie, String title, String originalTitle,
                              String posterPath, ArrayList<QualityOption> episodes, int episodeIndex,
                              String year, Integer season, String quality, String language,
                              String subtitle, String url, String server, String genre,
                              int mediaType, String streamUrl, Integer startTime, Integer endTime,
                              float playbackSpeed, String referer, String cookie, int duration,
                              Dialog dialog){
        this.holder = holder;
        this.movie = movie;
        this.title = title;
        this.originalTitle = originalTitle;
        this.posterPath =  posterPath;
        this.episodes = episodes;
        this.episodeIndex = episodeIndex;
        this.year = year;
        this.season = season;
        this.quality = quality;
        this.language = language;
        this.subtitle = subtitle;
        this.url = url;
        this.server = server;
        this.genre = genre;
        this.mediaType = mediaType;
        this.streamUrl = streamUrl;
        this.startTime = startTime;
        this.endTime = endTime;
        this.playbackSpeed = playbackSpeed;
        this.referer = referer;
        this.cookie = cookie;
        this.duration = duration;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View view) {
        // The second, eighth and fifteenth arguments are null. The fragment keeps this key after
        // the click, and the key is then read back for the intent.
        holder.callbacks.fragment.mediaKey = MediaModel.create(movie.getId(), null,
                title, originalTitle, posterPath, episodes.get(episodeIndex).server,
                year, null, season, quality, language, subtitle, url,
                server, null, genre, movie.getType(), mediaType, movie.getGenre(), streamUrl,
                startTime, endTime, holder.callbacks.fragment.episodeCount, movie.getYear(),
                playbackSpeed, referer, cookie, duration);
        Intent playerIntent = new Intent(holder.callbacks.fragment.context, EasyPlexMainPlayer.class);
        playerIntent.putExtra("easyplex_media_key", holder.callbacks.fragment.mediaKey);
        playerIntent.putExtra("movie",  movie);
        // The activity starts from the fragment's context, and the dialog is hidden only after
        // this call returns.
        holder.callbacks.fragment.context.startActivity(playerIntent);
        dialog.hide();

    }
}
