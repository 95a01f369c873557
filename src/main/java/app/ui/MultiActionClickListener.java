/*
 * Dialog list click handler shared by three stream pickers. actionType, fixed at construction,
 * picks the branch and decides how holder, item and source are cast, while the clicked position i
 * indexes the chosen stream. Outcomes are casting, an embed page, a bottom sheet offering four
 * players, or direct playback. In branch 1 and the default branch, a non-empty header or user
 * agent on the chosen entry is first copied to static AppConfig fields, and some links go to a
 * CastHelper for resolving or extraction before they play.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.cast.CastHelper;
import core.AppContext;
import app.media.Episode;
import app.episodes.EpisodeGroup;
import media.MediaItem2;
import app.listeners.DismissDialogListener;
import app.listeners.EasyPlexChoiceClickListener;
import app.listeners.MxPlayerChoiceClickListener;
import app.listeners.PlayerChoiceClickListener;
import app.listeners.PlayerDialogCloseListener;
import app.listeners.VideoActionClickListener;
import app.listeners.VlcChoiceClickListener;
import app.listeners.WebCastClickListener;
import app.listeners.WebCastOptionClickListener;
import app.media.AnimeDetails;
import model.Movie;
import app.player.stream.ListFragment;
import app.player.stream.StreamTapListener;
import app.quality.QualityOption;
import app.series.EpisodeDetails;
import episodes.EpisodeItem;
import app.util.AppConfig;
import app.util.ViewUtils;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

public final class MultiActionClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 selects the StreamChooser path, 1 the DetailsFragment movie path, and any other value the
     * ListFragment episode path.
     */
    public final int actionType;
    /**
     * Typed only as Object. Each branch casts holder, item and source to its own types, so a
     * mismatch with actionType throws ClassCastException on click.
     */
    public final Object holder;
    public final Object item;
    public final Object source;

    public MultiActionClickListener(final int actionType, final Object holder, final Object item, final Object source) {
        this.actionType = actionType;
        this.holder = holder;
        this.item = item;
        this.source = source;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, final int i) {
        switch (this.actionType) {

            case 0: {

                final StreamChooser streamChooser = (StreamChooser) this.holder;
                final MediaItem2 mediaItem = (MediaItem2) this.item;
                // Raw list of QualityOption. Position i picks the link in the cast, chooser and
                // direct-play paths alike, so i must be below its size.
                final ArrayList list = (ArrayList) this.source;


                AdPresenter.AdPresenterTask adPresenterTask = streamChooser.task;
                Session session = androidx.appcompat.widget.j1_2.c(adPresenterTask.owner.context);
                // A connected session takes priority: the link is cast, and the player-choice
                // setting is never consulted.
                if (session != null && session.isConnected()) {
                    AdPresenter.AdPresenterTask.castStream(adPresenterTask, mediaItem, ((QualityOption) list.get(i)).link);
                } else {
                    EpisodePresenter presenter = adPresenterTask.owner;
                    // Player choice 1 opens the bottom chooser, handing each button the list, the
                    // position and the media item so the pick is resolved later. Any other value
                    // plays at once.
                    if (presenter.appContext.getSettings().getPlayerChoice() == 1) {
                        Dialog dialog = new Dialog(presenter.context);
                        WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0,
                                com.applovin.exoplayer2.a.p0_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                        androidx.appcompat.widget.d_2.j(dialog, params);
                        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the chooser fills the
                        // window from the bottom edge.
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;

                        LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);


                        vlcButton.setOnClickListener(new VlcChoiceClickListener(streamChooser, list, i, mediaItem, dialog, 2));

                        mxPlayerButton.setOnClickListener(new com.paypal.pyplcheckout.utils.b_2(streamChooser, list, i, mediaItem, dialog, 3));

                        webCastButton.setOnClickListener(new WebCastOptionClickListener(streamChooser, list, i, mediaItem, dialog, 1));

                        easyplexButton.setOnClickListener(new PlayerChoiceClickListener(streamChooser, mediaItem, list, i, dialog, 1));

                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new PlayerDialogCloseListener(dialog, 4));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        AdPresenter.AdPresenterTask.playStream(adPresenterTask, mediaItem, ((QualityOption) list.get(i)).link);
                    }
                }
                return;
            }


            case 1: {

                final DetailsFragment.ItemCallbacks itemCallbacks = (DetailsFragment.ItemCallbacks) this.holder;
                final Movie movie = (Movie) this.item;
                final Session session = (CastSession) this.source;
                int count = DetailsFragment.ItemCallbacks.count;
                // Header and user agent are copied only when non-empty. AppConfig fields are
                // static and nothing here clears them, so an entry without its own values keeps
                // those set by an earlier pick.
                if (((EpisodeItem) movie.getVideos().get(i)).getHeader() != null && !((EpisodeItem) movie.getVideos().get(i)).getHeader().isEmpty()) {
                    AppConfig.streamHeader = ((EpisodeItem) movie.getVideos().get(i)).getHeader();
                }
                if (((EpisodeItem) movie.getVideos().get(i)).getUserAgent() != null && !((EpisodeItem) movie.getVideos().get(i)).getUserAgent().isEmpty()) {
                    AppConfig.streamUserAgent = ((EpisodeItem) movie.getVideos().get(i)).getUserAgent();
                }


                // The checks run in a fixed order. An embed entry opens as embedded even while a
                // cast session is connected, and a supported-host entry goes to the resolver
                // before casting is considered. Example: with embed 0, supportedHosts 1 and a
                // connected session, the link is resolved instead of cast.
                if (((EpisodeItem) movie.getVideos().get(i)).getEmbed() == 1) {
                    itemCallbacks.playEmbedded(((EpisodeItem) movie.getVideos().get(i)).getLink());
                } else if (((EpisodeItem) movie.getVideos().get(i)).getSupportedHosts() == 1) {
                    // A hosted link goes through the resolver first; its qualities are offered
                    // (or the only one plays) by ItemCallbacksImpl.
                    final CastHelper castHelper = new CastHelper(itemCallbacks.owner.context);
                    // Set before resolve is called, so the result has a receiver. A new CastHelper
                    // is built for each click, so callbacks never carry over between picks.
                    castHelper.callbacks = new ItemCallbacksImpl(itemCallbacks, movie);
                    castHelper.resolve(((EpisodeItem) movie.getVideos().get(i)).getLink());
                } else if (session != null && session.isConnected()) {
                    itemCallbacks.castMovie(movie, ((EpisodeItem) movie.getVideos().get(i)).getLink());
                } else {
                    DetailsFragment detailsFragment = itemCallbacks.owner;
                    // Player choice 1 hands the server, movie, entry and link to
                    // showPlayerChooser. Any other value starts the player directly with the same
                    // entry.
                    if (detailsFragment.appContext.getSettings().getPlayerChoice() == 1) {
                        final String link = ((EpisodeItem) movie.getVideos().get(i)).getLink();
                        itemCallbacks.showPlayerChooser(((EpisodeItem) movie.getVideos().get(i)).getServer(), movie, (EpisodeItem) movie.getVideos().get(i), link);
                    } else {
                        ViewUtils.startPlayer(detailsFragment.context, movie, ((EpisodeItem) movie.getVideos().get(i)).getLink(), (EpisodeItem) movie.getVideos().get(i));
                    }
                }
                return;
            }

            default: {
                // Default branch: any actionType other than 0 or 1 expects these three types.
                ListFragment.ActivityTagHolderAlt.TagClickHolder tagClickHolder = (ListFragment.ActivityTagHolderAlt.TagClickHolder) this.holder;
                final EpisodeDetails episodeDetails = (EpisodeDetails) this.item;
                final AnimeDetails animeDetails = (AnimeDetails) this.source;
                // All reads use stream i of the first episode group, so episodeDetails needs at
                // least one group whose stream list is longer than i.
                if (((Episode) ((EpisodeGroup) episodeDetails.getEpisodeGroups().get(0)).getStreams().get(i)).getHeader() != null
                        && !((Episode) ((EpisodeGroup) episodeDetails.getEpisodeGroups().get(0)).getStreams().get(i)).getHeader().isEmpty()) {
                    AppConfig.streamHeader = ((Episode) ((EpisodeGroup) episodeDetails.getEpisodeGroups().get(0)).getStreams().get(i)).getHeader();
                }


                if (((Episode) ((EpisodeGroup) episodeDetails.getEpisodeGroups().get(0)).getStreams().get(i)).getUserAgent() != null
                        && !((Episode) ((EpisodeGroup) episodeDetails.getEpisodeGroups().get(0)).getStreams().get(i)).getUserAgent().isEmpty()) {
                    AppConfig.streamUserAgent = ((Episode) ((EpisodeGroup) episodeDetails.getEpisodeGroups().get(0)).getStreams().get(i)).getUserAgent();
                }


                // As in branch 1, embed is checked first, then extraction, then the chooser
                // setting, then direct playback. No cast session is checked here.
                int embed = ((Episode) ((EpisodeGroup) episodeDetails.getEpisodeGroups().get(0)).getStreams().get(i)).getEmbed();
                ListFragment.ActivityTagHolderAlt tagHolder = tagClickHolder.owner;
                if (embed == 1) {
                    // Embedded streams bypass the players: EmbedActivity gets only the raw link
                    // under the "link" extra.
                    final Intent intent = new Intent(tagHolder.owner.context, EmbedActivity.class);
                    intent.putExtra("link", ((Episode) ((EpisodeGroup) episodeDetails.getEpisodeGroups().get(0)).getStreams().get(i)).getLink());
                    tagHolder.owner.context.startActivity(intent);
                } else if (((Episode) ((EpisodeGroup) episodeDetails.getEpisodeGroups().get(0)).getStreams().get(i)).getNeedsExtraction() == 1) {
                    ListFragment listFragment;
                    // A fresh CastHelper replaces any earlier one on the ListFragment. The lines
                    // below read it back through listFragment.castHelper, so this assignment must
                    // come first.
                    tagHolder.owner.castHelper = new CastHelper((listFragment = tagHolder.owner).context);
                    final AppContext appContext = listFragment.appContext;
                    // The static token is refreshed only when a host key is set and the second
                    // test is false. Otherwise the token from an earlier extraction stays in
                    // place.
                    if (appContext.getSettings().getHostKey() != null && !androidx.fragment.app.g0_2.o(appContext)) {
                        CastHelper.token = androidx.datastore.preferences.protobuf.s0_2.f(appContext, listFragment.castHelper);
                    }

                    // Copied from AppConfig on every extraction, so a changed host key there
                    // reaches the next extract call.
                    CastHelper.hostKey = AppConfig.hostKey;
                    final CastHelper castHelper = listFragment.castHelper;
                    // Attached before extract. It captures position i together with both detail
                    // objects, so the extracted result can be played for the tapped stream.
                    castHelper.callback = new StreamTapListener(tagClickHolder, episodeDetails, animeDetails, i);
                    castHelper.extract(((Episode) ((EpisodeGroup) episodeDetails.getEpisodeGroups().get(0)).getStreams().get(i)).getLink());
                } else if (tagHolder.owner.appContext.getSettings().getPlayerChoice() == 1) {
                    final Dialog dialog = new Dialog(tagHolder.owner.context);
                    final WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0,
                            com.applovin.exoplayer2.a.p0_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                    androidx.appcompat.widget.d_2.j(dialog, params);
                    // Same bottom placement and full-window size as in branch 0.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;

                    final LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                    final LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    final LinearLayout easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    final LinearLayout webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);


                    // Each chooser button receives the tap holder, the episode details, position i
                    // and this dialog. Only the EasyPlex button also gets the anime details.
                    vlcButton.setOnClickListener(new VideoActionClickListener(tagClickHolder, episodeDetails, i, dialog, 3));


                    mxPlayerButton.setOnClickListener(new MxPlayerChoiceClickListener(tagClickHolder, episodeDetails, i, dialog, 1));

                    webCastButton.setOnClickListener(new WebCastClickListener(i, 2, tagClickHolder, episodeDetails, dialog));
                    easyplexButton.setOnClickListener(new EasyPlexChoiceClickListener(tagClickHolder, episodeDetails, animeDetails, i, dialog));


                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 18));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // Direct playback passes both detail objects, position i and the stream link
                    // to playEpisode.
                    ListFragment.ActivityTagHolderAlt.playEpisode(
                            tagHolder,
                            episodeDetails,
                            animeDetails,
                            i,
                            ((Episode) ((EpisodeGroup) episodeDetails.getEpisodeGroups().get(0)).getStreams().get(i)).getLink()
                    );
                }
                return;
            }
        }
    }
}
