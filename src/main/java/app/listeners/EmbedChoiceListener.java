/*
 * Handles a tap in a list dialog by playing, casting or embedding a stream, with kind choosing
 * between two screens. In kind 0 the tapped index picks a source link from the list while the
 * stored position picks the episode. There an active cast session wins, and otherwise the
 * player-type setting decides between a bottom-sheet chooser and direct playback. In other kinds
 * the tapped index picks an episode of the first response entry, whose header and user agent are
 * copied into the static AppConfig fields. The presenter's selected source is then set, and the
 * episode is opened as an embed, resolved, cast or played.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import app.media.AdSource;
import media.MediaItem2;
import app.quality.QualityOption;
import app.responses.CommentsResponse;
import app.ui.RewardPresenter;
import app.util.AppConfig;

public final class EmbedChoiceListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object holder;   // StreamSelection (kind 0) OR MovieObserver (kind 1)
    public final Object item;   // AdSource (0) OR CommentsResponse (1)
    public final Object list;
    public final int position;

    /**
     * Unlike the other listeners here, kind is passed in by the caller; any value other than 0
     * takes the second branch, which casts list to MediaItem2.
     */
    public EmbedChoiceListener(int position, int kind, Object holder, Object item, Object list) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.list = list;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                // For kind 0 the holder has to be a QualitySelectionCallback2; its callbacks give
                // the fragment's context and settings.
                QualitySelectionCallback2 selection = (QualitySelectionCallback2) this.holder;
                AdSource item = (AdSource) this.item;
                ArrayList sources = (ArrayList) this.list;

                StreamFragment.StreamCallbacks callbacks = selection.callbacks;

                CastSession castSession = androidx.appcompat.widget.j1_2.c(callbacks.fragment.context);
                // A connected cast session takes precedence over the player-type setting, and the
                // return skips the chooser entirely.
                if (castSession != null && castSession.isConnected()) {
                    callbacks.castEpisode(item, castSession, DialogVlcListener.linkAt(sources, which));
                    return;
                }
                if (callbacks.fragment.settings.get().getPlayerType() == 1) {
                    // let the user pick a player (VLC, MX Player, EasyPlex, WebCast)
                    Dialog bottomSheet = new Dialog(callbacks.fragment.context);
                    WindowManager.LayoutParams lp = android.support.v4.media.e_2.b(0,
                            com.applovin.exoplayer2.a.p0_2.a(bottomSheet, 1, R.layout.dialog_bottom_stream, false));
                    androidx.appcompat.widget.d_2.j(bottomSheet, lp);
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = bottomSheet.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = bottomSheet.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlex = bottomSheet.findViewById(R.id.easyplexPlayer);
                    // Each row listener gets the selection, the source list, the tapped index, the
                    // item and the sheet, so the chosen source is looked up only when a player row
                    // is tapped.
                    vlc.setOnClickListener(new com.paypal.pyplcheckout.utils.b_2(selection, sources, which, item, bottomSheet, 2));
                    mxPlayer.setOnClickListener(new DialogEasyPlexListener(selection, sources, which, item, bottomSheet, 0));
                    LinearLayout webcast = bottomSheet.findViewById(R.id.webCast);
                    webcast.setOnClickListener(new VlcOptionClickListener(selection, sources, which, item, bottomSheet, 0));
                    // Only the EasyPlex row also receives the stored episode position.
                    easyPlex.setOnClickListener(new EmbedPlayerClickListener(selection, item, this.position, sources, which, bottomSheet));
                    bottomSheet.show();
                    bottomSheet.getWindow().setAttributes(lp);
                    android.support.v4.media.session.c_2.i(bottomSheet, 1, bottomSheet.findViewById(R.id.bt_close), lp);
                } else {
                    String link = DialogVlcListener.linkAt(sources, which);
                    // Direct playback pairs the episode at the stored position with the link at
                    // the tapped index; for example, position 2 and which 1 plays episode 2 using
                    // source 1.
                    callbacks.playEpisode(this.position, item, item.getEpisodes().get(this.position), link);
                }
                break;
            }
            default: {
                RewardPresenter.MovieCallbacks.MovieObserver observer = (RewardPresenter.MovieCallbacks.MovieObserver) this.holder;
                CommentsResponse animeResponse = (CommentsResponse) this.item;
                MediaItem2 mediaItem = (MediaItem2) this.list;

                // The header and user agent are overwritten only when non-empty, so a blank value
                // leaves whatever an earlier selection stored in these shared static fields.
                if (animeResponse.getData().get(0).getEpisodes().get(which).getHeader() != null
                        && !animeResponse.getData().get(0).getEpisodes().get(which).getHeader().isEmpty()) {
                    AppConfig.header = animeResponse.getData().get(0).getEpisodes().get(which).getHeader();
                }
                if (animeResponse.getData().get(0).getEpisodes().get(which).getUserAgent() != null
                        && !animeResponse.getData().get(0).getEpisodes().get(which).getUserAgent().isEmpty()) {
                    AppConfig.userAgent = animeResponse.getData().get(0).getEpisodes().get(which).getUserAgent();
                }

                RewardPresenter.MovieCallbacks movieCallbacks = observer.owner;
                // The media item's id is recorded as the presenter's selected source before any of
                // the branches below runs.
                movieCallbacks.presenter.selectedSource = mediaItem.getId();
                int embed = animeResponse.getData().get(0).getEpisodes().get(which).getEmbed();
                RewardPresenter presenter = movieCallbacks.presenter;
                // An embed flag of 1 takes precedence over resolve; the link reaches EmbedActivity
                // through the "link" extra.
                if (embed == 1) {
                    String embedUrl = animeResponse.getData().get(0).getEpisodes().get(which).getLink();
                    Intent intent = new Intent(presenter.context, EmbedActivity.class);
                    intent.putExtra("link", embedUrl);
                    presenter.context.startActivity(intent);
                } else if (animeResponse.getData().get(0).getEpisodes().get(which).getResolve() == 1) {
                    RewardPresenter.MovieCallbacks.playEmbed(movieCallbacks, mediaItem,
                            animeResponse.getData().get(0).getEpisodes().get(which).getLink());
                } else {
                    // Only episodes that are neither embedded nor resolved check for a cast
                    // session; without one, playStream gets the stored position rather than the
                    // tapped index.
                    CastSession castSession = androidx.appcompat.widget.j1_2.c(presenter.context);
                    if (castSession != null && castSession.isConnected()) {
                        RewardPresenter.MovieCallbacks.castStream(movieCallbacks, mediaItem, castSession,
                                animeResponse.getData().get(0).getEpisodes().get(which).getLink());
                    } else {
                        // The episode link is passed as the stream URL.
                        String link = animeResponse.getData().get(0).getEpisodes().get(which).getLink();
                        RewardPresenter.MovieCallbacks.playStream(this.position, mediaItem, movieCallbacks, link);
                    }
                }
                break;
            }
        }
    }
}
