/*
 * Starts the player activity for one source a user picked on a details screen. The constructor
 * only captures the title's metadata, the source list with the chosen index and the sheet's
 * dialog. onClick reaches the details fragment through owner.parent.owner and builds the request
 * from those fields, the fragment's cast flag and the movie's own id, premium flag, backdrop url
 * and link type. It then starts the player with the request and the movie and hides the sheet, so
 * every value is read at click time, not at construction.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import model.Movie;
import playback.PlaybackRequest;
import app.quality.QualityOption;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

/**
 * Handles the in-app player button of a quality row's player sheet (StreamSourceClickListener).
 * Unlike DirectPlayClickListener it plays the source at sourceIndex, then hides the sheet.
 */
public final class DirectStreamClickListener implements View.OnClickListener {

    public final QualityPickerCallback owner;
    public final Movie movie;
    public final String tmdbId;
    public final String imdbId;
    public final String streamUrl;
    /**
     * Raw list: onClick casts the element at sourceIndex to QualityOption and plays its link. An
     * index outside the list or an element of another type throws on click, before anything
     * starts.
     */
    public final ArrayList sources;
    public final int sourceIndex;
    public final String title;
    public final Integer year;
    public final String overview;
    public final String posterPath;
    public final String backdropPath;
    public final String releaseDate;
    public final String genre;
    public final String language;
    public final int runtime;
    public final String certification;
    public final Integer voteCount;
    public final Integer voteAverage;
    public final float popularity;
    public final String tagline;
    public final String subtitle;
    /**
     * Passed unchanged as the request's last argument.
     */
    public final int quality;
    public final Dialog dialog;

    public DirectStreamClickListener(QualityPickerCallback owner, Movie movie, String tmdbId,
            String imdbId, String streamUrl, ArrayList sources, int sourceIndex, String title,
            Integer year, String overview, String posterPath, String backdropPath,
            String releaseDate, String genre, String language, int runtime, String certification,
            Integer voteCount, Integer voteAverage, float popularity, String tagline,
            String subtitle, int quality, Dialog dialog) {
        this.owner = owner;
        this.movie = movie;
        this.tmdbId = tmdbId;
        this.imdbId = imdbId;
        this.streamUrl = streamUrl;
        this.sources = sources;
        this.sourceIndex = sourceIndex;
        this.title = title;
        this.year = year;
        this.overview = overview;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.releaseDate = releaseDate;
        this.genre = genre;
        this.language = language;
        this.runtime = runtime;
        this.certification = certification;
        this.voteCount = voteCount;
        this.voteAverage = voteAverage;
        this.popularity = popularity;
        this.tagline = tagline;
        this.subtitle = subtitle;
        this.quality = quality;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The chain owner.parent.owner must be set when the row is tapped; the fragment supplies
        // the context, the cast flag and the field the request is kept in.
        DetailsFragment detailsFragment = this.owner.parent.owner;
        // The same request as the direct path of StreamSourceClickListener, stored on the fragment
        // and handed to the player under the shared key.
        detailsFragment.playbackRequest = PlaybackRequest.create(movie.getId(), null, tmdbId, imdbId, streamUrl, ((QualityOption) sources.get(sourceIndex)).link, title, null, year, overview, posterPath, backdropPath, releaseDate, genre, null, language, movie.getPremium(), runtime, movie.getBackdropUrl(), certification, voteCount, voteAverage, detailsFragment.castEnabled, movie.getLinkType(), popularity, tagline, subtitle, quality);
        Intent intent = new Intent(detailsFragment.context, EasyPlexMainPlayer.class);
        // The extra is the same object just stored on the fragment, so the fragment and the player
        // hold one request.
        intent.putExtra("easyplex_media_key", detailsFragment.playbackRequest);
        intent.putExtra("movie", movie);
        detailsFragment.context.startActivity(intent);
        // Hidden only after startActivity has been called, so a failure to build the request or
        // start the player leaves the sheet on screen.
        dialog.hide();
    }
}
