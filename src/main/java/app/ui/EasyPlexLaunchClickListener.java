/*
 * Starts the internal player for one episode at one quality, from the EasyPlex option of the
 * chooser sheet. It takes the episode at `position` in the first source of the movie's first group
 * and the url of the QualityOption at `index` in `links`. From these it fills a PlaybackRequest
 * into the `media` field of the RewardedAdManager reached through owner.adListener.outer. Then it
 * passes that request and the Movie to EasyPlexMainPlayer and dismisses the sheet. Unlike the
 * direct launch in CastAwareClickListener, it passes item.getExtra() into the request.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import app.quality.QualityOption;
import model.Movie;
import app.ui.RewardedAdManager.RewardAdListener;

import java.util.ArrayList;
import java.util.List;

import app.media.AdSource;
import app.media.Episode;

/**
 * View.OnClickListener para la opción del reproductor interno EasyPlex
 * del diálogo de reproductores abierto por CastAwareClickListener.
 *
 * Construye el modelo de reproducción con los datos del episodio y del enlace
 * elegido, lanza EasyPlexMainPlayer y oculta el diálogo.
 */
public final class EasyPlexLaunchClickListener implements
        View.OnClickListener {
    public final DetailsHost2 owner;
    public final Movie movie;
    /**
     * Episode position within the first source's episode list, which is the caller's `index`.
     */
    public final int position;
    public final String name;
    public final String description;
    public final ArrayList links;
    /**
     * Quality position within `links`, which is the tapped row `id` from the caller.
     */
    public final int index;
    public final String imageUrl;
    public final Integer season;
    public final String episode;
    public final String poster;
    public final String backdrop;
    public final String overview;
    public final String genre;
    public final String year;
    public final String tagline;
    public final Integer width;
    public final Integer height;
    public final float rating;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {

        RewardAdListener adListener = owner.adListener;
        RewardedAdManager adapter = adListener.outer;
        Movie item = movie;
        String itemId = item.getId();
        // Fetched once for the name. The number and intro values below re-read the same path and
        // land on the same episode.
        List<Episode> episodes = ((AdSource) ((wc.MediaGroup) item.getGroups().get(0)).getSources().get(0)).getEpisodes();
        int episodePosition = position;
        String episodeName = episodes.get(episodePosition).getName();
        String link = ((QualityOption) links.get(index)).url;
        Integer premium = item.getPremium();
        int episodeNumber = ((Episode) ((AdSource) ((wc.MediaGroup) item.getGroups().get(0)).getSources().get(0))
                .getEpisodes().get(episodePosition)).getNumber();
        String extra = item.getExtra();
        // Unboxing means a null width or height throws NullPointerException here.
        int widthValue = this.width;
        int heightValue = this.height;
        // The same object as `adapter`, so the request written through adapter.media is the one
        // read back through host.media.
        RewardedAdManager host = adListener.outer;
        // Example: with position 0 and index 2 the request holds the first episode's name, number
        // and intro data, and the third quality's url.
        adapter.media = playback.PlaybackRequest.create(itemId, null, episodeName, name, description, link, imageUrl, null,
                season, episode, poster, backdrop, overview, genre, null, year, premium, episodeNumber, extra,
                tagline, widthValue, heightValue, host.playbackExtra, item.getTitle(), rating,
                ((Episode) ((AdSource) ((wc.MediaGroup) item.getGroups().get(0)).getSources().get(0))
                        .getEpisodes().get(episodePosition)).getIntroFlag(),
                ((Episode) ((AdSource) ((wc.MediaGroup) item.getGroups().get(0)).getSources().get(0))
                        .getEpisodes().get(episodePosition)).getIntroStart(),
                ((Episode) ((AdSource) ((wc.MediaGroup) item.getGroups().get(0)).getSources().get(0))
                        .getEpisodes().get(episodePosition)).getIntroEnd());

        var intent = new Intent(host.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", host.media);
        intent.putExtra("movie", item);
        host.context.startActivity(intent);

        // The sheet is dismissed only after the player activity has been requested.
        dialog.dismiss();

    }

    public EasyPlexLaunchClickListener(DetailsHost2 owner, Movie movie, int position,
                                       String name, String description, ArrayList links,
                                       int index, String imageUrl, Integer season,
                                       String episode, String poster, String backdrop,
                                       String overview, String genre, String year, String tagline, Integer width,
                                       Integer height, float rating, Dialog dialog) {

        this.owner = owner;
        this.movie = movie;
        this.position = position;
        this.name = name;
        this.description = description;
        this.links = links;
        this.index = index;
        this.imageUrl = imageUrl;
        this.season = season;
        this.episode = episode;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.genre = genre;
        this.year = year;
        this.tagline = tagline;
        this.width = width;
        this.height = height;
        this.rating = rating;
        this.dialog = dialog;

    }
}
