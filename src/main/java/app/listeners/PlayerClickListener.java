package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.sellevan.ui.animes.AnimeActionHandler;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.seriedetails.SerieActionHandler;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.responses.CommentsResponse;
import episodes.EpisodeItem;
import app.quality.QualityOption;
import app.media.AdSource;
import app.media.Episode;
import media.MediaItem2;
import app.media.AnimeDetails;
import model.Movie;
import observers.SourcesObserver;
import app.cast.CastHelper;
import app.ui.DownloadScreen;
import app.ui.QualitySelectionCallback2;
import app.ui.RewardedAdManager;
import app.ui.search.CastSessionHandler;
import app.ui.search.ServerListController;
import app.sources.SourceGroup;
import stream.SourceAdapter;
import app.player.stream.SourceSelectCallback;
import app.player.stream.ListFragment.ActivityTagHolderAlt;
import app.util.ViewUtils;

public final class PlayerClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 7 have their own case, and any other value takes the
     * default.
     */
    public final int kind;
    public final Object target;
    /**
     * The dialog's QualityOption list for most kinds; for kind 7 it is a CommentsResponse.
     */
    public final Object items;
    /**
     * Tapped row. It indexes items in most kinds, is forwarded to startRewardedAd by kind 2, and
     * acts as an episode position in kind 7.
     */
    public final int index;
    public final Dialog dialog;
    /**
     * Payload cast per kind: AnimeDetails, MediaItem2, Movie or CommentsResponse.
     */
    public final Object extra;


    /**
     * Parcelable-typed overload; the order of the fields it takes is extra, items, index.
     */
    public PlayerClickListener(CastHelper.CastHelperCallbacks target, Parcelable extra, ArrayList items, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // kind tells which screen built this listener and how the chosen link is used
        switch (this.kind) {
            // Same external-player launch as in ActionClickListener2, but aimed at a different
            // player package; the headers carry the anime screen's User-Agent.
            case 0:
                AnimeActionHandler animeActionHandler = (AnimeActionHandler) this.target;
                ArrayList arrayList = (ArrayList) this.items;
                AnimeDetails animeDetails = (AnimeDetails) this.extra;
                // getClass() dereferences the handler, so a null target throws
                // NullPointerException before any intent is built.
                animeActionHandler.getClass();
                Dialog dialog = this.dialog;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) arrayList.get(this.index)).url), "video/*");
                // Because the package is fixed, a missing app raises ActivityNotFoundException
                // rather than showing a chooser.
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", animeDetails.getTitle());
                Bundle headers = androidx.lifecycle.b1_2.c(intent, "poster", animeDetails.getPoster());
                AnimeDetailsActivity animeDetailsActivity = animeActionHandler.host.activity;
                androidx.datastore.preferences.protobuf.s0_2.i(animeDetailsActivity.userAgent, headers, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    animeDetailsActivity.startActivity(intent);
                    // Only a successful launch hides the dialog.
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException ex) {
                    // The fallback opens the store listing of that same player package and leaves
                    // the dialog showing.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    animeDetailsActivity.startActivity(intent2);
                    return;
                }
            // Starts a download of the media item through the holder, using the url of the chosen
            // quality.
            case 1:
                QualitySelectionCallback2 qualitySelectionCallback2 = (QualitySelectionCallback2) this.target;
                MediaItem2 mediaItem2 = (MediaItem2) this.extra;
                ArrayList arrayList2 = (ArrayList) this.items;
                qualitySelectionCallback2.getClass();
                DownloadScreen.DownloadHolder.startDownload(qualitySelectionCallback2.item, mediaItem2, ((QualityOption) arrayList2.get(this.index)).url);
                this.dialog.hide();
                return;
            // Takes the url and label of the first quality whatever row was tapped, and forwards
            // index to the rewarded ad flow.
            case 2:
                RewardedAdManager.RewardAdListener.RewardAdItemCallback rewardAdItemCallback = (RewardedAdManager.RewardAdListener.RewardAdItemCallback) this.target;
                Movie movie = (Movie) this.extra;
                ArrayList arrayList3 = (ArrayList) this.items;
                rewardAdItemCallback.getClass();
                RewardedAdManager.RewardAdListener.startRewardedAd(rewardAdItemCallback.parent, movie, ((QualityOption) arrayList3.get(0)).url, ((QualityOption) arrayList3.get(0)).label, this.index);
                this.dialog.hide();
                return;
            // Uses the first AdSource of the movie's first SourceGroup; an empty list at either
            // level makes get(0) throw.
            case 3:
                RewardedAdManager.RewardAdListener.RewardAdPlayCallback rewardAdPlayCallback = (RewardedAdManager.RewardAdListener.RewardAdPlayCallback) this.target;
                Movie movie2 = (Movie) this.extra;
                ArrayList arrayList4 = (ArrayList) this.items;
                ViewUtils.openSource(rewardAdPlayCallback.parent.outer.context, ((QualityOption) arrayList4.get(this.index)).url, (AdSource) ((SourceGroup) movie2.getSources().get(0)).getAdSources().get(0), rewardAdPlayCallback.parent.outer.appContext);
                this.dialog.hide();
                return;
            // Reaches the session listener through the controller's handler field and passes its
            // ownerId as the last argument of openServer.
            case 4:

                CastSessionHandler.CastSessionListener sessionListener = ((ServerListController) this.target).handler;
                ViewUtils.openServer(sessionListener.outer.context, ((QualityOption) ((ArrayList) this.items).get(this.index)).url, (AdSource) ((SourceGroup) ((Movie) this.extra).getSources().get(0)).getAdSources().get(0), sessionListener.outer.ownerId);
                this.dialog.hide();
                return;
            // Kind 0's flow for the series screen, whose activity launches the intent and supplies
            // the User-Agent.
            case 5:
                SerieActionHandler serieActionHandler = (SerieActionHandler) this.target;
                ArrayList arrayList9 = (ArrayList) this.items;
                AnimeDetails animeDetails2 = (AnimeDetails) this.extra;
                serieActionHandler.getClass();
                Dialog dialog2 = this.dialog;
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setDataAndType(Uri.parse(((QualityOption) arrayList9.get(this.index)).url), "video/*");
                intent3.setPackage("com.mxtech.videoplayer.ad");
                intent3.putExtra("title", animeDetails2.getTitle());
                Bundle serieHeaders = androidx.lifecycle.b1_2.c(intent3, "poster", animeDetails2.getPoster());
                SerieDetailsActivity serieDetailsActivity = serieActionHandler.host.activity;
                androidx.datastore.preferences.protobuf.s0_2.i(serieDetailsActivity.userAgent, serieHeaders, "User-Agent");
                intent3.putExtra("android.media.intent.extra.HTTP_HEADERS", serieHeaders);
                intent3.putExtra("headers", serieHeaders);
                intent3.putExtra("secure_uri", true);
                try {
                    serieDetailsActivity.startActivity(intent3);
                    dialog2.hide();
                    return;
                } catch (ActivityNotFoundException ex) {
                    Intent intent4 = new Intent("android.intent.action.VIEW");
                    intent4.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    serieDetailsActivity.startActivity(intent4);
                    return;
                }
            // Opens the movie with the first quality's url and the observer's app context.
            case 6:
                SourceAdapter sourceAdapter = (SourceAdapter) this.target;
                ArrayList arrayList10 = (ArrayList) this.items;
                Movie movie7 = (Movie) this.extra;
                SourcesObserver observer = sourceAdapter.observer;
                EpisodeItem episodeItem = (EpisodeItem) movie7.getEpisodes().get(this.index);
                ViewUtils.openMovie(observer.parent.outer.context, ((QualityOption) arrayList10.get(0)).url, movie7, observer.parent.outer.appContext);
                this.dialog.hide();
                return;
            // items is a CommentsResponse here. index picks an Episode from its first AdSource,
            // and that episode's name goes to selectSource together with the same index.
            case 7:
                ActivityTagHolderAlt.StreamPlayerSourceParent streamPlayerSourceParent = (ActivityTagHolderAlt.StreamPlayerSourceParent) this.target;
                CommentsResponse commentsResponse = (CommentsResponse) this.items;
                AnimeDetails animeDetails3 = (AnimeDetails) this.extra;
                streamPlayerSourceParent.getClass();
                ActivityTagHolderAlt.selectSource(streamPlayerSourceParent.parent, commentsResponse, animeDetails3, this.index, ((Episode) ((AdSource) commentsResponse.getSources().get(0)).getEpisodes().get(this.index)).getName());
                this.dialog.hide();
                return;
            // Unlisted kinds: the first source of the CommentsResponse in extra and the chosen url
            // go to openServer.
            default:
                SourceSelectCallback sourceSelectCallback = (SourceSelectCallback) this.target;
                ArrayList arrayList11 = (ArrayList) this.items;
                CommentsResponse commentsResponse2 = (CommentsResponse) this.extra;
                SourcesObserver observer2 = sourceSelectCallback.owner;
                ViewUtils.openServer(observer2.parent.outer.context, ((QualityOption) arrayList11.get(this.index)).url, (AdSource) commentsResponse2.getSources().get(0), observer2.parent.outer.appContext);
                this.dialog.hide();
                return;
        }
    }

    /** The download sheet's item (kind 1): extra is the MediaItem2 to download. */
    public PlayerClickListener(CastHelper.CastHelperCallbacks target, MediaItem2 extra, ArrayList items, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Overload with index before extra; because extra is Object, only the kind-specific cast in
     * onClick checks its type.
     */
    public PlayerClickListener(CastHelper.CastHelperCallbacks target, ArrayList items, int index, Object extra, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
        this.index = index;
        this.extra = extra;
        this.dialog = dialog;
    }

    /**
     * The Movie-typed extra keeps this overload distinct from the AnimeDetails one below, since
     * both take Object items.
     */
    public PlayerClickListener(Object target, Object items, Movie extra, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
        this.extra = extra;
        this.index = index;
        this.dialog = dialog;
    }

    /** The episode sheet's row (kind 7): items is the response, extra the row's history item. */
    public PlayerClickListener(Object target, Object items, AnimeDetails extra, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
        this.extra = extra;
        this.index = index;
        this.dialog = dialog;
    }

}
