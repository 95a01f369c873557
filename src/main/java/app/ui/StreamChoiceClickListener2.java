/*
 * Dialog click handler for three pickers, with kind choosing how owner, media and extra are cast.
 * Kind 0 takes stream i10 from the first season of a Movie's first media item and copies its
 * subtitle and trailer URLs into AppConfig. It then plays the stream through an embed activity, a
 * cast-link resolver, a connected cast session, a player-choice sheet or the main player activity.
 * Kind 1 hands a quality URL to a StreamPicker's player. Other kinds cast a quality URL for a
 * Movie, show the same player sheet or play it locally.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.quality.QualityOption;
import app.listeners.ActionClickListener2;
import app.listeners.CloseDialogClickListener;
import app.listeners.DismissClickListener;
import app.listeners.PlayerClickListener;
import qc.CaptionTrack;
import episodes.EpisodeItem;
import model.Movie;
import playback.PlaybackRequest;
import app.player.StreamPicker;
import app.ui.search.CastSessionHandler;
import app.ui.search.ServerListController;
import app.util.AppConfig;

/**
 * Every field is set once by the constructor; here kind is the first argument, unlike
 * DownloadChoiceClickListener.
 */
public final class StreamChoiceClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    /**
     * A Movie for kind 0 and the default branch, and an EpisodeItem for kind 1.
     */
    public final Object media;
    /**
     * A CastSession, which may be null, for kind 0; an ArrayList of QualityOption for the other
     * kinds.
     */
    public final Object extra;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        int i11 = this.kind;
        Object obj = this.extra;
        Object obj2 = this.media;
        Object obj3 = this.owner;
        // kind selects which screen created this listener and how the captured objects are read
        switch (i11) {
            case 0:
                RewardedAdManager.RewardAdListener rewardAdListener = (RewardedAdManager.RewardAdListener) obj3;
                Movie movie = (Movie) obj2;
                CastSession castSession = (CastSession) obj;
                // Only non-empty subtitle and trailer URLs overwrite the static AppConfig values;
                // otherwise the values left by an earlier selection remain.
                if (movie.getMediaItems().get(0).getSeasons().get(0).getStreams().get(i10).getSubtitleUrl() != null && !movie.getMediaItems().get(0).getSeasons().get(0).getStreams().get(i10).getSubtitleUrl().isEmpty()) {
                    AppConfig.subtitleUrl = movie.getMediaItems().get(0).getSeasons().get(0).getStreams().get(i10).getSubtitleUrl();
                }
                if (movie.getMediaItems().get(0).getSeasons().get(0).getStreams().get(i10).getTrailerUrl() != null && !movie.getMediaItems().get(0).getSeasons().get(0).getStreams().get(i10).getTrailerUrl().isEmpty()) {
                    AppConfig.trailerUrl = movie.getMediaItems().get(0).getSeasons().get(0).getStreams().get(i10).getTrailerUrl();
                }
                // All episode data comes from index 0 of the media items and of their seasons; an
                // empty list there throws IndexOutOfBoundsException before anything plays.
                String valueOf = String.valueOf(movie.getMediaItems().get(0).getId());
                Integer parseInt = androidx.activity.h_2.g(movie.getMediaItems().get(0).getSeasons().get(0));
                String title = movie.getMediaItems().get(0).getSeasons().get(0).getTitle();
                String valueOf2 = String.valueOf(movie.getMediaItems().get(0).getSeasons().get(0).getId());
                String seasonNumber = movie.getMediaItems().get(0).getSeasonNumber();
                // seasonNumber and open both hold getSeasonNumber(), and num and valueOf2 both
                // hold the season id as text; each fills a separate PlaybackRequest slot.
                String open = movie.getMediaItems().get(0).getSeasonNumber();
                String num = String.valueOf(movie.getMediaItems().get(0).getSeasons().get(0).getId());
                String overview = movie.getMediaItems().get(0).getSeasons().get(0).getOverview();
                // A non-numeric rating throws NumberFormatException and a null one
                // NullPointerException, which ends the click with nothing played.
                float rating = Float.parseFloat(movie.getMediaItems().get(0).getSeasons().get(0).getRating());
                String name = movie.getMediaItems().get(0).getSeasons().get(0).getStreams().get(i10).getName();
                // a10 is the display title; after the builder's start it appends the episode
                // number, " : " and the season entry's title.
                String a10 = android.support.v4.media.c_2.g("S0", seasonNumber, "E")
                        .append(movie.getMediaItems().get(0).getSeasons().get(0).getEpisodeNumber()).append(" : ")
                        .append(movie.getMediaItems().get(0).getSeasons().get(0).getTitle()).toString();
                String name2 = movie.getName();
                Integer seasonNumber2 = Integer.valueOf(movie.getMediaItems().get(0).getSeasons().get(0).getSeasonNumber());
                Integer runtime = movie.getMediaItems().get(0).getSeasons().get(0).getRuntime();
                int quality = movie.getMediaItems().get(0).getSeasons().get(0).getStreams().get(i10).getQuality();
                // Integer.parseInt throws NumberFormatException on a null or non-numeric language
                // id.
                int languageId = Integer.parseInt(movie.getMediaItems().get(0).getSeasons().get(0).getStreams().get(i10).getLanguageId());
                String server = movie.getMediaItems().get(0).getSeasons().get(0).getStreams().get(i10).getServer();
                String language = movie.getMediaItems().get(0).getSeasons().get(0).getStreams().get(i10).getLanguage();
                // Each track overwrites captionUrl, so the manager keeps the last track's URL;
                // with no tracks it keeps whatever it held before.
                for (CaptionTrack captionTrack : movie.getCaptionTracks()) {
                    rewardAdListener.manager.captionUrl = captionTrack.getUrl();
                }
                RewardedAdManager rewardedAdManager = rewardAdListener.manager;
                // Branch order decides the route. Source type 1 wins over castable, castable over
                // a connected session, and the player sheet or main player is reached only when no
                // session is connected.
                if (movie.getMediaItems().get(0).getSeasons().get(0).getStreams().get(i10).getSourceType() == 1) {
                    // The raw link goes to EmbedActivity under the extra key "link".
                    Intent intent = new Intent(rewardedAdManager.context, EmbedActivity.class);
                    intent.putExtra("link", movie.getMediaItems().get(0).getSeasons().get(0).getStreams().get(i10).getLink());
                    rewardedAdManager.context.startActivity(intent);
                } else if (movie.getMediaItems().get(0).getSeasons().get(0).getStreams().get(i10).isCastable() == 1) {
                    CastHelper castHelper = rewardedAdManager.castHelper;
                    // ResolveTask captures every derived value so it can finish once the link
                    // resolves; the callback is set before resolve is called.
                    castHelper.callback = new ResolveTask(rewardAdListener, castSession, movie, name, a10, i10, overview, parseInt, seasonNumber, num, valueOf, title, open, valueOf2, quality, name2, seasonNumber2, runtime, rating, server, language, languageId);
                    castHelper.resolve(movie.getMediaItems().get(0).getSeasons().get(0).getStreams().get(i10).getLink());
                } else if (castSession != null && castSession.isConnected()) {
                    // A null or disconnected session skips this branch; a connected one sends the
                    // season entry and link to startCast instead of playing on the device.
                    rewardAdListener.startCast(movie.getMediaItems().get(0).getSeasons().get(0), castSession, movie.getMediaItems().get(0).getSeasons().get(0).getStreams().get(i10).getLink(), movie);
                } else if (rewardedAdManager.appContext.getConfig().getPlayerType() == 1) {
                    Dialog dialog = new Dialog(rewardedAdManager.context);
                    WindowManager.LayoutParams b10 = android.support.v4.media.e_2.b(0,
                            com.applovin.exoplayer2.a.p0_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                    androidx.appcompat.widget.d_2.j(dialog, b10);
                    b10.gravity = 80;
                    b10.width = -1;
                    b10.height = -1;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    linearLayout.setOnClickListener(new VlcOptionClickListener(rewardAdListener, movie, i10, dialog, 1));
                    // ServerSelectListener and MoviePlayClickListener receive asItemCallbacks(),
                    // while the VLC and web-cast rows get the listener itself.
                    linearLayout2.setOnClickListener(new ServerSelectListener(rewardAdListener.asItemCallbacks(), movie, i10, dialog, 1));
                    linearLayout4.setOnClickListener(new DialogButtonClickListener(rewardAdListener, movie, i10, dialog, 0));
                    linearLayout3.setOnClickListener(new MoviePlayClickListener(rewardAdListener.asItemCallbacks(), movie, name, a10, i10, overview, parseInt, seasonNumber, num, valueOf, title, open, valueOf2, quality, name2, seasonNumber2, runtime, rating, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(b10);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 7));
                    dialog.show();
                    dialog.getWindow().setAttributes(b10);
                } else {
                    // The fallback builds a request with type "1" and the captionUrl left by the
                    // loop above. It stores the request on the manager and starts
                    // EasyPlexMainPlayer with it under easyplex_media_key, plus the movie.
                    rewardedAdManager.playbackRequest = PlaybackRequest.create(movie.getId(), null, name, "1", a10,
                            movie.getMediaItems().get(0).getSeasons().get(0).getStreams().get(i10).getLink(), overview, null,
                            parseInt, seasonNumber, num, valueOf, title, open, null, valueOf2, movie.getPosterPath(), quality,
                            movie.getGenre(), name2, seasonNumber2, runtime, rewardedAdManager.captionUrl,
                            movie.getLanguage(), rating,
                            movie.getMediaItems().get(0).getSeasons().get(0).getStreams().get(i10).getServer(),
                            movie.getMediaItems().get(0).getSeasons().get(0).getStreams().get(i10).getLanguage(),
                            movie.getMediaItems().get(0).getSeasons().get(0).getStreams().get(i10).getLanguageId());
                    Intent intent2 = new Intent(rewardedAdManager.context, EasyPlexMainPlayer.class);
                    intent2.putExtra("easyplex_media_key", rewardedAdManager.playbackRequest);
                    intent2.putExtra("movie", movie);
                    rewardedAdManager.context.startActivity(intent2);
                }
                return;
            case 1:
                StreamPicker streamPicker = (StreamPicker) obj3;
                EpisodeItem episodeItem = (EpisodeItem) obj2;
                ArrayList arrayList = (ArrayList) obj;
                // Only the url of the tapped QualityOption is used; the episode item is passed on
                // unchanged.
                String url = ((QualityOption) arrayList.get(i10)).url;
                streamPicker.player.playStream(episodeItem, url);
                return;
            default:
                ServerListController serverListController = (ServerListController) obj3;
                Movie movie2 = (Movie) obj2;
                ArrayList arrayList2 = (ArrayList) obj;
                CastSessionHandler.CastSessionListener castSessionListener = serverListController.listener;
                Session session = androidx.appcompat.widget.j1_2.c(castSessionListener.handler.context);
                // A non-null, connected session casts the movie and chosen URL; otherwise playback
                // stays on the device.
                if (session != null && session.isConnected()) {
                    castSessionListener.startCast(movie2, ((QualityOption) arrayList2.get(i10)).url);
                } else {
                    CastSessionHandler castSessionHandler = castSessionListener.handler;
                    // Player type 1 shows the same bottom sheet, with every row capturing the
                    // controller, list, index, movie and dialog; other types call playStream with
                    // the URL and the movie's genre.
                    if (castSessionHandler.appContext.getConfig().getPlayerType() == 1) {
                        Dialog dialog2 = new Dialog(castSessionHandler.context);
                        WindowManager.LayoutParams b11 = android.support.v4.media.e_2.b(0,
                                com.applovin.exoplayer2.a.p0_2.a(dialog2, 1, R.layout.dialog_bottom_stream, false));
                        androidx.appcompat.widget.d_2.j(dialog2, b11);
                        b11.gravity = 80;
                        b11.width = -1;
                        b11.height = -1;
                        LinearLayout linearLayout5 = (LinearLayout) dialog2.findViewById(R.id.vlc);
                        LinearLayout linearLayout6 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout7 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                        LinearLayout linearLayout8 = (LinearLayout) dialog2.findViewById(R.id.webCast);
                        linearLayout5.setOnClickListener(new DialogItemClickListener2(serverListController, arrayList2, i10, movie2, dialog2, 4));
                        linearLayout6.setOnClickListener(new ActionClickListener2(serverListController, arrayList2, i10, movie2, dialog2, 6));
                        linearLayout8.setOnClickListener(new PlayerClickListener(serverListController, arrayList2, i10, movie2, dialog2, 4));
                        linearLayout7.setOnClickListener(new DialogItemClickListener(serverListController, movie2, arrayList2, i10, dialog2, 2));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(b11);
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog2, 10));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(b11);
                    } else {
                        castSessionListener.playStream(movie2, ((QualityOption) arrayList2.get(i10)).url, movie2.getGenre());
                    }
                }
                return;
        }
    }

    /**
     * Stored unchecked; a kind that does not match the object types fails only at click time with
     * a ClassCastException.
     */
    public StreamChoiceClickListener2(int i10, Object obj, Object obj2, Object obj3) {
        this.kind = i10;
        this.owner = obj;
        this.media = obj2;
        this.extra = obj3;
    }
}
