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

/**
 * Starts the player for one episode chosen in the dialog, then hides the dialog.
 */
public final class EpisodePlayerClickListener implements View.OnClickListener {
    public final String backdropPath;
    public final String dataHash;
    public final Dialog dialog;
    public final Integer episodeNumber;
    public final String episodeTitle;
    public final RewardedAdManager.RewardAdListener owner;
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

    public EpisodePlayerClickListener(RewardedAdManager.RewardAdListener rewardAdListener, Movie movie, int i, String str, String str2, Integer num, String str3, String str4, String str5, String str6, String str7, String str8, String str9, Integer num2, Integer num3, float f, Dialog dialog2) {
        this.owner = rewardAdListener;
        this.showItem = movie;
        this.position = i;
        this.showName = str;
        this.vipTag = str2;
        this.videoQuality = num;
        this.dataHash = str3;
        this.backdropPath = str4;
        this.videoUrl = str5;
        this.subtitle = str6;
        this.vipServerTag = str7;
        this.episodeTitle = str8;
        this.quality = str9;
        this.episodeNumber = num2;
        this.showYear = num3;
        this.rating = f;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        String str = this.showName;
        String str2 = this.vipTag;
        Integer num = this.videoQuality;
        String str3 = this.dataHash;
        String str4 = this.backdropPath;
        String str5 = this.videoUrl;
        String str6 = this.subtitle;
        String str7 = this.vipServerTag;
        String str8 = this.episodeTitle;
        String str9 = this.quality;
        float f = this.rating;
        int i = this.position;
        Movie movie = this.showItem;
        RewardedAdManager.RewardAdListener rewardAdListener = this.owner;
        RewardedAdManager rewardedAdManager = rewardAdListener.manager;
        String id = movie.getId();
        // position indexes the episode list of the first source of the first season. It must be in
        // range, or get() throws.
        String server = ((Episode) ((AdSource) ((SeasonGroup) movie.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(i)).getServer();
        String link = ((Episode) ((AdSource) ((SeasonGroup) movie.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(i)).getLink();
        Integer num3 = movie.getPremium();
        int episodeId = ((Episode) ((AdSource) ((SeasonGroup) movie.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(i)).getEpisodeId();
        // episodeNumber and showYear are unboxed, so a null in either throws NullPointerException.
        int intValue = this.episodeNumber.intValue();
        int intValue1 = this.showYear.intValue();
        RewardedAdManager rewardedAdManager2 = rewardAdListener.manager;
        // The fourth argument is fixed to "anime". Server, link, episode id, embed, header and
        // user agent all come from the same episode at position. The request is stored on the
        // manager as well as sent in the intent.
        rewardedAdManager.playbackRequest = PlaybackRequest.create(id, null, server, "anime", str, link, str2, null, num, str3, str4, str5, str6, str7, null, str8, num3, episodeId, null, str9, intValue, intValue1, rewardedAdManager2.sessionKey, movie.getTitle(), f, ((Episode) ((AdSource) ((SeasonGroup) movie.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(i)).getEmbed(), ((Episode) ((AdSource) ((SeasonGroup) movie.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(i)).getHeader(), ((Episode) ((AdSource) ((SeasonGroup) movie.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(i)).getUserAgent());
        RewardedAdManager rewardedAdManager3 = rewardedAdManager2;
        Intent intent = new Intent(rewardedAdManager3.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", rewardedAdManager3.playbackRequest);
        intent.putExtra("movie", movie);
        rewardedAdManager3.context.startActivity(intent);
        // The dialog is dismissed after startActivity has been called.
        this.dialog.dismiss();
    }
}
