/*
 * Plays an episode once the user picks a server from a list dialog. The constructor captures the
 * episode and show details. onClick takes the URL of the QualityOption at the chosen index and
 * builds a playback request from it and those details. The request is stored on the rewarded-ad
 * manager, and the player activity starts with the request and the movie. The embed, header and
 * user agent are always read from the first episode of the first source of the first season.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import content.SeasonGroup;
import model.Movie;
import app.media.AdSource;
import app.media.Episode;
import playback.PlaybackRequest;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class PlayerDialogClickListener implements DialogInterface.OnClickListener {
    public final String betterServerDomain;
    public final String backdrop;
    public final String dataHash;
    public final int idOfEpisode;
    public final String nextEpisodeNumber;
    public final Integer nextSeasonNumber;
    public final String nextTitleInArabic;
    public final RewardedAdManager.RewardAdListener.ServerChoiceHolder owner;
    public final String posterPath;
    public final float rating;
    public final Integer release_date;
    public final String releaser;
    public final String relesedDate;
    public final String runtime;
    /**
     * QualityOption entries in the order the dialog lists them. The clicked index picks one of
     * them.
     */
    public final ArrayList servers;
    public final Movie showItem;
    public final Integer sourceId;
    public final String sourceOwner;
    public final String sourceQ;

    /**
     * Each value is stored unchanged and later passed to PlaybackRequest.create in a fixed slot,
     * with nulls filling the slots this listener has no value for.
     */
    public PlayerDialogClickListener(RewardedAdManager.RewardAdListener.ServerChoiceHolder serverChoiceHolder, Movie movie, String str, String str2, String str3, ArrayList arrayList, String str4, Integer num, String str5, String str6, String str7, String str8, String str9, String str10, int i, String str11, Integer num2, Integer num3, float f) {
        this.owner = serverChoiceHolder;
        this.showItem = movie;
        this.betterServerDomain = str;
        this.sourceOwner = str2;
        this.sourceQ = str3;
        this.servers = arrayList;
        this.releaser = str4;
        this.nextSeasonNumber = num;
        this.nextTitleInArabic = str5;
        this.nextEpisodeNumber = str6;
        this.posterPath = str7;
        this.backdrop = str8;
        this.dataHash = str9;
        this.relesedDate = str10;
        this.idOfEpisode = i;
        this.runtime = str11;
        this.sourceId = num2;
        this.release_date = num3;
        this.rating = f;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String str = this.betterServerDomain;
        String str2 = this.sourceOwner;
        String str3 = this.sourceQ;
        String str4 = this.releaser;
        Integer num = this.nextSeasonNumber;
        String str5 = this.nextTitleInArabic;
        String str6 = this.nextEpisodeNumber;
        String str7 = this.posterPath;
        String str8 = this.backdrop;
        String str9 = this.dataHash;
        String str10 = this.relesedDate;
        int i2 = this.idOfEpisode;
        String str11 = this.runtime;
        float f = this.rating;
        RewardedAdManager.RewardAdListener rewardAdListener = this.owner.listener;
        RewardedAdManager rewardedAdManager = rewardAdListener.manager;
        Movie movie = this.showItem;
        String id = movie.getId();
        // An index outside servers throws IndexOutOfBoundsException and no player starts.
        String url = ((QualityOption) this.servers.get(i)).url;
        Integer num2 = movie.getPremium();
        // sourceId and release_date are unboxed here, so a null value in either throws
        // NullPointerException.
        int intValue = this.sourceId;
        int intValue1 = this.release_date;
        RewardedAdManager rewardedAdManager2 = rewardAdListener.manager;
        // Needs a season, a first source and at least one episode in it. Otherwise get throws
        // before the player starts.
        rewardedAdManager.playbackRequest = PlaybackRequest.create(id, null, str, str2, str3, url, str4, null, num, str5, str6, str7, str8, str9, null, str10, num2, i2, null, str11, intValue, intValue1, rewardedAdManager2.sessionKey, movie.getTitle(), f, ((Episode) ((AdSource) ((SeasonGroup) movie.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(0)).getEmbed(), ((Episode) ((AdSource) ((SeasonGroup) movie.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(0)).getHeader(), ((Episode) ((AdSource) ((SeasonGroup) movie.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(0)).getUserAgent());
        // rewardedAdManager, rewardedAdManager2 and rewardedAdManager3 all refer to the same
        // manager.
        RewardedAdManager rewardedAdManager3 = rewardedAdManager2;
        Intent intent = new Intent(rewardedAdManager3.context, EasyPlexMainPlayer.class);
        // The request sent to the player is the same object just kept on the manager.
        intent.putExtra("easyplex_media_key", rewardedAdManager3.playbackRequest);
        intent.putExtra("movie", movie);
        rewardedAdManager3.context.startActivity(intent);
    }
}
