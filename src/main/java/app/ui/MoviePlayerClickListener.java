/*
 * Holds everything needed to play one chosen quality option. On click, it builds a media key from
 * these values plus the movie's id, type, genre and year and the fragment's episode count, and
 * stores the key on the fragment. It then starts EasyPlexMainPlayer with the key and the movie and
 * hides the dialog. All values are fixed at construction, so each click replays the same choice.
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

public final class MoviePlayerClickListener implements View.OnClickListener {
    public final DetailsFragment.ItemCallbacks.ItemHolder holder;
    public final Movie movie;
    public final String title;
    public final String originalTitle;
    public final String posterPath;
    /**
     * Only the entry at episodeIndex is read, and only for its server, which becomes the sixth
     * argument of the media key.
     */
    public final ArrayList<QualityOption> episodes;
    /**
     * Must be a valid index into episodes, or the click throws before the key is stored or the
     * player starts.
     */
    public final int episodeIndex;
    public final String year;
    /**
     * Boxed, so it may hold null, and it is handed to MediaModel.create without being unboxed
     * here.
     */
    public final Integer season;
    public final String quality;
    public final String language;
    public final String subtitle;
    public final String url;
    /**
     * Separate from the server of the chosen quality option; this value goes into the fourteenth
     * position of the key.
     */
    public final String server;
    public final String genre;
    public final int mediaType;
    public final String streamUrl;
    /**
     * Along with endTime, boxed and passed through unchanged, so null is carried into the key.
     */
    public final Integer startTime;
    public final Integer endTime;
    public final float playbackSpeed;
    public final String referer;
    public final String cookie;
    public final int duration;
    /**
     * Only hidden after the player starts, not dismissed.
     */
    public final Dialog dialog;

    public MoviePlayerClickListener(DetailsFragment.ItemCallbacks.ItemHolder holder, Movie movie, String title, String originalTitle,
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
        // Nulls fill positions two, eight and fifteen. The key is written to the fragment field
        // before the intent is built, so the fragment keeps the last key that was played.
        holder.callbacks.fragment.mediaKey = MediaModel.create(this.movie.getId(), null,
                this.title, this.originalTitle, this.posterPath,
                this.episodes.get(this.episodeIndex).server,
                this.year, null, this.season,
                this.quality, this.language, this.subtitle,
                this.url, this.server, null,
                this.genre, this.movie.getType(), this.mediaType, this.movie.getGenre(),
                this.streamUrl, this.startTime, this.endTime, this.holder.callbacks.fragment
                        .episodeCount, this.movie.getYear(), this.playbackSpeed, this.referer,
                this.cookie, this.duration);
        Intent playerIntent = new Intent(holder.callbacks.fragment.context, EasyPlexMainPlayer.class);
        // Reads back the same key that was just stored on the fragment.
        playerIntent.putExtra("easyplex_media_key", holder.callbacks.fragment.mediaKey);
        playerIntent.putExtra("movie",  movie);
        holder.callbacks.fragment.context.startActivity(playerIntent);
        // Runs after startActivity, so the dialog is hidden even while the player is opening.
        this.dialog.hide();
    }
}
