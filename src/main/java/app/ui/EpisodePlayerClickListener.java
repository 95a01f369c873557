/*
 * Starts the player for one anime episode picked in a dialog. On click it reads the server, link,
 * episode id, embed, header and user agent from the episode at position in the first source of the
 * first season, and combines them with the show details captured at construction. The resulting
 * playback request is stored on the rewarded-ad manager and also sent to the player activity
 * together with the movie.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import content.SeasonGroup;
import model.Movie;
import app.media.AdSource;
import app.media.Episode;
import playback.PlaybackRequest;

public final class EpisodePlayerClickListener implements View.OnClickListener {
    public final String backdropPath;
    public final String dataHash;
    public final Dialog dialog;
    public final Integer episodeNumber;
    public final String episodeTitle;
    public final RewardedAdManager.RewardAdListener owner;
    /**
     * Index into the episode list of the first source of the first season. Every episode field
     * read in onClick comes from this index.
     */
    public final int position;
    public final String quality;
    public final float rating;
    public final String showName;
    public final Movie showItem;
    public final Integer showYear;
    public final String subtitle;
    public final String videoUrl;
    public final String vipServerTag;
    public final String vipTag;
    public final Integer videoQuality;

    public EpisodePlayerClickListener(RewardedAdManager.RewardAdListener rewardAdListener, Movie movie, int position, String showName, String vipTag, Integer videoQuality, String dataHash, String backdropPath, String videoUrl, String subtitle, String vipServerTag, String episodeTitle, String quality, Integer episodeNumber, Integer showYear, float rating, Dialog dialog) {
        this.owner = rewardAdListener;
        this.showItem = movie;
        this.position = position;
        this.showName = showName;
        this.vipTag = vipTag;
        this.videoQuality = videoQuality;
        this.dataHash = dataHash;
        this.backdropPath = backdropPath;
        this.videoUrl = videoUrl;
        this.subtitle = subtitle;
        this.vipServerTag = vipServerTag;
        this.episodeTitle = episodeTitle;
        this.quality = quality;
        this.episodeNumber = episodeNumber;
        this.showYear = showYear;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        Movie movie = this.showItem;
        RewardedAdManager rewardedAdManager = this.owner.manager;
        String id = movie.getId();
        // Needs a season, a first source and an episode at position. Otherwise get throws
        // IndexOutOfBoundsException and no player starts.
        String server = ((Episode) ((AdSource) ((SeasonGroup) movie.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(position)).getServer();
        String link = ((Episode) ((AdSource) ((SeasonGroup) movie.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(position)).getLink();
        Integer premium = movie.getPremium();
        int episodeId = ((Episode) ((AdSource) ((SeasonGroup) movie.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(position)).getEpisodeId();
        // Both boxed values are unboxed here, so a null episode number or year throws
        // NullPointerException before the request is built.
        int episodeNumberValue = this.episodeNumber.intValue();
        int showYearValue = this.showYear.intValue();
        // The media type argument is fixed to "anime". The server, link and episode id come from
        // the episode rather than from fields, and the manager's sessionKey is passed as is.
        // Arguments are positional, so any change to create's parameters means updating every
        // call.
        rewardedAdManager.playbackRequest = PlaybackRequest.create(id, null, server, "anime", this.showName, link, this.vipTag, null, this.videoQuality, this.dataHash, this.backdropPath, this.videoUrl, this.subtitle, this.vipServerTag, null, this.episodeTitle, premium, episodeId, null, this.quality, episodeNumberValue, showYearValue, rewardedAdManager.sessionKey, movie.getTitle(), this.rating, ((Episode) ((AdSource) ((SeasonGroup) movie.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(position)).getEmbed(), ((Episode) ((AdSource) ((SeasonGroup) movie.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(position)).getHeader(), ((Episode) ((AdSource) ((SeasonGroup) movie.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(position)).getUserAgent());
        Intent intent = new Intent(rewardedAdManager.context, EasyPlexMainPlayer.class);
        // The same request object that was just kept on the manager is sent as the extra, and the
        // movie goes under "movie".
        intent.putExtra("easyplex_media_key", rewardedAdManager.playbackRequest);
        intent.putExtra("movie", movie);
        rewardedAdManager.context.startActivity(intent);
        // The dialog is dismissed after startActivity has been called.
        this.dialog.dismiss();
    }
}
