/*
 * Receives the result of resolving stream qualities for an anime episode and turns it into
 * playback. With several qualities it shows a chooser dialog whose item clicks go to
 * CastAwareClickListener. With a single quality it casts the first quality to a connected
 * CastSession, or opens a bottom dialog with four player options, or starts EasyPlexMainPlayer
 * directly, depending on the showPlayerChooser setting. The episode details captured in the
 * constructor are passed unchanged to whichever listener handles the choice.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import app.cast.CastHelper;
import app.quality.QualityOption;
import model.Movie;
import app.listeners.ActionClickListener6;
import app.listeners.DialogClickHandler;
import app.listeners.SimpleDismissClickListener;
import app.listeners.VlcClickListener;
import app.media.Episode;
import playback.PlaybackRequest;

import java.util.ArrayList;

public final class QualitySelectionCallback3 extends DetailsHost2 implements CastHelper.CastHelperCallbacks {
    /**
     * Gives access to the manager, which supplies the context, the settings, the sourceTag and the
     * slot for the current playbackRequest.
     */
    public final RewardedAdManager.RewardAdListener owner;
    public final CastSession castSession;
    public final Movie movie;
    public final String language;
    public final String quality;
    public final String url;
    public final String server;
    public final String episode;
    public final String referer;
    public final String subtitle;
    public final String headers;
    public final String sources;
    public final Integer season;
    public final Integer duration;
    public final Integer startPosition;
    public final float rating;
    /**
     * Selects the episode within the first season's first item; every branch that plays or casts
     * uses that lookup.
     */
    public final int index;

    public QualitySelectionCallback3(RewardedAdManager.RewardAdListener owner, CastSession castSession, Movie movie, int index, String quality, String language, Integer season, String episode, String sources, String url, String server, String referer, String subtitle, String headers, Integer startPosition, Integer duration, float rating) {
        super(owner);
        this.owner = owner;
        this.castSession = castSession;
        this.movie = movie;
        this.index = index;
        this.quality = quality;
        this.language = language;
        this.season = season;
        this.episode = episode;
        this.sources = sources;
        this.url = url;
        this.server = server;
        this.referer = referer;
        this.subtitle = subtitle;
        this.headers = headers;
        this.startPosition = startPosition;
        this.duration = duration;
        this.rating = rating;
    }

    @Override
    public final void onError() {
        // Shows only a generic toast; no dialog opens and no playback state changes.
        Toast.makeText(this.owner.manager.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        RewardedAdManager.RewardAdListener rewardAdListener = this.owner;
        RewardedAdManager rewardedAdManager = rewardAdListener.manager;
        // The flag decides between the chooser and direct play, not the list size: one quality
        // with the flag true still shows a one-item chooser.
        if (multipleQualities) {
            if (qualities != null) {
                // Labels keep list order, so a tapped row's index matches the QualityOption at
                // that position in the list given to the listener.
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    labels[i] = qualities.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(rewardedAdManager.context, R.style.MyAlertDialogTheme);
                builder.setTitle(rewardedAdManager.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(labels, new CastAwareClickListener(this, this.castSession, this.movie, qualities, this.index, "anime", this.quality, this.language, this.season, this.episode, this.sources, this.url, this.server, this.referer, this.subtitle, this.headers, this.startPosition, this.duration, this.rating));
                builder.show();
            } else {
                Toast.makeText(rewardedAdManager.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Casting and direct play read qualities.get(0), so on this path the list must be
            // non-null and non-empty.
            CastSession castSession = this.castSession;
            Movie movie = this.movie;
            // A connected session takes priority over the chooser setting; a null or disconnected
            // session falls through.
            if (castSession != null && castSession.isConnected()) {
                rewardAdListener.castEpisode(movie.getSeasons().get(0).getItems().get(0), castSession, qualities.get(0).url, movie);
            } else if (rewardedAdManager.settingsManager.getSettings().getShowPlayerChooser() == 1) {
                Dialog dialog = new Dialog(rewardedAdManager.context);
                WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0, com.applovin.exoplayer2.a.p0_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.appcompat.widget.d_2.j(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog sits at the bottom
                // and fills the window.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each option listener receives this callback, the qualities, the movie and the
                // dialog; the trailing number is passed through to that listener class.
                linearLayout.setOnClickListener(new VlcClickListener(this, qualities, movie, dialog, 3));
                linearLayout2.setOnClickListener(new DialogClickHandler(this, qualities, movie, dialog, 2));
                linearLayout4.setOnClickListener(new ActionClickListener6(this, qualities, movie, dialog, 2));
                linearLayout3.setOnClickListener(new PlayerOptionClickListener(this, movie, this.index, "anime", this.quality, qualities, this.language, this.season, this.episode, this.sources, this.url, this.server, this.referer, this.subtitle, this.headers, this.startPosition, this.duration, this.rating, dialog));
                // The params are set on the window after each show(), so the shown dialog uses the
                // bottom gravity and full size.
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissClickListener(dialog, 6));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                String id = movie.getId();
                Episode selectedEpisode = movie.getSeasons().get(0).getItems().get(0).getEpisodes().get(this.index);
                int index = this.index;
                // Example: with index 2, the name, number, still path, episode id and season id
                // all come from the third episode of the first season's first item, and the stream
                // URL comes from the first quality.
                rewardedAdManager.playbackRequest = PlaybackRequest.create(id, null, selectedEpisode.getName(), "anime", this.quality, qualities.get(0).url, this.language, null, this.season, this.episode, this.sources, this.url, this.server, this.referer, null, this.subtitle, movie.getBadgeFlag(), movie.getSeasons().get(0).getItems().get(0).getEpisodes().get(index).getNumber(), null, this.headers, this.startPosition, this.duration, rewardedAdManager.sourceTag, movie.getTitle(), this.rating, movie.getSeasons().get(0).getItems().get(0).getEpisodes().get(index).getStillPath(), movie.getSeasons().get(0).getItems().get(0).getEpisodes().get(index).getEpisodeId(), movie.getSeasons().get(0).getItems().get(0).getEpisodes().get(index).getSeasonId());
                Intent intent = new Intent(rewardedAdManager.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", rewardedAdManager.playbackRequest);
                intent.putExtra("movie", movie);
                rewardedAdManager.context.startActivity(intent);
            }
        }
    }
}
