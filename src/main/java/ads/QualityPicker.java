/*
 * Receives the result of a CastHelper quality lookup and starts playback from it. When the caller
 * asks for a choice, the quality labels fill an AlertDialog. Its click handler, a
 * PlaybackRequestClickListener, gets this picker, the full quality list and every captured value.
 * Otherwise the first quality's URL plays at once. The constructor only stores the values a
 * PlaybackRequest needs, and the host supplies the context for dialogs and toasts, the referrer
 * and the player screen.
 */
package ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import app.cast.CastHelper;
import app.quality.QualityOption;
import model.Movie;
import playback.PlaybackRequest;

import java.util.ArrayList;

public final class QualityPicker implements CastHelper.CastHelperCallbacks {
    public final DetailsHost2 host;
    public final Movie movie;
    public final String title;
    public final String quality;
    public final String url;
    public final Integer season;
    public final String episode;
    public final String server;
    public final String subtitleUrl;
    public final String language;
    public final String referer;
    public final String cookie;
    public final int duration;
    public final String token;
    public final Integer width;
    public final Integer height;
    public final float aspectRatio;
    public final String poster;
    public final String plot;
    public final int mode;

    public QualityPicker(
        DetailsHost2 host,
        Movie movie,
        String title,
        String quality,
        String url,
        Integer season,
        String episode,
        String server,
        String subtitleUrl,
        String language,
        String referer,
        String cookie,
        int duration,
        String token,
        Integer width,
        Integer height,
        float aspectRatio,
        String poster,
        String plot,
        int mode) {

        this.host = host;
        this.movie = movie;
        this.title = title;
        this.quality = quality;
        this.url = url;
        this.season = season;
        this.episode = episode;
        this.server = server;
        this.subtitleUrl = subtitleUrl;
        this.language = language;
        this.referer = referer;
        this.cookie = cookie;
        this.duration = duration;
        this.token = token;
        this.width = width;
        this.height = height;
        this.aspectRatio = aspectRatio;
        this.poster = poster;
        this.plot = plot;
        this.mode = mode;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean shouldPick) {
        // shouldPick chooses between the dialog and playing the first entry; the dialog branch
        // returns early, so the direct path never runs after it.
        if (shouldPick) {
            if (qualities != null) {
                // Labels are copied in list order, so dialog row i stands for qualities.get(i);
                // three qualities give a three-row dialog whose second row maps to index 1.
                CharSequence[] qualityOptions = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    qualityOptions[i] = qualities.get(i).label;
                }

                AlertDialog.Builder qualityDialog =
                    new AlertDialog.Builder(host.context, R.style.MyAlertDialogTheme);
                qualityDialog.setTitle(
                    host.context.getString(R.string.select_qualities));

                // Back or a tap outside closes the dialog with nothing played.
                qualityDialog.setCancelable(true);
                qualityDialog.setItems(
                    qualityOptions,
                    new PlaybackRequestClickListener(
                        this,
                        movie,
                        title,
                        "1",
                        quality,
                        qualities,
                        url,
                        season,
                        episode,
                        server,
                        subtitleUrl,
                        language,
                        referer,
                        cookie,
                        duration,
                        token,
                        width,
                        height,
                        aspectRatio,
                        poster,
                        plot,
                        mode));
                qualityDialog.show();
            } else {
                // A null list in the pick branch only shows a short toast, and no request is made.
                Toast.makeText(host.context, "NULL", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // This path needs at least one quality, since a null or empty list throws here. The first
        // entry's url is the stream, the picker's own url goes in the next slot and "1" fills the
        // fourth slot, as in the dialog branch. The host's referrer is read now, not at
        // construction, and host.context must be an EasyPlexMainPlayer for the cast below.
        PlaybackRequest request = PlaybackRequest.create(
            movie.getId(),
            null,
            title,
            "1",
            quality,
            qualities.get(0).url,
            url,
            null,
            season,
            episode,
            server,
            subtitleUrl,
            language,
            referer,
            null,
            cookie,
            movie.getAccessLevel(),
            duration,
            movie.getBackdrop(),
            token,
            width,
            height,
            host.referrer,
            movie.getCategory(),
            aspectRatio,
            poster,
            plot,
            mode);

        ((EasyPlexMainPlayer) host.context).startPlayback(request);
    }

    /**
     * A failed lookup only shows a short "Error" toast, and the player is not started.
     */
    @Override
    public void onError() {
        Toast.makeText(host.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
