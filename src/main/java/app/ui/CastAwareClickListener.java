/*
 * Turns a tap on one row of an episode's quality list into playback. The tapped position `id`
 * selects a QualityOption in `links`, and its url is the stream address. The episode comes from
 * `index` within the first source of the movie's first group. A connected Cast session sends the
 * url to the device. Otherwise the RewardedAdManager reached through owner.adListener.outer either
 * opens a player-chooser sheet, whose option listeners share the same links, id and movie, or
 * stores a PlaybackRequest in its `media` field and starts EasyPlexMainPlayer with it.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import app.quality.QualityOption;
import model.Movie;
import app.ui.RewardedAdManager.RewardAdListener;

import java.util.ArrayList;

import app.media.AdSource;
import app.media.Episode;

/**
 * DialogInterface.OnClickListener para la calidad elegida de un episodio.
 *
 * 1. Si hay Cast conectado (session != null && session.isConnected()):
 *    envía el episodio al dispositivo con castEpisode().
 *
 * 2. Si no hay Cast:
 *    a) Si getShowPlayerChooser() == 1: muestra un diálogo inferior con
 *       VLC, MX Player, EasyPlex (EasyPlexLaunchClickListener) y WebCast.
 *    b) Si no: abre directamente EasyPlexMainPlayer.
 */
public final class CastAwareClickListener implements
        DialogInterface.OnClickListener {
    public final DetailsHost2 owner;
    public final CastSession castSession;
    public final Movie movie;
    /**
     * Raw list whose elements are cast to QualityOption and indexed by the dialog position passed
     * to onClick.
     */
    public final ArrayList links;
    /**
     * Position of the episode inside getEpisodes() of the first source; it picks the name, number
     * and intro data for the direct-launch request.
     */
    public final int index;
    public final String title;
    public final String subtitle;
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

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        DetailsHost2 ownerHost = owner;
        // The RewardAdListener held by the host supplies castEpisode, and its outer
        // RewardedAdManager supplies the context, the settings and the shared `media` slot.
        RewardAdListener adListener = ownerHost.adListener;
        CastSession session = castSession;
        // The null test must come first so isConnected is never called on a missing session. A
        // session that exists but is disconnected falls through to local playback.
        if (session != null && session.isConnected()) {
            // Casting uses only the first source of the first group, together with the url of the
            // tapped quality.
            adListener.castEpisode((AdSource) ((wc.MediaGroup) movie.getGroups().get(0)).getSources().get(0), session,
                    ((QualityOption) links.get(id)).url, movie);
        } else {
            // Only the value 1 opens the chooser sheet. Every other value starts the internal
            // player directly.
            int playerChooser = adListener.outer.settingsManager.getSettings().getShowPlayerChooser();
            RewardedAdManager host = adListener.outer;
            if (playerChooser == 1) {
                final Dialog bottomSheetDialog = new Dialog(host.context);
                WindowManager.LayoutParams layoutParams = android.support.v4.media.e_2.b(0,
                        com.applovin.exoplayer2.a.p0_2.a(bottomSheetDialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.appcompat.widget.d_2.j(bottomSheetDialog, layoutParams);
                // In Android, 80 equals Gravity.BOTTOM and -1 equals MATCH_PARENT, so the sheet
                // sits at the bottom and spans the window.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;

                LinearLayout optionVlc = bottomSheetDialog.findViewById(R.id.vlc);

                LinearLayout optionMxPlayer = bottomSheetDialog.findViewById(R.id.mxPlayer);

                LinearLayout optionEasyPlex = bottomSheetDialog.findViewById(R.id.easyplexPlayer);

                LinearLayout optionHiper = bottomSheetDialog.findViewById(R.id.webCast);

                // Each option listener gets the same links, tapped position, movie and dialog, so
                // it can read the chosen url and dismiss the sheet. The trailing int selects that
                // listener's mode.
                optionVlc.setOnClickListener(new VlcOptionClickListener(ownerHost, links, id, movie, bottomSheetDialog, 2));

                optionMxPlayer.setOnClickListener(new app.listeners.MxPlayerClickListener(ownerHost, links, id, movie, bottomSheetDialog, 5));
                optionHiper.setOnClickListener(new app.listeners.VideoOptionClickListener(ownerHost, links, id, movie, bottomSheetDialog, 5));

                // The EasyPlex option receives the full metadata because it builds its own
                // PlaybackRequest, and it gets `index` as its episode position and `id` as its
                // quality index.
                optionEasyPlex.setOnClickListener(new EasyPlexLaunchClickListener(ownerHost, movie, index, title,
                        subtitle, links, id, imageUrl, season, episode, poster, backdrop, overview, genre, year, tagline,
                        width, height, rating, bottomSheetDialog
                ));

                bottomSheetDialog.show();
                bottomSheetDialog.getWindow().setAttributes(layoutParams);

                View info = bottomSheetDialog.findViewById(R.id.bt_close);
                // The close button only dismisses the sheet, through SimpleDismissListener mode 7.
                info.setOnClickListener(new app.listeners.SimpleDismissListener(bottomSheetDialog, 7));

                bottomSheetDialog.show();
                bottomSheetDialog.getWindow().setAttributes(layoutParams);

            } else {
                // The request is stored on the shared manager and then read back for the intent
                // extra. For example, with index 2 and id 1 it carries the third episode's name,
                // number and intro flag, start and end, plus the second quality's url. The slots
                // passed null here are left empty.
                host.media = playback.PlaybackRequest.create(movie.getId(), null,
                        ((Episode) ((AdSource) ((wc.MediaGroup) movie.getGroups().get(0)).getSources().get(0))
                                .getEpisodes().get(index)).getName(),
                        title, subtitle, ((QualityOption) links.get(id)).url, imageUrl, null, season, episode, poster,
                        backdrop, overview, genre, null, year, movie.getPremium(),
                        ((Episode) ((AdSource) ((wc.MediaGroup) movie.getGroups().get(0)).getSources().get(0))
                                .getEpisodes().get(index)).getNumber(),
                        null, tagline, width, height, host.playbackExtra, movie.getTitle(), rating,
                        ((Episode) ((AdSource) ((wc.MediaGroup) movie.getGroups().get(0)).getSources().get(0))
                                .getEpisodes().get(index)).getIntroFlag(),
                        ((Episode) ((AdSource) ((wc.MediaGroup) movie.getGroups().get(0)).getSources().get(0))
                                .getEpisodes().get(index)).getIntroStart(),
                        ((Episode) ((AdSource) ((wc.MediaGroup) movie.getGroups().get(0)).getSources().get(0))
                                .getEpisodes().get(index)).getIntroEnd());
                // The Intent carries the request under "easyplex_media_key" and the Movie under
                // "movie".
                var intent = new Intent(host.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", host.media);
                intent.putExtra("movie", movie);
                host.context.startActivity(intent);
            }
        }

    }

    /**
     * Each argument is stored unchanged in the matching final field, and nothing is validated
     * here.
     */
    public CastAwareClickListener(DetailsHost2 owner, CastSession castSession,
                                  Movie movie, ArrayList links, int index,
                                  String title, String subtitle, String imageUrl,
                                  Integer season, String episode,
                                  String poster, String backdrop, String overview,
                                  String genre, String year, String tagline, Integer width,
                                  Integer height, float rating) {

        this.owner = owner;
        this.castSession = castSession;
        this.movie = movie;
        this.links = links;
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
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

    }
}
