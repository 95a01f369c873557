/*
 * Click handler that builds a PlaybackRequest from the stored movie and stream details and saves
 * it on the owning RewardedAdManager. It then opens the EasyPlexMainPlayer activity with that
 * request and the movie as extras, and dismisses the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;
import playback.PlaybackRequest;

public final class PlayerLaunchClickListener3 implements View.OnClickListener {
    public final RewardedAdManager.RewardAdListener holder;
    public final Movie movie;
    /**
     * Stream details passed straight into PlaybackRequest.create. season is a separate argument
     * from seasonNumber and episodeNumber, which are passed further along.
     */
    public final String title, originalTitle, poster, backdrop, episode, quality, language, subtitles, source, referer;
    public final Integer season;
    public final String playbackUrl;
    public final String synopsis, genre;
    public final int type, duration;
    public final Integer seasonNumber, episodeNumber;
    public final float rating;
    public final Dialog dialog;

    public PlayerLaunchClickListener3(RewardedAdManager.RewardAdListener holder, Movie movie, String title, String originalTitle, String poster, String backdrop, Integer season, String episode,
                                      String quality, String language, String subtitles, String source, String referer, int type,
                                      String playbackUrl, Integer seasonNumber, Integer episodeNumber, float rating, String genre, String synopsis, int duration, Dialog dialog) {
        this.holder = holder;  this.movie = movie;  this.title = title;  this.originalTitle = originalTitle;  this.poster = poster;  this.backdrop = backdrop;
        this.season = season;  this.episode = episode;  this.quality = quality;
        this.language = language;  this.subtitles = subtitles;  this.source = source;  this.referer = referer;
        this.type = type;  this.playbackUrl = playbackUrl;
        this.seasonNumber = seasonNumber;  this.episodeNumber = episodeNumber;
        this.rating = rating;  this.genre = genre;  this.synopsis = synopsis;  this.duration = duration;  this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Some arguments are fixed: null in the second, eighth and fifteenth positions and "1" in
        // the fourth. The id, type id, poster path and title come from the movie, and the media
        // tag comes from the manager. The request is stored on the manager, so the field keeps the
        // same object that is sent in the intent.
        holder.this$0.playbackRequest = PlaybackRequest.create(movie.getId(), null, title, "1", originalTitle, poster, backdrop,
                null, season, episode, quality, language, subtitles, source,
                null, referer, movie.getTypeId(), type, movie.getPosterPath(), playbackUrl, seasonNumber, episodeNumber,
                holder.this$0.mediaTag, movie.getTitle(), rating, genre, synopsis, duration);
        Intent intent = new Intent(holder.this$0.context, EasyPlexMainPlayer.class);
        // The extra keys easyplex_media_key and movie must match the keys the player activity
        // looks up; putExtra accepts these objects only as Parcelable or Serializable types.
        intent.putExtra("easyplex_media_key", holder.this$0.playbackRequest);
        intent.putExtra("movie", movie);
        // The dialog is dismissed only after the activity has been started.
        holder.this$0.context.startActivity(intent); dialog.dismiss();
    }
}
