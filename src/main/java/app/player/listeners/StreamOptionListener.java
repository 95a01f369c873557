/*
 * Dialog click listener with three behaviours chosen by kind. Kinds 0 and 1 come from the first
 * constructor and build a PlaybackRequest for one episode from the QualityOption at the clicked
 * index. Kind 0 plays through QualitySelectionCallback's player, and kind 1 through the context of
 * AdapterQualityCallback's adapter. The second constructor fixes kind 2, where the click picks a
 * stream of an AdSource. Its custom header and user agent are stored in AppConfig, and the stream
 * is then embedded, resolved, offered in a player sheet, played in the app or cast.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import ads.AdapterQualityCallback;
import ads.MovieListAdapter;
import app.ads.CastQualityCallback;
import app.ads.ExternalPlayerClickListener;
import app.ads.QualityOptionClickListener2;
import app.ads.StreamOptionsScreen;
import app.listeners.SimpleDismissListener;
import app.listeners.StreamOptionClickListener;
import app.ui.WebCastClickListener;
import controller.PlaybackStatusView;
import app.quality.QualityOption;
import playback.PlaybackRequest;
import model.Movie;
import app.cast.CastHelper;
import app.media.AdSource;
import app.media.Episode;
import app.util.AppConfig;

public final class StreamOptionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object media;
    public final Object extra;
    /**
     * For kinds 0 and 1 this is the episode index into movie.getVideos(). For kind 2 it is passed
     * on to playInApp and QualityOptionClickListener2.
     */
    public final int position;

    /**
     * The kind is not checked against the callbacks' type. Callers must pass 0 with
     * QualitySelectionCallback or 1 with AdapterQualityCallback, or the cast in onClick fails. The
     * list holds the resolved QualityOption entries.
     */
    public StreamOptionListener(CastHelper.CastHelperCallbacks callbacks, Movie movie, int position, ArrayList list, int kind) {
        this.kind = kind;
        this.owner = callbacks;
        this.media = movie;
        this.position = position;
        this.extra = list;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int position = this.position;
        int kind = this.kind;
        Object extra = this.extra;
        Object media = this.media;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) owner;
                Movie movie = (Movie) media;
                ArrayList arrayList = (ArrayList) extra;
                EasyPlexMainPlayer player = qualitySelectionCallback.player;
                // Builds the same request as QualitySelectionCallback's single-quality path, but
                // uses the url of the quality at the clicked index. It also stores the request on
                // the player before starting it.
                player.startPlayback(player.playbackRequest = PlaybackRequest.create(String.valueOf(movie.getId()), String.valueOf(movie.getId()), movie.getVideos().get(position).getName(), "0", movie.getTitle(), ((QualityOption) arrayList.get(which)).url, movie.getPosterPath(), null, null, null, null, null, null, null, null, null, null, movie.getVideos().get(position).getNumber(), movie.getBackdropPath(), movie.getOriginalName(), ((PlaybackStatusView) player.getController()).premium.value, ((PlaybackStatusView) player.getController()).accessLevel.value, player.referrer, null, movie.getExternalId(), movie.getVideos().get(position).getStillPath(), movie.getVideos().get(position).getOverview(), movie.getVideos().get(position).getAirDate()));
                return;
            case 1:
                AdapterQualityCallback adapterQualityCallback = (AdapterQualityCallback) owner;
                Movie movie2 = (Movie) media;
                ArrayList arrayList2 = (ArrayList) extra;
                // Unlike kind 0, this passes the id only once (the second id is null) and supplies
                // the runtime. Premium, access level and referrer come from the movie and the
                // adapter rather than the player controller.
                PlaybackRequest request = PlaybackRequest.create(movie2.getId(), null, movie2.getVideos().get(position).getName(), "0", movie2.getTitle(), ((QualityOption) arrayList2.get(which)).url, movie2.getPosterPath(), null, null, null, null, null, null, null, null, null, movie2.getRuntime(), movie2.getVideos().get(position).getNumber(), movie2.getBackdropPath(), movie2.getOriginalName(), movie2.getPremium(), movie2.getAccessLevel(), adapterQualityCallback.adapter.referrer, null, movie2.getExternalId(), movie2.getVideos().get(position).getStillPath(), movie2.getVideos().get(position).getOverview(), movie2.getVideos().get(position).getAirDate());
                MovieListAdapter movieListAdapter = adapterQualityCallback.adapter;
                ((EasyPlexMainPlayer) movieListAdapter.context).startPlayback(request);
                return;
            default:
                StreamOptionsScreen.StreamOptionsCallbacks streamOptionsCallbacks = (StreamOptionsScreen.StreamOptionsCallbacks) owner;
                AdSource adSource = (AdSource) media;
                CastSession castSession = (CastSession) extra;
                // The header and user agent overwrite the static AppConfig values only when they
                // are non-empty. A stream without them therefore keeps the values set by an
                // earlier stream.
                if (((Episode) adSource.getStreams().get(which)).getHeader() != null && !((Episode) adSource.getStreams().get(which)).getHeader().isEmpty()) {
                    AppConfig.customHeader = ((Episode) adSource.getStreams().get(which)).getHeader();
                }
                if (((Episode) adSource.getStreams().get(which)).getUserAgent() != null && !((Episode) adSource.getStreams().get(which)).getUserAgent().isEmpty()) {
                    AppConfig.customUserAgent = ((Episode) adSource.getStreams().get(which)).getUserAgent();
                }
                if (((Episode) adSource.getStreams().get(which)).getEmbed() == 1) {
                    Intent intent = new Intent(streamOptionsCallbacks.screen.context, EmbedActivity.class);
                    intent.putExtra("link", ((Episode) adSource.getStreams().get(which)).getLink());
                    streamOptionsCallbacks.screen.context.startActivity(intent);
                    return;
                } else if (((Episode) adSource.getStreams().get(which)).getSupportedHosts() == 1) {
                    // Resolve the hosted link before playing it
                    CastSession currentCastSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
                    streamOptionsCallbacks.screen.castHelper = new CastHelper(streamOptionsCallbacks.screen.context);
                    StreamOptionsScreen streamOptionsScreen = streamOptionsCallbacks.screen;
                    if (streamOptionsScreen.settingsManager.getSettings().getResolverToken() != null && !androidx.fragment.app.g0_2.o(streamOptionsScreen.settingsManager)) {
                        // The static apiToken is written only when a resolver token is set and the
                        // following check returns false; otherwise the earlier value stays.
                        CastHelper.apiToken = androidx.datastore.preferences.protobuf.s0_2.f(streamOptionsScreen.settingsManager, streamOptionsScreen.castHelper);
                    }
                    StreamOptionsScreen streamOptionsScreen2 = streamOptionsCallbacks.screen;
                    String agent = AppConfig.resolverAgent;
                    CastHelper.agent = agent;
                    // The callback is installed before find, so the resolver result reaches
                    // CastQualityCallback with the stream index, session and source.
                    streamOptionsScreen2.castHelper.callback = new CastQualityCallback(which, currentCastSession, adSource, streamOptionsCallbacks);
                    streamOptionsCallbacks.screen.castHelper.find(((Episode) adSource.getStreams().get(which)).getLink());
                    return;
                } else if (castSession == null || !castSession.isConnected()) {
                    if (streamOptionsCallbacks.screen.settingsManager.getSettings().getExternalPlayersMode() == 1) {
                        // Let the user pick a player from the bottom sheet
                        Dialog dialog = new Dialog(streamOptionsCallbacks.screen.context);
                        WindowManager.LayoutParams params = android.support.v4.media.e_2.b(0, com.applovin.exoplayer2.a.p0_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                        androidx.appcompat.widget.d_2.j(dialog, params);
                        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, which anchors the
                        // sheet full-size at the bottom.
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // Each option receives the stream index, source, callbacks and dialog; the
                        // extra integers are passed through to the listeners unchanged.
                        vlcLayout.setOnClickListener(new StreamOptionClickListener(which, 1, streamOptionsCallbacks, adSource, dialog));
                        mxPlayerLayout.setOnClickListener(new WebCastClickListener(streamOptionsCallbacks, adSource, which, dialog, 2));
                        webCastLayout.setOnClickListener(new ExternalPlayerClickListener(which, 1, dialog, adSource, streamOptionsCallbacks));
                        easyplexLayout.setOnClickListener(new QualityOptionClickListener2(position, which, dialog, adSource, streamOptionsCallbacks));
                        dialog.show();
                        // The params are applied after show, once the dialog window exists, so the
                        // bottom placement takes effect.
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(dialog, 14));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        return;
                    }
                    String link = ((Episode) adSource.getStreams().get(which)).getLink();
                    // The episode index from position is passed along with the chosen Episode and
                    // its link for in-app playback.
                    streamOptionsCallbacks.playInApp(position, adSource, (Episode) adSource.getStreams().get(which), link);
                    return;
                } else {
                    streamOptionsCallbacks.startCastPlayback(adSource, castSession, ((Episode) adSource.getStreams().get(which)).getLink());
                    return;
                }
        }
    }

    /**
     * Always selects kind 2. castSession is stored as extra and may be null, in which case onClick
     * takes the not-connected branch.
     */
    public StreamOptionListener(int position, CastSession castSession, AdSource adSource, StreamOptionsScreen.StreamOptionsCallbacks streamOptionsCallbacks) {
        this.kind = 2;
        this.owner = streamOptionsCallbacks;
        this.media = adSource;
        this.extra = castSession;
        this.position = position;
    }
}
