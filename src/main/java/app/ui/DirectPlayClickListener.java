/*
 * Click handler that starts the built-in player for a movie. It packs the movie metadata captured
 * at construction, plus the link of the first quality option, into a PlaybackRequest. That request
 * is stored on the DetailsFragment reached through owner.parent.owner, and EasyPlexMainPlayer is
 * launched with the request and the movie. After the activity is started, the dialog that held the
 * button is hidden. Every input is fixed in the constructor, and the clicked view itself is not
 * read.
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

public final class DirectPlayClickListener implements View.OnClickListener {

    public final QualityPickerCallback owner;
    public final Movie movie;
    public final String tmdbId;
    public final String imdbId;
    public final String streamUrl;
    /**
     * Raw list whose elements are cast to QualityOption. onClick reads only element 0, so the list
     * must be non-empty or get throws IndexOutOfBoundsException.
     */
    public final ArrayList sources;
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
    /**
     * Kept boxed here but unboxed to int in onClick, so both must be non-null by click time or
     * that unboxing throws NullPointerException.
     */
    public final Integer voteCount;
    public final Integer voteAverage;
    public final float popularity;
    public final String tagline;
    public final String subtitle;
    public final int quality;
    public final Dialog dialog;

    public DirectPlayClickListener(

            QualityPickerCallback owner,
            Movie movie,
            String tmdbId,
            String imdbId,
            String streamUrl,
            ArrayList sources,
            String title,
            Integer year,
            String overview,
            String posterPath,
            String backdropPath,
            String releaseDate,
            String genre,
            String language,
            int runtime,
            String certification,
            Integer voteCount,
            Integer voteAverage,
            float popularity,
            String tagline,
            String subtitle,
            int quality,
            Dialog dialog) {


        this.owner = owner;
        this.movie = movie;
        this.tmdbId = tmdbId;
        this.imdbId = imdbId;
        this.streamUrl = streamUrl;
        this.sources = sources;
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
        String tmdbId = this.tmdbId;
        String imdbId = this.imdbId;
        String streamUrl = this.streamUrl;
        String title = this.title;
        Integer year = this.year;
        String overview = this.overview;
        String posterPath = this.posterPath;
        String backdropPath = this.backdropPath;
        String releaseDate = this.releaseDate;
        String genre = this.genre;
        String language = this.language;
        int runtime = this.runtime;
        String certification = this.certification;
        float popularity = this.popularity;
        String tagline = this.tagline;
        String subtitle = this.subtitle;
        int quality = this.quality;
        int voteCount = this.voteCount;
        int voteAverage = this.voteAverage;

        // The request is written to the fragment field as well as the intent, so the fragment
        // holds the request from the most recent click.
        DetailsFragment detailsFragment = this.owner.parent.owner;
        // The link always comes from the first quality option, whichever option was listed. The
        // three null arguments and the fragment's castEnabled flag are passed as given, while
        // premium status, backdrop URL and link type come from the Movie.
        detailsFragment.playbackRequest = PlaybackRequest.create(this.movie.getId(), null, tmdbId, imdbId, streamUrl, ((QualityOption) this.sources.get(0)).link, title, null, year, overview, posterPath, backdropPath, releaseDate, genre, null, language, this.movie.getPremium(), runtime, this.movie.getBackdropUrl(), certification, voteCount, voteAverage, detailsFragment.castEnabled, this.movie.getLinkType(), popularity, tagline, subtitle, quality);

        Intent intent = new Intent(detailsFragment.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", detailsFragment.playbackRequest);
        intent.putExtra("movie", this.movie);
        detailsFragment.context.startActivity(intent);
        // hide() keeps the Dialog object so it can be shown again, unlike dismiss(). It runs after
        // startActivity, so the dialog stays up until the launch has been requested.
        this.dialog.hide();
    }
}
