/*
 * Routes a tap on a dialog list to one of five actions chosen by kind, casting first, second and
 * third to the types that action expects and using which, the tapped row, as an index into the
 * matching list. Kind 0 opens, casts or plays an episode from a stream list; kind 1 does the same
 * for the first source of a movie's first season; kind 2 starts a download; kind 3 moves the
 * running player onto another quality URL; any other kind casts, offers or plays a movie at the
 * chosen quality. The objects given to the constructor must match the kind, or the casts throw
 * ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.RewardedAdManager.RewardAdListener;
import app.ui.ServerClickListener;
import app.ui.ServerSelectListener;
import app.ui.DialogButtonClickListener;
import app.ui.EpisodePlayerClickListener;
import app.ui.QualitySelectionCallback3;
import app.ui.search.CastSessionHandler;
import app.ui.search.CastSessionHandler.CastSessionListener;
import app.ui.search.CastSessionHandler.CastSessionListener.CastHolder;
import ads.PlayerSourceFragment;
import ads.PlayerSourceSelector.PlayerSourceSelectorState;
import app.cast.CastHelper;
import downloads.DownloadFragment;
import downloads.DownloadTaskManager;
import app.media.AdSource;
import app.media.Episode;
import core.AppContext;
import app.util.AppConfig;
import app.util.MessageHelper;
import app.quality.QualityOption;
import model.Movie;
import media.MediaItem2;
import controller.PlaybackStatusView;
import episodes.EpisodeItem;
import playback.PlaybackRequest;
import qc.CaptionTrack;
import logging.Logger;
import episodes.CloseDialogListener;

public final class ClickDispatcher implements DialogInterface.OnClickListener {

    /**
     * Selects the switch branch in onClick: values 0 to 3 have their own branches, and every other
     * value, negatives included, takes the default branch.
     */
    public final int kind;
    /**
     * Payloads cast per kind: kind 0 a StreamFragment, a List of Episode and an AdSource; kind 1 a
     * RewardAdListener, a Movie and a CastSession that may be null; kind 2 a DownloadFragment, an
     * EpisodeItem and a list of QualityOption; kind 3 a PlayerSourceFragment, a list of
     * QualityOption and an EpisodeItem; otherwise a CastHolder, a Movie and a list of
     * QualityOption.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickDispatcher(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (this.kind) {
            case 0: {
                StreamFragment fragment = (StreamFragment) this.first;
                List list = (List) this.second;
                AdSource adSource = (AdSource) this.third;
                // which is the tapped row and indexes list directly, so the dialog rows must be in
                // the same order as list; an out-of-range which throws IndexOutOfBoundsException.
                int type = ((Episode) list.get(which)).getType();

                Context context = fragment.context;

                // Episodes of type 1 are not opened, cast or played here; they only show the
                // about_no_stream_download message in the else branch.
                if (type != 1) {
                    AppContext appContext = fragment.appContext;
                    // Player type 1 and any other value run the same three-way choice of direct
                    // link, cast or in-app playback; they differ only in the cast callback class
                    // and in calling playSource rather than playLink.
                    if (appContext.getSettings().getPlayerType() == 1) {
                        if (((Episode) list.get(which)).getDirect() == 1) {
                            // Direct episodes go to whatever app handles ACTION_VIEW for the URL;
                            // if no app can, startActivity throws ActivityNotFoundException.
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((Episode)list.get(which)).getUrl())));
                            return;
                        } else if (((Episode)list.get(which)).getCast() == 1) {
                            // A new CastHelper replaces any earlier one on the fragment each time
                            // a cast-flagged episode is chosen.
                            fragment.castHelper = new CastHelper(context);
                            // castContext and appId are static on CastHelper, so the values
                            // written here are shared by every helper instance; castContext is
                            // replaced only when a cast id is configured and the further check
                            // passes.
                            if ((appContext.getSettings().getCastId() != null) && !androidx.fragment.app.g0_2.o(appContext)) {
                                CastHelper.castContext = androidx.datastore.preferences.protobuf.s0_2.f(appContext, fragment.castHelper);
                            }
                            CastHelper.appId = AppConfig.APP_NAME;
                            StreamClickHandler streamClickHandler = new StreamClickHandler(fragment, adSource, list, which);
                            // The callback is attached before loadMedia, so the handler holding
                            // the fragment, source, list and row is in place when the load starts.
                            fragment.castHelper.callback = (streamClickHandler);
                            fragment.castHelper.loadMedia(((Episode)list.get(which)).getUrl());
                        } else {
                            fragment.playSource(adSource, ((Episode)list.get(which)).getUrl(), ((Episode)list.get(which)));
                        }
                    } else {
                        if (((Episode)list.get(which)).getDirect() == 1) {
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((Episode)list.get(which)).getUrl())));
                        } else if (((Episode)list.get(which)).getCast() == 1) {
                            fragment.castHelper = new CastHelper(context);
                            if (appContext.getSettings().getCastId() != null && !androidx.fragment.app.g0_2.o(appContext)) {
                                CastHelper.castContext = androidx.datastore.preferences.protobuf.s0_2.f(appContext, fragment.castHelper);
                            }

                            CastHelper.appId = AppConfig.APP_NAME;
                            // Same cast setup as the player type 1 path, but with
                            // LinkStreamHandler as the callback.
                            LinkStreamHandler linkStreamHandler = new LinkStreamHandler(fragment, adSource, list, which);
                            fragment.castHelper.callback = (linkStreamHandler);
                            fragment.castHelper.loadMedia(((Episode)list.get(which)).getUrl());
                        } else {
                            fragment.playLink(adSource, ((Episode)list.get(which)).getUrl(), ((Episode)list.get(which)));
                        }
                    }
                } else {
                    MessageHelper.show(context, context.getString(R.string.about_no_stream_download));
                }
                return;
            }
            case 1: {
                RewardAdListener rewardAdListener = (RewardAdListener)this.first;
                Movie animeDetails = (Movie)this.second;
                CastSession castSession = (CastSession)this.third;
                int i = RewardAdListener.REQUEST_CODE;
                // Every value below comes from the first season and its first source only; an
                // empty seasons or sources list throws IndexOutOfBoundsException before any
                // playback choice is made.
                String number = String.valueOf(((MediaItem2)animeDetails.getSeasons().get(0)).getNumber());

                Integer season = androidx.activity.h_2.g((AdSource)((MediaItem2)animeDetails.getSeasons().get(0)).getSources().get(0));

                String name = ((AdSource)((MediaItem2)animeDetails.getSeasons().get(0)).getSources().get(0)).getName();
                String episodeId = String.valueOf(((AdSource)((MediaItem2)animeDetails.getSeasons().get(0)).getSources().get(0)).getEpisodeId());
                String title = ((MediaItem2)animeDetails.getSeasons().get(0)).getTitle();
                String title2 = ((MediaItem2)animeDetails.getSeasons().get(0)).getTitle();
                String episodeId2 = String.valueOf(((AdSource)((MediaItem2)animeDetails.getSeasons().get(0)).getSources().get(0)).getEpisodeId());
                String stillPath = ((AdSource)((MediaItem2)animeDetails.getSeasons().get(0)).getSources().get(0)).getStillPath();
                // "S0<season>E<episode> : <name>"
                String episodeTitle = android.support.v4.media.c_2.g("S0", title, "E")
                        .append(((AdSource)((MediaItem2)animeDetails.getSeasons().get(0)).getSources().get(0)).getEpisodeNumber()).append(" : ")
                        .append(((AdSource)((MediaItem2)animeDetails.getSeasons().get(0)).getSources().get(0)).getName()).toString();
                String summary = animeDetails.getSummary();
                Integer year = ((AdSource)((MediaItem2)animeDetails.getSeasons().get(0)).getSources().get(0)).getYearNumber();
                Integer integer = ((AdSource)((MediaItem2)animeDetails.getSeasons().get(0)).getSources().get(0)).getSeason();

                // The source rating is a string: null throws NullPointerException and text such as
                // "N/A" throws NumberFormatException, ending the click before anything plays.
                float parseFloat = Float.parseFloat(((AdSource)((MediaItem2)animeDetails.getSeasons().get(0)).getSources().get(0)).getRating());
                // Each caption track overwrites subtitleLabel, so after the loop it holds the last
                // track's label, e.g. tracks English then French leave French; with no tracks the
                // earlier value stays.
                Iterator it = animeDetails.getCaptionTracks().iterator();
                while (it.hasNext()) {
                    rewardAdListener.manager.subtitleLabel= ((CaptionTrack) it.next()).getLabel();
                }

                // The branches are tried in order and only the first match runs: embed type,
                // cast-flagged episode, connected cast session, the choice dialog for default
                // player 1, then the built-in player.
                if (((Episode)((AdSource)((MediaItem2)animeDetails.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(which)).getType() == 1) {
                    Intent intent = new Intent(rewardAdListener.manager.activity, EmbedActivity.class);
                    intent.putExtra("link", ((Episode)((AdSource)((MediaItem2)animeDetails.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(which)).getUrl());
                    rewardAdListener.manager.activity.startActivity(intent);
                } else if (((Episode)((AdSource)((MediaItem2)animeDetails.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(which)).getCast() == 1) {
                    // QualitySelectionCallback3 gets all the metadata computed above and is set as
                    // the callback before loadMedia starts.
                    rewardAdListener.manager.castHelper.callback =  new QualitySelectionCallback3(rewardAdListener, castSession, animeDetails, which, episodeTitle, stillPath, season, title, episodeId2, number, name, title2, episodeId, summary, year, integer, parseFloat);
                    rewardAdListener.manager.castHelper.loadMedia(((Episode)((AdSource)((MediaItem2)animeDetails.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(which)).getUrl());
                } else if (castSession != null && castSession.isConnected()) {
                    rewardAdListener.castEpisode(((AdSource)((MediaItem2)animeDetails.getSeasons().get(0)).getSources().get(0)), castSession, ((Episode)((AdSource)((MediaItem2)animeDetails.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(which)).getUrl(), animeDetails);
                } else if (rewardAdListener.manager.settings.getConfig().getDefaultPlayer() == 1) {
                    // The dialog_bottom_stream layout offers four options; each option view gets
                    // its own listener built from the reward listener, the movie, the row and this
                    // dialog instance.
                    Dialog dialog2 = new Dialog(rewardAdListener.manager.activity);
                    WindowManager.LayoutParams layoutParams = android.support.v4.media.e_2.b(0,
                            com.applovin.exoplayer2.a.p0_2.a(dialog2, 1, R.layout.dialog_bottom_stream, false));
                    androidx.appcompat.widget.d_2.j(dialog2, layoutParams);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the
                    // screen and is anchored at the bottom.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    // findViewById returns null if the layout lacks one of these ids, which would
                    // make the matching setOnClickListener call below throw NullPointerException.
                    LinearLayout linearLayout = (LinearLayout) dialog2.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 =(LinearLayout) dialog2.findViewById(R.id.webCast);


                    linearLayout.setOnClickListener(new ServerClickListener(rewardAdListener, animeDetails, which, dialog2, 0));
                    linearLayout2.setOnClickListener(new ServerSelectListener(rewardAdListener, animeDetails, which, dialog2, 0));
                    linearLayout4.setOnClickListener(new DialogButtonClickListener(rewardAdListener, animeDetails, which, dialog2, 0));
                    // Only the easyplexPlayer option receives the precomputed title, still path,
                    // season, ids, summary, year and rating.
                    linearLayout3.setOnClickListener(new EpisodePlayerClickListener(rewardAdListener, animeDetails, which, episodeTitle, stillPath, season, title, episodeId2, number, name, title2, episodeId, summary, year, integer, parseFloat, dialog2));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog2, 5));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams);
                } else {
                    // The request is kept on the manager and also passed to EasyPlexMainPlayer as
                    // the easyplex_media_key extra, alongside the movie as the movie extra.
                    rewardAdListener.manager.playbackRequest = PlaybackRequest.create(animeDetails.getId(), null, ((Episode)((AdSource)((MediaItem2)animeDetails.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(which)).getReferer(), "anime", episodeTitle, ((Episode)((AdSource)((MediaItem2)animeDetails.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(which)).getUrl(), stillPath, null, season, title, episodeId2, number, name, title2, null, episodeId, animeDetails.getTmdbId(), ((Episode)((AdSource)((MediaItem2)animeDetails.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(which)).getSubtitle(), null, summary, year, integer, rewardAdListener.manager.subtitleLabel, animeDetails.getCountry(), parseFloat, ((Episode)((AdSource)((MediaItem2)animeDetails.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(which)).getQuality(), ((Episode)((AdSource)((MediaItem2)animeDetails.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(which)).getLanguage(), ((Episode)((AdSource)((MediaItem2)animeDetails.getSeasons().get(0)).getSources().get(0)).getEpisodes().get(which)).getServer());
                    Intent intent2 = new Intent(rewardAdListener.manager.activity, EasyPlexMainPlayer.class);
                    intent2.putExtra("easyplex_media_key", rewardAdListener.manager.playbackRequest);
                    intent2.putExtra("movie", animeDetails);
                    rewardAdListener.manager.activity.startActivity(intent2);
                }
                return;
            }
            case 2: {
                DownloadFragment downloadFragment = (DownloadFragment)this.first;
                EpisodeItem episodeItem = (EpisodeItem)this.second;
                ArrayList list2 = (ArrayList)this.third;
                // which indexes list2, the quality options shown in the dialog; the chosen
                // option's URL is the one downloaded.
                String url = ((QualityOption)list2.get(which)).url;
                // The download starts before the log call, so the URL is logged only if start
                // returns without throwing.
                DownloadTaskManager.DownloadTask.start(downloadFragment.downloadManager, episodeItem, url);
                // No format arguments are passed, so the URL alone is the log message.
                Object[] objArr = new Object[0];

                Logger.INSTANCE.info(((QualityOption)list2.get(which)).url, objArr);
                return;
            }
            case 3: {
                PlayerSourceFragment sourceFragment = (PlayerSourceFragment)this.first;
                ArrayList list3 = (ArrayList)this.second;
                EpisodeItem episodeItem2 = (EpisodeItem)this.third;
                // The selector's player must be an EasyPlexMainPlayer whose playback status is a
                // PlaybackStatusView; otherwise these casts throw ClassCastException.
                PlayerSourceSelectorState playerSourceSelectorState = sourceFragment.state;
                String str = ((PlaybackStatusView) ((EasyPlexMainPlayer) playerSourceSelectorState.selector.player).getPlaybackStatus()).getTitle();
                String originalTitle = ((PlaybackStatusView) ((EasyPlexMainPlayer) playerSourceSelectorState.selector.player).getPlaybackStatus()).getOriginalTitle();
                String episodeTitle = ((PlaybackStatusView) ((EasyPlexMainPlayer) playerSourceSelectorState.selector.player).getPlaybackStatus()).getEpisodeTitle();
                String season = ((PlaybackStatusView) ((EasyPlexMainPlayer) playerSourceSelectorState.selector.player).getPlaybackStatus()).getSeason();
                String valueOf = String.valueOf(((PlaybackStatusView) ((EasyPlexMainPlayer)playerSourceSelectorState.selector.player).getPlaybackStatus()).getEpisodeNumber());
                // The new request copies the current title, season, episode, server, quality,
                // language, position and other status fields, but takes its URL from the chosen
                // quality option and its subtitle URL from episodeItem2; it is then given to the
                // player with setRequest, and only after that does playerHost play.
                playerSourceSelectorState.selector.playbackRequest = PlaybackRequest.create(str, originalTitle, season, episodeTitle, ((PlaybackStatusView) ((EasyPlexMainPlayer) playerSourceSelectorState.selector.player).getPlaybackStatus()).getServer(), ((QualityOption)list3.get(which)).url, valueOf, null, null, null, ((PlaybackStatusView) ((EasyPlexMainPlayer) playerSourceSelectorState.selector.player).getPlaybackStatus()).getQuality(), ((PlaybackStatusView) ((EasyPlexMainPlayer) playerSourceSelectorState.selector.player).getPlaybackStatus()).getLanguage(), ((PlaybackStatusView) ((EasyPlexMainPlayer) playerSourceSelectorState.selector.player).getPlaybackStatus()).getDuration(), null, ((PlaybackStatusView) ((EasyPlexMainPlayer) playerSourceSelectorState.selector.player).getPlaybackStatus()).positionInfo.value, ((PlaybackStatusView) ((EasyPlexMainPlayer) playerSourceSelectorState.selector.player).getPlaybackStatus()).getQuality(), ((PlaybackStatusView) ((EasyPlexMainPlayer) playerSourceSelectorState.selector.player).getPlaybackStatus()).getPosition(), episodeItem2.getSubtitleUrl(), ((PlaybackStatusView) ((EasyPlexMainPlayer) playerSourceSelectorState.selector.player).getPlaybackStatus()).getDescription(), ((PlaybackStatusView) ((EasyPlexMainPlayer) playerSourceSelectorState.selector.player).getPlaybackStatus()).getLabel(), ((PlaybackStatusView) ((EasyPlexMainPlayer) playerSourceSelectorState.selector.player).getPlaybackStatus()).startInfo.value, ((PlaybackStatusView) ((EasyPlexMainPlayer) playerSourceSelectorState.selector.player).getPlaybackStatus()).endInfo.value, ((PlaybackStatusView) ((EasyPlexMainPlayer) playerSourceSelectorState.selector.player).getPlaybackStatus()).getMeta(), ((PlaybackStatusView) ((EasyPlexMainPlayer) playerSourceSelectorState.selector.player).getPlaybackStatus()).getRuntime(), ((PlaybackStatusView) ((EasyPlexMainPlayer) playerSourceSelectorState.selector.player).getPlaybackStatus()).subtitleInfo.value, ((PlaybackStatusView) ((EasyPlexMainPlayer) playerSourceSelectorState.selector.player).getPlaybackStatus()).getStatus(), ((PlaybackStatusView) ((EasyPlexMainPlayer) playerSourceSelectorState.selector.player).getPlaybackStatus()).getRating(), ((PlaybackStatusView) ((EasyPlexMainPlayer) playerSourceSelectorState.selector.player).getPlaybackStatus()).durationInfo.value);
                ((EasyPlexMainPlayer) playerSourceSelectorState.selector.player).setRequest(playerSourceSelectorState.selector.playbackRequest);
                ((EasyPlexMainPlayer) playerSourceSelectorState.selector.playerHost).play();
                return;
            }

            default: {
                CastHolder castHolder =  (CastHolder) this.first;
                Movie animeDetails =  (Movie) this.second;
                ArrayList arrayList =  (ArrayList) this.third;

                CastSessionListener castSessionListener = castHolder.sessionListener;
                CastSessionHandler castSessionHandler = castSessionListener.handler;
                // Casting happens only when the returned Session exists and is connected;
                // otherwise the choice falls to the default player setting.
                Session session = androidx.appcompat.widget.j1_2.c(castSessionHandler.context);
                if (session != null && session.isConnected()) {
                    castSessionListener.castMovie(animeDetails, ((QualityOption) arrayList.get(which)).url);
                } else if (castSessionHandler.settings.getConfig().getDefaultPlayer() == 1) {
                    Dialog dialog3 = new Dialog(castSessionHandler.context);
                    WindowManager.LayoutParams layoutParams2 = android.support.v4.media.e_2.b(0,
                            com.applovin.exoplayer2.a.p0_2.a(dialog3, 1, R.layout.dialog_bottom_stream, false));
                    androidx.appcompat.widget.d_2.j(dialog3, layoutParams2);
                    layoutParams2.gravity = 80;
                    layoutParams2.width = -1;
                    layoutParams2.height = -1;
                    LinearLayout linearLayout5 = (LinearLayout) dialog3.findViewById(R.id.vlc);
                    LinearLayout linearLayout6 = (LinearLayout) dialog3.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout7 = (LinearLayout) dialog3.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout8 = (LinearLayout) dialog3.findViewById(R.id.webCast);
                    linearLayout5.setOnClickListener(new MxPlayerClickListener(castHolder, arrayList, which, animeDetails, dialog3, 6));
                    linearLayout6.setOnClickListener(new VideoOptionClickListener(castHolder, arrayList, which, animeDetails, dialog3, 9));
                    linearLayout8.setOnClickListener(new com.paypal.pyplcheckout.utils.b_2(castHolder, arrayList, which, animeDetails, dialog3, 7));
                    linearLayout7.setOnClickListener(new ActionClickListener7(castHolder, animeDetails, arrayList, which, dialog3));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(layoutParams2);
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog3, 11));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(layoutParams2);
                } else {
                    // With no connected session and a default player other than 1, the movie goes
                    // to castDefault with the chosen URL and the movie's rating.
                    castSessionListener.castDefault(animeDetails, ((QualityOption) arrayList.get(which)).url, animeDetails.getRating());
                }

                return;
            }
        }
    }

}
