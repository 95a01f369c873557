/*
 * Launches the main player activity for a movie when a dialog button is tapped. The constructor
 * copies every detail into final fields, and onClick is their only reader. onClick builds a
 * PlaybackRequest from them, stores it on the RewardedAdManager two owner levels up, and starts
 * the player with that request and the movie as intent extras. It then dismisses the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;
import app.quality.QualityOption;
import playback.PlaybackRequest;

import java.util.ArrayList;

/**
 * Clase unificada que implementa OnClickListener para lanzar el reproductor EasyPlexMainPlayer.
 */
public final class PlayerLaunchClickListener implements View.OnClickListener {
    public final RewardedAdManager.RewardAdListener.RewardClickListener parentHolder;
    public final Movie media;
    public final String title;
    public final String posterUrl;
    public final String backdropUrl;
    /**
     * onClick reads only element 0 of this list, as a QualityOption, and uses its url as the
     * stream link. An empty list throws on click, before the player starts.
     */
    public final ArrayList castList;
    public final String overview;
    public final Integer rating;
    public final String releaseDate;
    public final String genres;
    public final String duration;
    public final String trailer;
    public final String quality;
    public final String language;
    /**
     * Goes into the request in the slot next to the catalog id.
     */
    public final int season;
    public final String imageUrl;
    public final Integer minHeight;
    public final Integer maxHeight;
    public final float voteAverage;
    public final String country;
    public final String studio;
    public final int year;
    public final Dialog dialog;               // Diálogo relacionado

    // Constructor
    public PlayerLaunchClickListener(RewardedAdManager.RewardAdListener.RewardClickListener mediaHolder, Movie movie,
                                     String title, String posterUrl, String backdropUrl, ArrayList castList,
                                     String overview, Integer rating, String releaseDate, String genres,
                                     String duration, String trailer, String quality, String language, int season,
                                     String imageUrl, Integer minHeight, Integer maxHeight, float voteAverage,
                                     String country, String studio, int year, Dialog dialog) {
        this.parentHolder = mediaHolder;
        this.media = movie;
        this.title = title;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.castList = castList;
        this.overview = overview;
        this.rating = rating;
        this.releaseDate = releaseDate;
        this.genres = genres;
        this.duration = duration;
        this.trailer = trailer;
        this.quality = quality;
        this.language = language;
        this.season = season;
        this.imageUrl = imageUrl;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.voteAverage = voteAverage;
        this.country = country;
        this.studio = studio;
        this.year = year;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Lógica común para lanzar el reproductor con los medios configurados
        RewardedAdManager mediaHelper = parentHolder.owner.owner;

        // The request must be stored on the manager first, because the intent extra below reads it
        // back from the manager rather than from a local. The null arguments leave those request
        // slots empty. The external id comes from the manager, not from the movie.
        mediaHelper.playbackRequest = PlaybackRequest.create(
                media.getId(),
                null,
                title,
                posterUrl,
                backdropUrl,
                ((QualityOption) castList.get(0)).url,
                overview,
                null,
                rating,
                releaseDate,
                genres,
                duration,
                trailer,
                quality,
                null,
                language,
                media.getCatalogId(),
                season,
                media.getType(),
                imageUrl,
                minHeight,
                maxHeight,
                parentHolder.owner.owner.externalId,
                media.getExtraInfo(),
                voteAverage,
                country,
                studio,
                year);

        // Started from the manager's context, so that context must still be able to start
        // activities when the button is tapped.
        Intent intent = new Intent(parentHolder.owner.owner.context, EasyPlexMainPlayer.class);
        // The player gets both the built request and the original Movie, under separate keys.
        intent.putExtra("easyplex_media_key", parentHolder.owner.owner.playbackRequest);
        intent.putExtra("movie", media);
        parentHolder.owner.owner.context.startActivity(intent);

        // Oculta el diálogo al finalizar
        dialog.dismiss();
    }
}
