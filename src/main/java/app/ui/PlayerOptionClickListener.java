/*
 * Click handler for the built-in player option in the player-chooser dialog. It builds a
 * PlaybackRequest for one episode, stores it on the manager and starts EasyPlexMainPlayer with it.
 * Every value is captured at construction. The episode is looked up by index in the first item of
 * the first season, and the first entry of sources provides one of the URLs.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.quality.QualityOption;
import model.Movie;
import app.media.Episode;
import playback.PlaybackRequest;

public final class PlayerOptionClickListener implements View.OnClickListener {
    /**
     * Reached through its owner's RewardAdListener for the RewardedAdManager that supplies the
     * context, the sourceTag and the playbackRequest slot.
     */
    public final QualitySelectionCallback3 owner;
    public final String language;
    public final String quality;
    public final String url;
    public final String server;
    public final String episode;
    public final String referer;
    public final String subtitle;
    public final String headers;
    public final String title;
    public final String label;
    public final Integer season;
    public final Integer duration;
    public final Integer startPosition;
    /**
     * Holds QualityOption entries; only element 0 is read, so the list must be non-empty or the
     * click throws.
     */
    public final ArrayList sources;
    public final Movie movie;
    public final Dialog dialog;
    public final float rating;
    /**
     * Position in movie.getSeasons().get(0).getItems().get(0).getEpisodes(); an index out of range
     * throws when clicked.
     */
    public final int index;

    public PlayerOptionClickListener(QualitySelectionCallback3 owner, Movie movie, int index, String quality, String language, ArrayList sources, String url, Integer season, String episode, String server, String referer, String subtitle, String headers, String title, String label, Integer startPosition, Integer duration, float rating, Dialog dialog) {
        this.owner = owner;
        this.movie = movie;
        this.index = index;
        this.quality = quality;
        this.language = language;
        this.sources = sources;
        this.url = url;
        this.season = season;
        this.episode = episode;
        this.server = server;
        this.referer = referer;
        this.subtitle = subtitle;
        this.headers = headers;
        this.title = title;
        this.label = label;
        this.startPosition = startPosition;
        this.duration = duration;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RewardedAdManager.RewardAdListener rewardAdListener = this.owner.owner;
        RewardedAdManager rewardedAdManager = rewardAdListener.manager;
        Movie movie = this.movie;
        // The episode name, number, still path, episode id and season id all come from the same
        // indexed episode. The request is kept on the manager as well as passed in the intent.
        rewardedAdManager.playbackRequest = PlaybackRequest.create(movie.getId(), null, ((Episode) movie.getSeasons().get(0).getItems().get(0).getEpisodes().get(this.index)).getName(), this.quality, this.language, ((QualityOption) this.sources.get(0)).url, this.url, null, this.season, this.episode, this.server, this.referer, this.subtitle, this.headers, null, this.title, movie.getBadgeFlag(), ((Episode) movie.getSeasons().get(0).getItems().get(0).getEpisodes().get(this.index)).getNumber(), movie.getInfo(), this.label, this.startPosition, this.duration, rewardedAdManager.sourceTag, movie.getTitle(), this.rating, ((Episode) movie.getSeasons().get(0).getItems().get(0).getEpisodes().get(this.index)).getStillPath(), ((Episode) movie.getSeasons().get(0).getItems().get(0).getEpisodes().get(this.index)).getEpisodeId(), ((Episode) movie.getSeasons().get(0).getItems().get(0).getEpisodes().get(this.index)).getSeasonId());
        Intent intent = new Intent(rewardedAdManager.context, EasyPlexMainPlayer.class);
        // putExtra with these objects requires PlaybackRequest and Movie to be Parcelable or
        // Serializable.
        intent.putExtra("easyplex_media_key", rewardedAdManager.playbackRequest);
        intent.putExtra("movie", movie);
        rewardedAdManager.context.startActivity(intent);
        // dismiss() closes the dialog and releases its window.
        this.dialog.dismiss();
    }
}
