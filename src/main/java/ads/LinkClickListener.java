/*
 * Handles a pick from a dialog listing a movie's video links, where which is the index into
 * movie.getVideos(). It copies the link's header and user agent into AppConfig's static fields and
 * stores a referrer from the caption tracks on the host adapter. It then takes one of three paths.
 * Embedded links open EmbedActivity, resolvable links go through CastHelper with a
 * ServerDialogListener as callback, and any other link becomes a PlaybackRequest for the player
 * screen.
 */
package ads;

import android.content.DialogInterface;
import android.content.Intent;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.player.activities.EmbedActivity;

import app.cast.CastHelper;
import model.Movie;
import core.AppContext;
import qc.CaptionTrack;
import playback.PlaybackRequest;
import episodes.EpisodeItem;
import app.util.AppConfig;

import java.util.Iterator;

public final class LinkClickListener implements DialogInterface.OnClickListener {
    public final Movie movie;
    public final MovieListAdapter host;

    public LinkClickListener(MovieListAdapter host, Movie movie) {
        this.host = host;
        this.movie = movie;
    }

    @Override
    public void onClick(DialogInterface dlg, int which) {
        final MovieListAdapter adapter = this.host;
        Movie movie = this.movie;

        EpisodeItem link = ((EpisodeItem) movie.getVideos().get(which));
        // Only a non-empty header replaces the global one; otherwise the value left by an earlier
        // pick stays in AppConfig.
        if (link.getHeader() != null && !link.getHeader().isEmpty()) {
            AppConfig.header = link.getHeader();
        }

        link = (EpisodeItem) movie.getVideos().get(which);
        // Same rule as the header: a null or empty user agent leaves the previous global value in
        // place.
        if (link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
            AppConfig.userAgent = link.getUserAgent();
        }

        // The last caption track's value wins.
        Iterator<CaptionTrack> iterator = movie.getCaptionTracks().iterator();
        // With no caption tracks the loop does nothing, and the adapter keeps whatever referrer it
        // already had.
        while (iterator.hasNext()) {
            CaptionTrack track = iterator.next();
            adapter.referrer = track.getReferrer();
        }

        // An embed flag of 1 sends the raw link and the movie to EmbedActivity and returns, so
        // neither resolving nor direct playback runs.
        if (((EpisodeItem) movie.getVideos().get(which)).getEmbed() == 1) {
            Intent i = new Intent(adapter.context, EmbedActivity.class);
            i.putExtra("link", ((EpisodeItem) movie.getVideos().get(which)).getLink());
            i.putExtra("movie", movie);
            adapter.context.startActivity(i);
            return;
        }

        if (((EpisodeItem) movie.getVideos().get(which))
            .getResolvable()
            == 1) {
            CastHelper helper = new CastHelper(adapter.context);
            AppContext context = adapter.settings;

            // The resolver key is copied into CastHelper only when the settings carry one and the
            // check on the context returns false; otherwise CastHelper keeps its current key.
            if (context.getSettings().getResolverKey() != null
                && !androidx.fragment.app.g0_2.o(context)) {
                CastHelper.resolverKey = context.getSettings().getResolverKey();
            }

            CastHelper.defaultKey = AppConfig.defaultKey;
            // Resolving finishes later through this callback, which receives the adapter, the
            // movie and the chosen index.
            helper.callback =
                new ServerDialogListener(adapter, movie, which);
            helper.resolve(
                ((EpisodeItem) movie.getVideos().get(which)).getLink());
        } else {
            // Links that need no resolving play as they are. The link is the stream URL, "0" fills
            // the fourth slot and the referrer collected above is passed in. adapter.context must
            // be an EasyPlexMainPlayer, or the cast below throws ClassCastException.
            PlaybackRequest request = PlaybackRequest.create(
                movie.getId(),
                null,
                ((EpisodeItem) movie.getVideos().get(which)).getTitle(),
                "0",
                movie.getQuality(),
                ((EpisodeItem) movie.getVideos().get(which)).getLink(),
                movie.getUrl(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                movie.getAccessLevel(),
                ((EpisodeItem) movie.getVideos().get(which))
                    .getDuration(),
                movie.getBackdrop(),
                movie.getToken(),
                movie.getWidth(),
                movie.getHeight(),
                adapter.referrer,
                null,
                movie.getAspectRatio(),
                ((EpisodeItem) movie.getVideos().get(which)).getPoster(),
                ((EpisodeItem) movie.getVideos().get(which)).getPlot(),
                ((EpisodeItem) movie.getVideos().get(which)).getMode());
            ((EasyPlexMainPlayer) adapter.context).startPlayback(request);
        }
    }
}
