/*
 * Handles a tap on one entry of a quality or link picker dialog and sends the chosen URL on to be
 * played, cast or downloaded. One class serves many pickers: each keeps an untyped source, items,
 * data and index, and the int type decides how onClick casts them back. The type also picks which
 * ViewUtils helper receives the URL, or for type 0 an external player intent. After a successful
 * hand-off the dialog is hidden. The caller must pair the right objects with the type, because
 * every branch casts without checking.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ui.DownloadScreen;
import app.ui.RewardedAdManager;
import app.ui.QualityFetchCallback;
import app.ui.QualitySelectObserver;
import app.ui.QualitySelectionCallback;
import app.ui.QualitySelectionCallback3;
import app.ui.RewardPresenter;
import app.ui.ServerAdapter;
import app.ui.ServerHolder;
import app.ui.search.CastSessionHandler;
import app.ads.StreamQualityCallback;
import app.ads.StreamOptionsScreen;
import app.player.stream.LinkQualityCallback;
import app.player.stream.LinkSelectCallback;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.animes.AnimeDetailsFragment;

import app.cast.CastHelper;
import app.quality.QualityOption;
import app.media.AnimeDetails;
import model.Movie;
import app.responses.CommentsResponse;
import app.media.AdSource;
import media.MediaItem2;
import media.MediaLink;
import app.seasons.Season;
import app.util.ViewUtils;

import java.util.ArrayList;

public final class VideoOptionClickListener implements View.OnClickListener {

    /**
     * Usually an ArrayList of QualityOption read at index; for type 3 it holds the MediaItem2 to
     * download instead.
     */
    public final Object items;
    // Identifies which caller created this listener and selects the branch in onClick
    public final int type;
    /**
     * Caller-side object that each branch casts back to reach context and settingsManager through
     * its this$0 or this$1 chain.
     */
    public final Object source;
    /**
     * Position of the tapped entry; it must lie inside the list it indexes, or get throws
     * IndexOutOfBoundsException.
     */
    public final int index;
    /**
     * Payload whose class depends on type: AnimeDetails, AdSource, MediaItem2, Movie or
     * CommentsResponse.
     */
    public final Object data;
    public final Dialog dialog;

    @Override
    public final void onClick(final View view) {
        int type = this.type;
        int index = this.index;
        final Dialog dialog = this.dialog;
        Object data = this.data;
        Object items = this.items;
        Object source = this.source;

        // Each case casts source, items and data to the types its caller passed, and a mismatch
        // throws ClassCastException at the cast. Any type outside 0 to 11, negatives included,
        // falls to the default branch.
        switch (type) {

            case 0:
                final AnimeDetailsFragment fragment = (AnimeDetailsFragment) source;
                final ArrayList<QualityOption> list = (ArrayList<QualityOption>) items;
                final AnimeDetails details = (AnimeDetails) data;

                fragment.getClass();
                // The VIEW intent carries the chosen URL with a video MIME type, and setPackage
                // limits it to one external player, so no chooser appears.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) list.get(index)).url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", details.getTitle());
                Bundle bundle = androidx.lifecycle.b1_2.c(intent, "poster", details.getPoster());
                // The activity reached through fragment.parent.val$e supplies userAgent and also
                // launches both intents.
                AnimeDetailsActivity animeDetailsActivity = fragment.parent.val$e;
                androidx.datastore.preferences.protobuf.s0_2.i(animeDetailsActivity.userAgent, bundle, "User-Agent");
                // The one bundle goes under both the platform HTTP headers key and a plain headers
                // key, so a player reading either key finds it.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // The dialog is hidden only when the player starts. Both paths return, so nothing
                // after the switch runs for type 0.
                try {
                    animeDetailsActivity.startActivity(intent);
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    // MX Player is not installed: open its store page instead
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    // In this path the dialog is not hidden, and a failure to start the store
                    // intent is not caught here, so it leaves onClick as an exception.
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    animeDetailsActivity.startActivity(intent2);
                    return;
                }

            case 1:
                final StreamFragment.StreamCallbacks.StreamLinksCallback linksCallback = (StreamFragment.StreamCallbacks.StreamLinksCallback) source;
                final ArrayList<QualityOption> options1 = (ArrayList<QualityOption>) items;
                final AdSource source1 = (AdSource) data;

                // linksCallback.this$1 gives the StreamCallbacks whose this$0 supplies context and
                // settingsManager for playback.
                StreamFragment.StreamCallbacks handler = linksCallback.this$1;

                ViewUtils.playEpisode(
                        handler.this$0.context,
                        options1.get(index).url,
                        source1,
                        handler.this$0.settingsManager
                );

                dialog.hide();
                break;

            case 2:
                final ServerHolder holder2 = (ServerHolder) source;
                final ArrayList<QualityOption> options2 = (ArrayList<QualityOption>) items;
                final MediaItem2 item2 = (MediaItem2) data;

                ServerAdapter.ServerCallback callback2 = holder2.callback;

                // Same playback helper as type 1, but for a MediaItem2, with context reached
                // through holder2.callback.this$0.
                ViewUtils.playMedia(
                        callback2.this$0.context,
                        options2.get(index).url,
                        item2,
                        callback2.this$0.settingsManager
                );

                dialog.hide();
                break;

            case 3:
                final QualitySelectObserver observer3 = (QualitySelectObserver) source;
                final MediaItem2 item3 = (MediaItem2) items;
                final CommentsResponse response3 = (CommentsResponse) data;

                // Here index selects a MediaLink inside the first AdSource of the response rather
                // than a QualityOption. The response must therefore hold at least one item, and
                // that item at least index+1 links.
                String download_link = ((MediaLink) ((AdSource) response3.getItems().get(0)).getLinks().get(index)).getUrl();

                // startDownload is static and takes the observer's serverCallback explicitly,
                // together with the item and the URL.
                ServerAdapter.ServerCallback.startDownload(
                        observer3.serverCallback,
                        item3,
                        download_link
                );

                dialog.hide();
                break;

            case 4:
                final QualityFetchCallback callback4 = (QualityFetchCallback) source;
                final ArrayList<QualityOption> options4 = (ArrayList<QualityOption>) items;
                final MediaItem2 item4 = (MediaItem2) data;

                DownloadScreen.DownloadHolder holder4 = callback4.holder;

                // Downloads rather than plays; the holder comes from callback4.holder and its
                // this$0 provides context.
                ViewUtils.downloadMedia(
                        holder4.this$0.context,
                        options4.get(index).url,
                        item4,
                        holder4.this$0.settingsManager
                );

                dialog.hide();
                break;

            case 5:
                final QualitySelectionCallback3 callback5 = (QualitySelectionCallback3) source;
                final ArrayList<QualityOption> options5 = (ArrayList<QualityOption>) items;
                final Movie movie5 = (Movie) data;

                RewardedAdManager.RewardAdListener listener5 = callback5.owner;

                // Always tags the download with the first episode of the first season, so both
                // lists must be non-empty. For a Movie with seasons [S1: e1, e2], e1 is passed
                // whatever index is, and index only picks the URL.
                ViewUtils.downloadEpisode(
                        listener5.this$0.context,
                        options5.get(index).url,
                        (AdSource) ((Season) movie5.getSeasons().get(0)).getEpisodes().get(0),
                        listener5.this$0.settingsManager
                );

                dialog.hide();
                break;

            case 6:
                final RewardedAdManager.RewardAdListener.StreamsCallback listener6 = (RewardedAdManager.RewardAdListener.StreamsCallback) source;
                final ArrayList<QualityOption> options6 = (ArrayList<QualityOption>) items;
                final Movie movie6 = (Movie) data;

                RewardedAdManager.RewardAdListener manager6 = listener6.this$1;

                // downloadMovie takes the Movie itself and puts the URL last, unlike the episode
                // helpers, which take it second.
                ViewUtils.downloadMovie(
                        manager6.this$0.context,
                        movie6,
                        manager6.this$0.settingsManager,
                        options6.get(index).url
                );

                dialog.hide();
                break;

            case 7:
                final app.ui.DetailsFragment.ItemCallbacks.SourcesCallback listener7 = (app.ui.DetailsFragment.ItemCallbacks.SourcesCallback) source;
                final ArrayList<QualityOption> options7 = (ArrayList<QualityOption>) items;
                final Movie movie7 = (Movie) data;

                app.ui.DetailsFragment.ItemCallbacks manager7 = listener7.this$1;

                // Casts the URL, again tagged with the first episode of the first season, using
                // manager7.this$0 for context and settings.
                ViewUtils.castEpisode(
                        manager7.this$0.context,
                        options7.get(index).url,
                        (AdSource) ((Season) movie7.getSeasons().get(0)).getEpisodes().get(0),
                        manager7.this$0.settingsManager
                );

                dialog.hide();
                break;

            case 8:
                final QualitySelectionCallback callback8 = (QualitySelectionCallback) source;
                final ArrayList<QualityOption> options8 = (ArrayList<QualityOption>) items;
                final MediaItem2 item8 = (MediaItem2) data;

                RewardPresenter.PresenterCallback presenter8 = callback8.callback;

                // Same call as type 2; only the path to context differs, going through
                // callback8.callback.this$0.
                ViewUtils.playMedia(
                        presenter8.this$0.context,
                        options8.get(index).url,
                        item8,
                        presenter8.this$0.settingsManager
                );

                dialog.hide();
                break;

            case 9:
                final CastSessionHandler.CastSessionListener.CastHolder listener9 = (CastSessionHandler.CastSessionListener.CastHolder) source;
                final ArrayList<QualityOption> options9 = (ArrayList<QualityOption>) items;
                final Movie movie9 = (Movie) data;

                final CastSessionHandler.CastSessionListener handler9 = listener9.this$1;

                // Plays rather than casts, with the first episode of the first season as the
                // AdSource.
                ViewUtils.playEpisode(
                        handler9.this$0.context,
                        options9.get(index).url,
                        (AdSource) ((Season) movie9.getSeasons().get(0)).getEpisodes().get(0),
                        handler9.this$0.settingsManager
                );

                dialog.hide();
                break;

            case 10:
                final StreamQualityCallback callback10 = (StreamQualityCallback) source;
                final ArrayList<QualityOption> options10 = (ArrayList<QualityOption>) items;
                final AdSource source10 = (AdSource) data;

                StreamOptionsScreen.OptionsHandler handler10 = callback10.handler;

                // Casts with the AdSource passed directly as data, so no season lookup is needed.
                ViewUtils.castEpisode(
                        handler10.this$0.context,
                        options10.get(index).url,
                        source10,
                        handler10.this$0.settingsManager
                );

                dialog.hide();
                break;

            case 11:
                final LinkSelectCallback callback11 = (LinkSelectCallback) source;
                final ArrayList<QualityOption> options11 = (ArrayList<QualityOption>) items;
                final CommentsResponse response11 = (CommentsResponse) data;

                // observer11.this$1.this$0 is two steps out from the observer and supplies context
                // and settingsManager.
                streams.LinksObserver observer11 = callback11.observer;

                // The AdSource is the first item of the response, and get(0) throws on an empty
                // list before casting starts.
                ViewUtils.castEpisode(
                        observer11.this$1.this$0.context,
                        options11.get(index).url,
                        (AdSource) response11.getItems().get(0),
                        observer11.this$1.this$0.settingsManager
                );

                dialog.hide();
                break;

            default:
                // Reached for any value not matched above; it downloads the chosen URL against the
                // response's first item.
                final LinkQualityCallback callback = (LinkQualityCallback) source;
                final ArrayList<QualityOption> options_local = (ArrayList<QualityOption>) items;
                final CommentsResponse response_local = (CommentsResponse) data;

                streams.LinksObserver observer = callback.observer;

                ViewUtils.downloadEpisode(
                        observer.this$1.this$0.context,
                        options_local.get(index).url,
                        (AdSource) response_local.getItems().get(0),
                        observer.this$1.this$0.settingsManager
                );

                dialog.hide();
                break;
        }
    }

    /**
     * Stores the caller's cast helper callbacks as source and keeps whatever type is given, so the
     * caller alone decides which onClick branch will cast them.
     */
    public VideoOptionClickListener(CastHelper.CastHelperCallbacks castHelperCallbacks, ArrayList arrayList, int i, Object data, Dialog dialog, int type) {

        this.type = type;
        this.source = castHelperCallbacks;
        this.items = arrayList;
        this.index = i;
        this.data = data;
        this.dialog = dialog;
    }

    /** The search result's player sheet (ClickDispatcher): the cast holder is the source (type 9). */
    public VideoOptionClickListener(CastSessionHandler.CastSessionListener.CastHolder castHolder, ArrayList arrayList, int i, Object data, Dialog dialog, int type) {
        // Type is taken from the caller here as well rather than fixed, so a mismatched value
        // sends the holder to a branch that cannot cast it.
        this.type = type;
        this.source = castHolder;
        this.items = arrayList;
        this.index = i;
        this.data = data;
        this.dialog = dialog;
    }

    /**
     * Fixes type to 3, so items holds a MediaItem2 and index addresses links in the response's
     * first item instead of a QualityOption list.
     */
    public VideoOptionClickListener(QualitySelectObserver qualitySelectObserver, MediaItem2 mediaItem, CommentsResponse response, int i, Dialog dialog) {
        this.type = 3;
        this.source = qualitySelectObserver;
        this.items = mediaItem;
        this.data = response;
        this.index = i;
        this.dialog = dialog;
    }

}
