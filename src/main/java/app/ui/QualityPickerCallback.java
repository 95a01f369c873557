/*
 * Receives the result of a CastHelper source lookup for a title and decides how to play it. With
 * several qualities, it lists each source's quality label in a dialog and hands the tap to
 * StreamSourceClickListener. With one quality, it casts to a connected Cast session, opens a
 * bottom-sheet player chooser when the settings' player chooser is 1, or builds a PlaybackRequest
 * and starts EasyPlexMainPlayer. All metadata is stored at construction and passed unchanged to
 * the listeners and the request.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import clicklisteners.SourceActionListener;
import clicklisteners.SourceClickListener;

import com.google.android.gms.cast.framework.CastSession;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import app.cast.CastHelper;

import app.quality.QualityOption;

import app.listeners.ClickActionListener;
import listeners.DialogCloseClickListener;

import model.Movie;

import playback.PlaybackRequest;

import java.util.ArrayList;

public final class QualityPickerCallback implements CastHelper.CastHelperCallbacks {
    /**
     * Supplies the fragment whose context, settings and referrer are read and whose mediaKey is
     * written, and whose startCasting sends the stream to a Cast device.
     */
    public final DetailsFragment.ItemCallbacks parent;
    public final CastSession castSession;
    public final float popularity;
    public final Movie movie;
    public final String title;
    public final String url;
    /**
     * Index into the sources list. Only the casting path uses it, so there it must be below
     * sources.size().
     */
    public final int server;
    public final Integer rating;
    public final String overview;
    public final String posterPath;
    public final String backdropPath;
    public final String date;
    public final String genreIds;
    public final String language;
    public final int duration;
    public final String tag;
    public final String subtitle;
    public final String season;
    public final int type;
    public final Integer movieId;
    public final Integer tmdbId;
    public final String imdbId;

        public QualityPickerCallback(
         final DetailsFragment.ItemCallbacks parent,
            final CastSession castSession,
            final Movie movie,
            final String title,
            final String url,
            final int server,
            final String imdbId,
            final Integer tmdbId,
            final String overview,
            final String posterPath,
            final String backdropPath,
            final String date,
            final String genreIds,
            final String language,
            final int duration,
            final String tag,
            final Integer movieId,
            final Integer rating,
            final float popularity,
            final String subtitle,
            final String season,
            final int type
        ) {
            this.parent = parent;
            this.castSession = castSession;
            this.movie = movie;
            this.title = title;
            this.url = url;
            this.server = server;
            this.imdbId = imdbId;
            this.tmdbId = tmdbId;
            this.overview = overview;
            this.posterPath = posterPath;
            this.backdropPath = backdropPath;
            this.date = date;
            this.genreIds = genreIds;
            this.language = language;
            this.duration = duration;
            this.tag = tag;
            this.movieId = movieId;
            this.rating = rating;
            this.popularity = popularity;
            this.subtitle = subtitle;
            this.season = season;
            this.type = type;
        }

    

        @Override
        public void onError() {
            // A failed lookup only shows a short toast, and nothing is played.
            Toast.makeText(parent.fragment.context, "Error", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onSourcesReady(final ArrayList<QualityOption> sources, final boolean hasMultipleQualities) {
            // hasMultipleQualities decides between letting the user pick a quality and playing at
            // once.
            if (hasMultipleQualities) {
                if (sources != null) {
                    // Labels are filled in list order, so a tapped row index matches the same
                    // index in sources. For example, sources labelled 480p and 1080p give a
                    // two-row dialog where the second row is index 1.
                    final CharSequence[] qualities = new CharSequence[sources.size()];
                    for (int i = 0; i < sources.size(); i++) {
                        qualities[i] = sources.get(i).quality;
                    } 

                    final AlertDialog.Builder qualityDialog = new AlertDialog.Builder(parent.fragment.context, R.style.MyAlertDialogTheme);
                    qualityDialog.setTitle(parent.fragment.context.getString(R.string.select_qualities));
                    qualityDialog.setCancelable(true);

                    // The listener receives this callback, the session, the full sources list and
                    // the stored metadata, so the dialog itself keeps no state.
                    qualityDialog.setItems(qualities, new StreamSourceClickListener( this, castSession,  movie, sources, title, "1", url, server, imdbId, tmdbId, overview, posterPath, backdropPath, date, genreIds, language, duration, tag, movieId, rating, popularity, subtitle, season, type));

                    qualityDialog.show();
                } else {
                    // A null list with several qualities only shows a toast.
                    Toast.makeText(parent.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (castSession != null && castSession.isConnected()) {

                    // The cast item is the first episode of the first season, so movie needs at
                    // least one season with one episode. sources must be non-null and have an
                    // element at server.
                    parent.startCasting(movie.getSeasons().get(0).getEpisodes().get(0), castSession, sources.get(server).url, movie);
                } else {
                    // Any player-chooser value other than 1 skips the chooser and opens the
                    // built-in player directly.
                    if (parent.fragment.settings.getSettings().getPlayerChooser() == 1) {
                        //show dialog
                        final Dialog linkDialog = new Dialog(parent.fragment.context);
                        final WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0,
                                com.applovin.exoplayer2.a.p0_2.a(linkDialog, 1, R.layout.dialog_bottom_stream, false));
                        androidx.appcompat.widget.d_2.j(linkDialog, params);
                        // The layout parameters are then set to bottom gravity with full width and
                        // height before they are applied to the window.
                        params.gravity = Gravity.BOTTOM;
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.MATCH_PARENT;

                        final LinearLayout vlc = linkDialog.findViewById(R.id.vlc);

                        final LinearLayout mxplayer = linkDialog.findViewById(R.id.mxPlayer);

                        final LinearLayout easyplex = linkDialog.findViewById(R.id.easyplexPlayer);

                        final LinearLayout webcast = linkDialog.findViewById(R.id.webCast);

                        // Each external-player row gets its own listener that shares this
                        // callback, the sources, the movie and the open dialog.
                        vlc.setOnClickListener(new ClickActionListener(this,  sources, movie, linkDialog, 3));

                        mxplayer.setOnClickListener(new SourceClickListener(this, sources, movie, linkDialog, 3));

                        webcast.setOnClickListener(new SourceActionListener(this,  sources, movie, linkDialog, 3));

                        // The built-in player row receives the full stored metadata plus the
                        // dialog.
                        easyplex.setOnClickListener(new DirectPlayClickListener(this, movie, title, "1", url, sources, imdbId, tmdbId,overview,posterPath,backdropPath,date,genreIds,language,duration,tag,movieId, rating,  popularity, subtitle, season, type, linkDialog));

                        linkDialog.show();
                        linkDialog.getWindow().setAttributes(params);

                        linkDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(linkDialog, 4));

                        linkDialog.show();
                        linkDialog.getWindow().setAttributes(params);
                    } else {
                        // Unlike the cast path, local playback takes the first source's url, not
                        // sources.get(server). The request is stored in the fragment's mediaKey,
                        // and the same object goes into the intent as easyplex_media_key, with the
                        // movie as a second extra.
                        parent.fragment.mediaKey = PlaybackRequest.create(movie.getId(), null, title, "1", url, sources.get(0).url, imdbId, null, tmdbId, overview, posterPath, backdropPath, date, genreIds, null, language, movie.getGenreName(), duration, movie.getMediaType(), tag, movieId, rating, parent.fragment.referrer, movie.getPremium(), popularity, subtitle, season, type);
                        final Intent intent = new Intent(parent.fragment.context, EasyPlexMainPlayer.class);
                        intent.putExtra("easyplex_media_key", parent.fragment.mediaKey);
                        intent.putExtra("movie", movie);
                        parent.fragment.context.startActivity(intent);
                    }
                }
            }

        }

}
