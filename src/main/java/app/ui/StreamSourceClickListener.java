/*
 * Dialog list click handler that plays the source picked from a quality list, for a movie whose
 * streams sit in the first episode group of its first season. A connected cast session sends the
 * chosen link to castEpisode. Otherwise the player-choice setting either opens a bottom chooser or
 * builds a PlaybackRequest, stores it on the owning DetailsFragment and starts EasyPlexMainPlayer.
 * The chooser's buttons receive the sources, a position and the dialog. The owner
 * QualityPickerCallback leads through parent to the ItemCallbacks and then to its DetailsFragment.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.episodes.EpisodeGroup;
import app.listeners.PlayerChoiceClickListener;
import app.listeners.WebCastChoiceClickListener;
import model.Movie;
import playback.PlaybackRequest;
import app.quality.QualityOption;
import app.seasons.Season;

import com.google.android.gms.cast.framework.CastSession;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener {

    public final QualityPickerCallback owner;
    /**
     * May be null. It is checked at click time, not at construction, so a session that connects
     * after the list was shown still counts.
     */
    public final CastSession castSession;
    public final Movie movie;
    /**
     * Raw list, cast to QualityOption on each read. The clicked position i indexes it in the cast
     * and chooser paths.
     */
    public final ArrayList sources;
    public final String tmdbId;
    public final String imdbId;
    public final String streamUrl;
    /**
     * Read only by the direct-play branch and handed to the EasyPlex button's listener. The other
     * paths ignore it and use i.
     */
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
    public final int quality;

    public StreamSourceClickListener(

            QualityPickerCallback owner,
            CastSession castSession,
            Movie movie,
            ArrayList sources,
            String tmdbId,
            String imdbId,
            String streamUrl,
            int sourceIndex,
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
            int quality) {


        this.owner = owner;
        this.castSession = castSession;
        this.movie = movie;
        this.sources = sources;
        this.tmdbId = tmdbId;
        this.imdbId = imdbId;
        this.streamUrl = streamUrl;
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
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Movie movie = this.movie;
        ArrayList sources = this.sources;
        String tmdbId = this.tmdbId;
        String imdbId = this.imdbId;
        String streamUrl = this.streamUrl;
        int sourceIndex = this.sourceIndex;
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
        Integer voteCount = this.voteCount;
        Integer voteAverage = this.voteAverage;
        float popularity = this.popularity;
        String tagline = this.tagline;
        String subtitle = this.subtitle;
        int quality = this.quality;

        QualityPickerCallback owner = this.owner;
        DetailsFragment.ItemCallbacks itemCallbacks = owner.parent;
        CastSession castSession = this.castSession;
        // A null or disconnected session falls through to the player setting. A connected one
        // casts and skips that setting.
        if (castSession != null && castSession.isConnected()) {
            // Needs at least one season with one episode group, and i below the size of sources,
            // or get throws IndexOutOfBoundsException.
            itemCallbacks.castEpisode((EpisodeGroup) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0), castSession, ((QualityOption) sources.get(i)).link, movie);
        } else {
            int playerChoice = itemCallbacks.owner.appContext.getSettings().getPlayerChoice();
            // The setting is read at click time, so a change made while the list is open still
            // applies.
            DetailsFragment detailsFragment = itemCallbacks.owner;
            // Let the user pick the player from a bottom dialog
            if (playerChoice == 1) {
                Dialog dialog = new Dialog(detailsFragment.context);
                WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0,
                        com.applovin.exoplayer2.a.p0_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.appcompat.widget.d_2.j(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet spans the window from
                // the bottom edge.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);

                // The VLC and MX buttons share PlayerChoiceClickListener and differ only in the
                // trailing integer, 4 versus 2.
                vlcButton.setOnClickListener(new PlayerChoiceClickListener(owner, sources, i, movie, dialog, 4));

                mxPlayerButton.setOnClickListener(new PlayerChoiceClickListener(owner, sources, i, movie, dialog, 2));

                webCastButton.setOnClickListener(new WebCastChoiceClickListener(owner, sources, i, movie, dialog, 2));

                // Unlike the other three buttons, the EasyPlex button is not given the clicked
                // position i. It receives sourceIndex with the full metadata and this dialog.
                easyplexButton.setOnClickListener(new DirectStreamClickListener(owner,
                        movie, tmdbId, imdbId, streamUrl, sources, sourceIndex,
                        title,
                        year, overview, posterPath, backdropPath, releaseDate,
                        genre, language, runtime, certification, voteCount,
                        voteAverage,
                        popularity, tagline, subtitle, quality,
                        dialog
                ));

                dialog.show();
                dialog.getWindow().setAttributes(params);
                androidx.fragment.app.a_2.m(dialog, 8, dialog.findViewById(R.id.bt_close), params);
            } else {
                // This path takes the link at sourceIndex, fixed at construction, not at the
                // clicked i. Example: with sourceIndex 0 and i 2, casting and the chooser use
                // sources.get(2), while this request uses sources.get(0). Three arguments are
                // passed as null, and castEnabled comes from the fragment.
                detailsFragment.playbackRequest = PlaybackRequest.create(movie.getId(), null, tmdbId, imdbId, streamUrl, ((QualityOption) sources.get(sourceIndex)).link, title, null, year, overview, posterPath, backdropPath, releaseDate, genre, null, language, movie.getPremium(), runtime, movie.getBackdropUrl(), certification, voteCount, voteAverage, detailsFragment.castEnabled, movie.getLinkType(), popularity, tagline, subtitle, quality);
                Intent intent = new Intent(detailsFragment.context, EasyPlexMainPlayer.class);
                // Uses the same extra keys as the other play paths: easyplex_media_key for the
                // request and movie for the Movie.
                intent.putExtra("easyplex_media_key", detailsFragment.playbackRequest);
                intent.putExtra("movie", movie);
                detailsFragment.context.startActivity(intent);
            }
        }
    }
}
