/*
 * Click handler that plays one stream of a movie stored in season form. The stream at streamIndex
 * in the first episode group of the first season supplies the link, tagline, subtitle and quality,
 * and the remaining metadata comes from the constructor. The resulting PlaybackRequest is stored
 * on the owning DetailsFragment and passed with the movie to EasyPlexMainPlayer, after which the
 * dialog is dismissed.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.media.Episode;
import app.episodes.EpisodeGroup;
import model.Movie;
import playback.PlaybackRequest;
import app.seasons.Season;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

public final class MoviePlayClickListener implements View.OnClickListener {

    public final DetailsFragment.ItemCallbacks callbacks;
    public final Movie movie;
    public final String tmdbId;
    public final String streamUrl;
    /**
     * Position in the stream list of the first episode group of the first season. It must lie
     * within that list, or get throws IndexOutOfBoundsException.
     */
    public final int streamIndex;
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
    public final Dialog dialog;

    public MoviePlayClickListener(

            DetailsFragment.ItemCallbacks callbacks,
            Movie movie,
            String tmdbId,
            String streamUrl,
            int streamIndex,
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
            Dialog dialog) {


        this.callbacks = callbacks;
        this.movie = movie;
        this.tmdbId = tmdbId;
        this.streamUrl = streamUrl;
        this.streamIndex = streamIndex;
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
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Movie movie = this.movie;
        String id = movie.getId();
        // Assumes at least one season with at least one episode group. An empty list at either
        // level makes get(0) throw before anything is launched.
        List<Episode> streams = ((EpisodeGroup) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams();
        int streamIndex = this.streamIndex;
        String link = streams.get(streamIndex).getLink();
        Integer premium = movie.getPremium();
        String backdropUrl = movie.getBackdropUrl();
        // The boxed fields are unboxed here, so a null voteCount or voteAverage throws
        // NullPointerException before the request is built.
        int voteCount = this.voteCount;
        int voteAverage = this.voteAverage;

        DetailsFragment detailsFragment = this.callbacks.owner;
        // The imdb id argument is the literal "1" here, not a field. The stream path is walked
        // again for each of tagline, subtitle and quality, so for streamIndex 2 all three, like
        // the link, come from streams.get(2).
        detailsFragment.playbackRequest = PlaybackRequest.create(id, null, this.tmdbId, "1", this.streamUrl, link, this.title, null, this.year, this.overview, this.posterPath, this.backdropPath, this.releaseDate, this.genre, null, this.language, premium, this.runtime, backdropUrl, this.certification, voteCount, voteAverage, detailsFragment.castEnabled, movie.getLinkType(), this.popularity, ((Episode) ((EpisodeGroup) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(streamIndex)).getTagline(), ((Episode) ((EpisodeGroup) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(streamIndex)).getSubtitle(), ((Episode) ((EpisodeGroup) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(streamIndex)).getQuality());

        Intent intent = new Intent(detailsFragment.context, EasyPlexMainPlayer.class);
        // Uses the same extra keys as the other play paths in this package, so the player receives
        // the request and the movie the same way whichever listener launched it.
        intent.putExtra("easyplex_media_key", detailsFragment.playbackRequest);
        intent.putExtra("movie", movie);
        detailsFragment.context.startActivity(intent);
        // The dialog is dismissed only after startActivity returns.
        this.dialog.dismiss();
    }
}
