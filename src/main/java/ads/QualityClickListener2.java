/*
 * Handles a pick from a quality-list dialog by turning the chosen option into a PlaybackRequest
 * and starting it on the player screen. The constructor captures every value the request needs
 * when the dialog is built. onClick adds the option picked by index, the details host's current
 * referrer and the movie's access level, backdrop and category. It then hands the request to
 * EasyPlexMainPlayer.startPlayback.
 */
package ads;

import android.content.DialogInterface;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import app.quality.QualityOption;
import model.Movie;
import playback.PlaybackRequest;

import java.util.ArrayList;

public final class QualityClickListener2 implements DialogInterface.OnClickListener {
    public final DetailsHost2.QualityPlayerCallback host;
    public final Movie movie;
    public final String title;
    public final String quality;
    public final String url;
    public final Integer season;
    public final String episode;
    public final String server;
    public final String referer;
    public final String cookie;
    public final String token;
    public final int index;
    public final String label;
    public final String tag;
    public final String extra;
    public final Integer width;
    public final Integer height;
    public final float ratio;
    public final String poster;
    public final String plot;
    public final int mode;
    /**
     * Raw list of QualityOption entries in the order the dialog shows them, so the dialog's which
     * index selects straight into it.
     */
    public final ArrayList options;

    public QualityClickListener2(
        DetailsHost2.QualityPlayerCallback host,
        Movie movie,
        String title,
        String quality,
        String url,
        ArrayList options,
        String referer,
        Integer season,
        String episode,
        String server,
        String cookie,
        String token,
        String label,
        String tag,
        int index,
        String extra,
        Integer width,
        Integer height,
        float ratio,
        String poster,
        String plot,
        int mode) {

        this.host = host;
        this.movie = movie;
        this.title = title;
        this.quality = quality;
        this.url = url;
        this.index = index;
        this.options = options;
        this.referer = referer;
        this.season = season;
        this.episode = episode;
        this.server = server;
        this.cookie = cookie;
        this.token = token;
        this.label = label;
        this.tag = tag;
        this.extra = extra;
        this.width = width;
        this.height = height;
        this.ratio = ratio;
        this.poster = poster;
        this.plot = plot;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dlg, int which) {
        // The fields are final, so repeated clicks build the same request except for the chosen
        // option and the referrer read at click time.
        DetailsHost2.QualityPlayerCallback host = this.host;
        Movie movie = this.movie;
        String title = this.title;
        String title1 = this.quality;
        String title2 = this.url;
        String referer = this.referer;
        Integer season = this.season;
        String episode = this.episode;
        String server = this.server;
        String cookie = this.cookie;
        String token = this.token;
        String label = this.label;
        String tag = this.tag;
        int index = this.index;
        String extra = this.extra;
        float ratio = this.ratio;
        String poster = this.poster;
        String plot = this.plot;
        int mode = this.mode;
        ArrayList options = this.options;
        // Width and height are unboxed before being handed on.
        int width = this.width;
        int height = this.height;

        // The chosen option's url is the stream to play. The referrer is read from the details
        // host on each click, so a value set after the dialog opened is the one used.
        // host.detailsHost.context must be an EasyPlexMainPlayer, or the cast below throws
        // ClassCastException.
        PlaybackRequest request = PlaybackRequest.create(
            movie.getId(),
            null,
            title,
            title1,
            title2,
            ((QualityOption) options.get(which)).url,
            referer,
            null,
            season,
            episode,
            server,
            cookie,
            token,
            label,
            null,
            tag,
            movie.getAccessLevel(),
            index,
            movie.getBackdrop(),
            extra,
            width,
            height,
            host.detailsHost.referrer,
            movie.getCategory(),
            ratio,
            poster,
            plot,
            mode);

        ((EasyPlexMainPlayer) host.detailsHost.context).startPlayback(request);
    }
}
