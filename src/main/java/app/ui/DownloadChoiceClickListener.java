/*
 * Dialog click handler shared by three pickers; the kind fixed at construction decides how owner,
 * options and extra are cast and what the tapped index selects. Kind 0 either opens a bottom sheet
 * of players or queues a download of the chosen quality URL. Kind 1 builds a PlaybackRequest from
 * the running player's state with the chosen URL and restarts playback. Any other kind sends an
 * Episode to a browser, a cast-link resolver, or a stream or download method. The casts must match
 * what the creator passed, or a ClassCastException is thrown at click time.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.a_2;

import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import ads.LinkAdapter;
import ads.QualitySourceCallback;
import app.ads.QualityPickListener;
import app.ads.ServerQualityListener;
import app.ads.StreamOptionsScreen;
import app.cast.CastHelper;
import app.quality.QualityOption;
import app.listeners.ActionClickListener2;
import app.listeners.PlayerClickListener;
import app.listeners.VlcPlayerClickListener;
import episodes.EpisodeItem;
import playback.PlaybackRequest;
import app.media.AdSource;
import app.media.Episode;
import media.MediaItem2;
import controller.PlaybackStatusView;
import core.AppContext;
import app.util.AppConfig;
import app.util.MessageHelper;

/**
 * Every field is set once by the constructor, whose argument order (owner, list, extra, kind)
 * differs from the field order.
 */
public final class DownloadChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 and 1 have their own branches; every other value takes the default branch.
     */
    public final int kind;
    public final Object owner;
    /**
     * Indexed by the tapped position: an ArrayList of QualityOption for kinds 0 and 1, and a list
     * of Episode otherwise.
     */
    public final List options;
    public final Object extra;

    /**
     * i10 is used directly as an index into options, so the list must be the one whose entries the
     * dialog showed, or get throws IndexOutOfBoundsException.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        int i11 = this.kind;
        Object obj = this.extra;
        List list = this.options;
        Object obj2 = this.owner;
        switch (i11) {
            case 0:
                QualitySelectionCallback2 qualitySelectionCallback2 = (QualitySelectionCallback2) obj2;
                ArrayList arrayList = (ArrayList) list;
                MediaItem2 mediaItem2 = (MediaItem2) obj;
                DownloadScreen.DownloadHolder downloadHolder = qualitySelectionCallback2.holder;
                // Player type 1 lets the user pick a player for the link; any other value skips
                // the sheet and hands the chosen URL straight to queueDownload.
                if (downloadHolder.screen.appContext.getConfig().getPlayerType() == 1) {
                    Dialog dialog = new Dialog(downloadHolder.screen.context);
                    WindowManager.LayoutParams b10 = android.support.v4.media.e_2.b(0,
                            com.applovin.exoplayer2.a.p0_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                    androidx.appcompat.widget.d_2.j(dialog, b10);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet spans the
                    // window from the bottom.
                    b10.gravity = 80;
                    b10.width = -1;
                    b10.height = -1;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // All four rows capture the same list, index, item and dialog, so whichever
                    // player is picked acts on the quality tapped in the first dialog.
                    linearLayout.setOnClickListener(new VlcPlayerClickListener(qualitySelectionCallback2, arrayList, i10, mediaItem2, dialog, 3));
                    linearLayout2.setOnClickListener(new DialogItemClickListener2(qualitySelectionCallback2, arrayList, i10, mediaItem2, dialog, 0));
                    linearLayout4.setOnClickListener(new ActionClickListener2(qualitySelectionCallback2, arrayList, i10, mediaItem2, dialog, 1));
                    linearLayout3.setOnClickListener(new PlayerClickListener(qualitySelectionCallback2, mediaItem2, arrayList, i10, dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(b10);
                    a_2.m(dialog, 4, dialog.findViewById(R.id.bt_close), b10);
                    return;
                }
                // Example: tapping the second entry (i10 = 1) passes options.get(1).url with the
                // media item to queueDownload.
                DownloadScreen.DownloadHolder.queueDownload(downloadHolder, mediaItem2, ((QualityOption) arrayList.get(i10)).url);
                return;
            case 1:
                QualitySourceCallback qualitySourceCallback = (QualitySourceCallback) obj2;
                ArrayList arrayList2 = (ArrayList) list;
                EpisodeItem episodeItem = (EpisodeItem) obj;
                // Media id, type, name, title and position are all read from the status view of
                // the player that owns the link adapter, so the new request keeps the current
                // media and only swaps the URL.
                LinkAdapter.LinkViewHolder linkViewHolder = qualitySourceCallback.holder;
                String mediaId = ((PlaybackStatusView) ((EasyPlexMainPlayer) linkViewHolder.linkAdapter.handler).getStatusView()).getMediaId();
                LinkAdapter linkAdapter = linkViewHolder.linkAdapter;
                String type = ((PlaybackStatusView) ((EasyPlexMainPlayer) linkAdapter.handler).getStatusView()).getType();
                String mediaName = ((PlaybackStatusView) ((EasyPlexMainPlayer) linkAdapter.handler).getStatusView()).getName();
                String position = String.valueOf(((PlaybackStatusView) ((EasyPlexMainPlayer) linkAdapter.handler).getStatusView()).getPosition());
                // Quality, server and language come from the captured episode item; only the url
                // is taken from the chosen QualityOption.
                PlaybackRequest create = PlaybackRequest.create(mediaId, null, mediaName, type,
                        ((PlaybackStatusView) ((EasyPlexMainPlayer) linkAdapter.handler).getStatusView()).getTitle(),
                        ((QualityOption) arrayList2.get(i10)).url, position, null, null, null, null, null, null, null,
                        null, null, null, episodeItem.getQuality(), null, null, 0, 0, null, null, 0.0f,
                        episodeItem.getServer(), episodeItem.getLanguage(), episodeItem.getLanguageId());
                // The request is stored on the adapter before startPlayback, so the adapter holds
                // the same request the player receives.
                linkAdapter.request = create;
                ((EasyPlexMainPlayer) linkAdapter.handler).startPlayback(create);
                ((EasyPlexMainPlayer) linkAdapter.context).openPlayer();
                return;
            default:
                StreamOptionsScreen streamOptionsScreen = (StreamOptionsScreen) obj2;
                AdSource adSource = (AdSource) obj;
                int sourceType = ((Episode) list.get(i10)).getSourceType();
                Context context = streamOptionsScreen.context;
                // Source type 1 ends with the about_no_stream_download message; nothing is played,
                // cast or opened.
                if (sourceType != 1) {
                    AppContext appContext = streamOptionsScreen.appContext;
                    // Both stream modes run the same external and castable checks. Mode 1 gives
                    // the cast resolver a QualityPickListener and ends in playStream; other modes
                    // give a ServerQualityListener and end in downloadStream.
                    if (appContext.getConfig().getStreamMode() == 1) {
                        // An external link is opened with ACTION_VIEW in whatever app handles it,
                        // leaving this screen.
                        if (((Episode) list.get(i10)).isExternal() == 1) {
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((Episode) list.get(i10)).getLink())));
                            return;
                        } else if (((Episode) list.get(i10)).isCastable() == 1) {
                            // Each tap replaces the screen's CastHelper, and the static apiKey is
                            // set only when a cast app ID exists and the extra check on appContext
                            // returns false.
                            streamOptionsScreen.castHelper = new CastHelper(context);
                            if (appContext.getConfig().getCastAppId() != null && !androidx.fragment.app.g0_2.o(appContext)) {
                                CastHelper.apiKey = androidx.datastore.preferences.protobuf.s0_2.f(appContext, streamOptionsScreen.castHelper);
                            }
                            CastHelper.receiverId = AppConfig.castReceiverId;
                            // The callback is attached before resolve, so the resolved link
                            // reaches QualityPickListener with the same source, list and index.
                            streamOptionsScreen.castHelper.callback = new QualityPickListener(streamOptionsScreen, adSource, list, i10);
                            streamOptionsScreen.castHelper.resolve(((Episode) list.get(i10)).getLink());
                            return;
                        } else {
                            streamOptionsScreen.playStream(adSource, ((Episode) list.get(i10)).getLink(), (Episode) list.get(i10));
                            return;
                        }
                    } else if (((Episode) list.get(i10)).isExternal() == 1) {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((Episode) list.get(i10)).getLink())));
                        return;
                    } else if (((Episode) list.get(i10)).isCastable() == 1) {
                        streamOptionsScreen.castHelper = new CastHelper(context);
                        if (appContext.getConfig().getCastAppId() != null && !androidx.fragment.app.g0_2.o(appContext)) {
                            CastHelper.apiKey = androidx.datastore.preferences.protobuf.s0_2.f(appContext, streamOptionsScreen.castHelper);
                        }
                        CastHelper.receiverId = AppConfig.castReceiverId;
                        streamOptionsScreen.castHelper.callback = new ServerQualityListener(streamOptionsScreen, adSource, list, i10);
                        streamOptionsScreen.castHelper.resolve(((Episode) list.get(i10)).getLink());
                        return;
                    } else {
                        streamOptionsScreen.downloadStream(adSource, ((Episode) list.get(i10)).getLink(), (Episode) list.get(i10));
                        return;
                    }
                } else {
                    MessageHelper.show(context, context.getString(R.string.about_no_stream_download));
                    return;
                }
        }
    }

    /**
     * Arguments are stored unchecked; a wrong owner, list or extra type only shows up when onClick
     * casts it.
     */
    public DownloadChoiceClickListener(Object obj, List list, Object obj2, int i10) {
        this.kind = i10;
        this.owner = obj;
        this.options = list;
        this.extra = obj2;
    }
}
