/*
 * Handles a tap on one row of a link or quality picker dialog, and uses kind to decide what the
 * chosen link does. Each constructor only stores its six arguments. onClick later casts target,
 * items and extra to the types that its kind expects, so the creating screen must pass the
 * matching combination or a ClassCastException follows. Most kinds read the QualityOption at index
 * in items and hand its url to a ViewUtils opener, a cast handler or an external player intent,
 * then hide dialog. Kinds 0 and 10 send the url to one external video player and open that
 * player's store listing if it is not installed.
 */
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
import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;
import com.sellevan.ui.seriedetails.SerieActionHandler;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;

import app.responses.CommentsResponse;
import core.AppContext;
import episodes.EpisodeItem;
import app.quality.QualityOption;
import app.media.AdSource;
import media.MediaItem2;
import app.media.AnimeDetails;
import model.Movie;
import observers.SourcesObserver;
import options.AdOptionsController;
import app.ads.StreamOptionsScreen;
import app.cast.CastHelper;
import app.ui.DownloadScreen;
import app.ui.QualitySelectionCallback2;
import app.ui.RewardedAdManager;
import screens.ServerChoiceCallback;
import search.SearchHelper;
import app.ui.search.CastSessionHandler;
import app.ui.search.ServerListController;
import app.sources.SourceGroup;
import stream.SourceAdapter;
import app.player.stream.SourceSelectCallback;
import app.util.ViewUtils;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 12 have their own case, and every other value
     * takes the default branch.
     */
    public final int kind;
    /**
     * The screen, handler or callback the action runs against; its runtime type depends on kind.
     */
    public final Object target;
    /**
     * Per-kind payload, such as the title details, media item, Movie, current EpisodeItem, a
     * String or a CommentsResponse, cast in onClick.
     */
    public final Object extra;
    /**
     * Usually the dialog's list of QualityOption rows, but a Movie for kinds 4 and 11.
     */
    public final Object items;
    /**
     * Position of the tapped row. It indexes items for most kinds, indexes the movie's episode
     * list for kinds 4, 7 and 12, and goes straight to playStream for kind 11.
     */
    public final int index;
    /**
     * Picker dialog, hidden once the branch's action has started.
     */
    public final Dialog dialog;


    /**
     * Typed overload for callers on the cast-helper side; the argument order is extra, items,
     * index, which differs from the two Object overloads below.
     */
    public ActionClickListener2(CastHelper.CastHelperCallbacks target, Parcelable extra, ArrayList items, int index, Dialog dialog, int kind) {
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
            case 0:
                AnimeActionHandler animeActionHandler = (AnimeActionHandler) this.target;
                ArrayList arrayList = (ArrayList) this.items;
                AnimeDetails animeDetails = (AnimeDetails) this.extra;
                // getClass() only dereferences the handler, so a null target throws
                // NullPointerException here before any intent is built.
                animeActionHandler.getClass();
                Dialog dialog = this.dialog;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) arrayList.get(this.index)).url), "video/*");
                // setPackage limits the intent to that single app, so when it is absent
                // startActivity throws ActivityNotFoundException instead of showing a chooser.
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", animeDetails.getTitle());
                // The Bundle returned here is the same one that is attached below under the header
                // extra keys.
                Bundle headers = androidx.lifecycle.b1_2.c(intent, "poster", animeDetails.getPoster());
                AnimeDetailsActivity animeDetailsActivity = animeActionHandler.host.activity;
                androidx.datastore.preferences.protobuf.s0_2.i(animeDetailsActivity.userAgent, headers, "User-Agent");
                // One Bundle instance is put under two extra keys, so both keys carry identical
                // header values.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    animeDetailsActivity.startActivity(intent);
                    // Reached only when the launch succeeded; on the exception path the dialog
                    // stays visible.
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException ex) {
                    // The fallback opens the store listing for the same package named in
                    // setPackage.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    animeDetailsActivity.startActivity(intent2);
                    return;
                }
            // Opens the chosen quality through ViewUtils, using the context and app context of the
            // download holder's outer screen.
            case 1:
                QualitySelectionCallback2 qualitySelectionCallback2 = (QualitySelectionCallback2) this.target;
                ArrayList arrayList2 = (ArrayList) this.items;
                MediaItem2 mediaItem2 = (MediaItem2) this.extra;
                DownloadScreen.DownloadHolder downloadHolder = qualitySelectionCallback2.item;
                ViewUtils.openMediaItem(downloadHolder.outer.context, ((QualityOption) arrayList2.get(this.index)).url, mediaItem2, downloadHolder.outer.appContext);
                this.dialog.hide();
                return;
            // Pairs the chosen url with the first AdSource of the movie's first SourceGroup; an
            // empty source list or group makes get(0) throw IndexOutOfBoundsException.
            case 2:
                ServerChoiceCallback serverChoiceCallback = (ServerChoiceCallback) this.target;
                ArrayList arrayList3 = (ArrayList) this.items;
                Movie movie = (Movie) this.extra;
                RewardedAdManager.RewardAdListener rewardAdListener = serverChoiceCallback.listener;
                ViewUtils.openServer(rewardAdListener.outer.context, ((QualityOption) arrayList3.get(this.index)).url, (AdSource) ((SourceGroup) movie.getSources().get(0)).getAdSources().get(0), rewardAdListener.outer.appContext);
                this.dialog.hide();
                return;
            // Same source lookup as kind 2, but the url goes through openStream with the reward
            // callback's parent context.
            case 3:
                RewardedAdManager.RewardAdListener.RewardAdPlayCallback rewardAdPlayCallback = (RewardedAdManager.RewardAdListener.RewardAdPlayCallback) this.target;
                ArrayList arrayList4 = (ArrayList) this.items;
                Movie movie2 = (Movie) this.extra;
                ViewUtils.openStream(rewardAdPlayCallback.parent.outer.context, ((QualityOption) arrayList4.get(this.index)).url, (AdSource) ((SourceGroup) movie2.getSources().get(0)).getAdSources().get(0), rewardAdPlayCallback.parent.outer.appContext);
                this.dialog.hide();
                return;
            // Here items is the Movie itself, and index picks one of its episodes, whose id is
            // passed in place of a quality url; extra is the current EpisodeItem.
            case 4:

                CastSessionHandler.CastSessionListener castSessionListener = (CastSessionHandler.CastSessionListener) this.target;
                Movie movie3 = (Movie) this.items;
                EpisodeItem episodeItem = (EpisodeItem) this.extra;
                ViewUtils.openEpisode(castSessionListener.outer.context, ((EpisodeItem) movie3.getEpisodes().get(this.index)).getId(), movie3, episodeItem);
                this.dialog.hide();
                return;
            // Hands the movie, the chosen url and the movie's slug to the search helper's cast
            // handler.
            case 5:
                SearchHelper searchHelper = (SearchHelper) this.target;
                Movie movie4 = (Movie) this.extra;
                ArrayList arrayList5 = (ArrayList) this.items;
                searchHelper.getClass();
                searchHelper.castHandler.playOnCast(movie4, ((QualityOption) arrayList5.get(this.index)).url, movie4.getSlug());
                this.dialog.hide();
                return;
            // Like kind 2, but uses openSource and passes the session listener's ownerId instead
            // of an app context.
            case 6:

                CastSessionHandler.CastSessionListener sessionListener = ((ServerListController) this.target).handler;
                ViewUtils.openSource(sessionListener.outer.context, ((QualityOption) ((ArrayList) this.items).get(this.index)).url, (AdSource) ((SourceGroup) ((Movie) this.extra).getSources().get(0)).getAdSources().get(0), sessionListener.outer.ownerId);
                this.dialog.hide();
                return;
            // Uses the first quality's url whatever row was tapped, while index selects the
            // episode whose url is passed alongside it.
            case 7:
                CastSessionHandler.CastSessionListener.CastCallback castCallback = (CastSessionHandler.CastSessionListener.CastCallback) this.target;
                Movie movie5 = (Movie) this.extra;
                ArrayList arrayList6 = (ArrayList) this.items;
                castCallback.getClass();
                CastSessionHandler.CastSessionListener.startCast(castCallback.parent, movie5, ((QualityOption) arrayList6.get(0)).url, ((EpisodeItem) movie5.getEpisodes().get(this.index)).getUrl());
                this.dialog.hide();
                return;
            // The AdSource comes directly from extra rather than from a movie's source groups.
            case 8:
                StreamOptionsScreen.OptionHolder.OptionCallbacks optionCallbacks = (StreamOptionsScreen.OptionHolder.OptionCallbacks) this.target;
                ArrayList arrayList7 = (ArrayList) this.items;
                AdSource adSource = (AdSource) this.extra;
                StreamOptionsScreen.OptionHolder optionHolder = optionCallbacks.parent;
                ViewUtils.openServer(optionHolder.outer.context, ((QualityOption) arrayList7.get(this.index)).url, adSource, optionHolder.outer.appContext);
                this.dialog.hide();
                return;
            // Shows the helper's options for the media item and the chosen url.
            case 9:
                AdOptionsController adOptionsController = (AdOptionsController) this.target;
                MediaItem2 mediaItem = (MediaItem2) this.extra;
                ArrayList arrayList8 = (ArrayList) this.items;
                adOptionsController.getClass();
                int requestCode = EpisodeDetailsActivity.requestCode;
                adOptionsController.helper.showOptions(mediaItem, ((QualityOption) arrayList8.get(this.index)).url);
                this.dialog.hide();
                return;
            // Same external-player flow as kind 0, but the User-Agent and the launching activity
            // come from the series details screen.
            case 10:
                SerieActionHandler serieActionHandler = (SerieActionHandler) this.target;
                ArrayList arrayList9 = (ArrayList) this.items;
                AnimeDetails animeDetails2 = (AnimeDetails) this.extra;
                serieActionHandler.getClass();
                Dialog dialog2 = this.dialog;
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setDataAndType(Uri.parse(((QualityOption) arrayList9.get(this.index)).url), "video/*");
                intent3.setPackage("org.videolan.vlc");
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
                    intent4.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    serieDetailsActivity.startActivity(intent4);
                    return;
                }
            // items is the Movie and extra a String; index, movie and string go unchanged to the
            // activity's playStream.
            case 11:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                Movie movie6 = (Movie) this.items;
                String str = (String) this.extra;
                int flags = StreamingetailsActivity.flags;
                streamingetailsActivity.playStream(this.index, movie6, str);
                this.dialog.hide();
                return;
            // Opens the episode at index from the movie's list with the first quality's url.
            case 12:
                SourceAdapter sourceAdapter = (SourceAdapter) this.target;
                ArrayList arrayList10 = (ArrayList) this.items;
                Movie movie7 = (Movie) this.extra;
                SourcesObserver observer = sourceAdapter.observer;
                AppContext appContext = observer.parent.outer.appContext;
                ViewUtils.openEpisode(observer.parent.outer.context, ((QualityOption) arrayList10.get(0)).url, movie7, (EpisodeItem) movie7.getEpisodes().get(this.index));
                this.dialog.hide();
                return;
            // Any other kind lands here: the first entry of the CommentsResponse's sources becomes
            // the AdSource, and the chosen url opens through openSource.
            default:
                SourceSelectCallback sourceSelectCallback = (SourceSelectCallback) this.target;
                ArrayList arrayList11 = (ArrayList) this.items;
                CommentsResponse commentsResponse = (CommentsResponse) this.extra;
                SourcesObserver observer2 = sourceSelectCallback.owner;
                ViewUtils.openSource(observer2.parent.outer.context, ((QualityOption) arrayList11.get(this.index)).url, (AdSource) commentsResponse.getSources().get(0), observer2.parent.outer.appContext);
                this.dialog.hide();
                return;
        }
    }

    /**
     * Generic overload with items before index and extra after it; only the cast in onClick checks
     * what each Object holds.
     */
    public ActionClickListener2(Object target, Object items, int index, Object extra, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
        this.index = index;
        this.extra = extra;
        this.dialog = dialog;
    }

    /**
     * Same fields with extra before index; overload resolution picks this one when the third
     * argument is not an int.
     */
    public ActionClickListener2(Object target, Object items, Object extra, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
        this.extra = extra;
        this.index = index;
        this.dialog = dialog;
    }

}
