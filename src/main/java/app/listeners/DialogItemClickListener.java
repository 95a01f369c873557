/*
 * One click listener shared by many selection dialogs, where caseId decides how the untyped
 * target, data and extra fields are cast and which path runs. Most cases read the QualityOption at
 * position from the data list and take context and appContext from the target's outer instance.
 * They pass the link to a ViewUtils method or a callback, then hide the dialog. Case 5 instead
 * shows or loads an interstitial from the network named in settings, handing position, context,
 * source and holder to that network's listener. The caseId must match the object types stored; the
 * typed constructors fix caseId 9 and 7, and a mismatch throws ClassCastException in onClick.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.sellevan.R;
import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import ads.AdErrorHandler;
import ads.AdMobInterstitialLoadCallback;
import app.ads.AppLovinAdListener;
import ads.AppnextAdClosedListener;
import ads.AppodealInterstitialListener3;
import ads.EpisodeAdapter;
import ads.EpisodeAdapter.EpisodeHolder;
import ads.FacebookInterstitialListener3;
import app.ads.IronSourceInterstitialListener;
import ads.UnityInterstitialLoadListener2;
import app.ads.VungleLoadCallback;
import app.ads.VunglePlayCallback;
import core.AppContext;
import episodes.EpisodeItem;
import app.quality.QualityOption;
import app.media.AdSource;
import app.media.Episode;
import media.MediaItem2;
import app.media.AnimeDetails;
import model.Movie;
import app.player.stream.CastQualityCallback;
import app.player.stream.LinkSelectCallback;
import app.player.stream.ListFragment;
import app.player.stream.ListFragment.ActivityTagHolderAlt.StreamPlayerCastParent;
import app.player.stream.MovieLinkAction;
import app.responses.CommentsResponse;
import content.SeasonGroup;
import app.ui.AdLoadedRouter;
import app.listeners.EpisodeListAdapter;
import app.ui.IndexedAdClickListener;
import app.ui.RewardPresenter.MovieCallbacks;
import app.ui.QualitySelectionCallback;
import app.ui.RewardedAdManager.RewardAdListener;
import app.ui.RewardedAdManager.RewardAdListener.LinksResultCallback;
import app.ui.ServerAdapter.ServerCallback;
import app.ui.ServerHolder;
import app.ui.search.CastSessionHandler.CastSessionListener;
import app.ui.search.CastSessionHandler.CastSessionListener.CastHolder;
import app.ui.search.CastSessionHandler.CastSessionListener.SourceItemAction;
import app.ui.search.SourceLinkAction;
import series.EpisodeServerCallback;
import app.ui.streams.EpisodeQualityAction;
import player.StreamHolder;
import app.listeners.StreamFragment.StreamCallbacks.StreamItemHolder;
import app.util.ViewUtils;

public final class DialogItemClickListener implements View.OnClickListener {
    // Selects which dialog the click belongs to, and so how the stored objects are used.
    public final int caseId;
    /**
     * Usually the list of QualityOption choices; case 3 stores a MediaItem2, case 5 a Context and
     * case 12 a Movie.
     */
    public final Object data;
    public final Dialog dialog;
    /**
     * The media, source or response that the chosen link is played with; case 3 stores a String.
     */
    public final Object extra;
    /**
     * The object that opened the dialog; in most cases its outer instance supplies the context and
     * appContext used for playback.
     */
    public final Object target;
    /**
     * Index of the chosen row, used as a list index in most cases; cases 3, 5, 9 and 12 also pass
     * it on as a plain value.
     */
    public final int position;

    /**
     * Unlike the holder overload below, this one takes position before extra; overload choice
     * follows the static type of the first argument.
     */
    public DialogItemClickListener(Object target, Object data, int position, Object extra, Dialog dialog, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.data = data;
        this.position = position;
        this.extra = extra;
        this.dialog = dialog;
    }

    /**
     * Fixes caseId 9; the AdSource goes into extra and the list into data.
     */
    public DialogItemClickListener(StreamItemHolder streamItemHolder, AdSource adSource, int position, ArrayList arrayList, Dialog dialog) {
        this.caseId = 9;
        this.target = streamItemHolder;
        this.extra = adSource;
        this.position = position;
        this.data = arrayList;
        this.dialog = dialog;
    }

    /**
     * Fixes caseId 7; the Movie goes into extra and the quality list into data.
     */
    public DialogItemClickListener(CastHolder castHolder, Movie movie, ArrayList arrayList, int position, Dialog dialog) {
        this.caseId = 7;
        this.target = castHolder;
        this.extra = movie;
        this.data = arrayList;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Same fields as the generic constructor, but the parameters are ordered data, extra,
     * position.
     */
    public DialogItemClickListener(RecyclerView.ViewHolder holder, Object data, Object extra, int position, Dialog dialog, int caseId) {
        this.caseId = caseId;
        this.target = holder;
        this.data = data;
        this.extra = extra;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each branch hides or dismisses the dialog only as its last step, so a failed cast or an
        // index outside a list throws while the dialog is still shown.
        switch (this.caseId) {
            case 0:
                QualitySelectionCallback2 qualitySelectionCallback2 = (QualitySelectionCallback2) this.target;
                ArrayList arrayList = (ArrayList) this.data;
                AdSource adSource = (AdSource) this.extra;
                StreamFragment.StreamCallbacks streamCallbacks = qualitySelectionCallback2.callbacks;
                // The chosen option's link is played with the stored AdSource, using the
                // StreamFragment owner's context and appContext.
                ViewUtils.playEpisodeLink(streamCallbacks.this$0.context, ((QualityOption) arrayList.get(this.position)).link, adSource, streamCallbacks.this$0.appContext);
                this.dialog.hide();
                return;
            case 1:
                ServerHolder serverLinkAction = (ServerHolder) this.target;
                ArrayList arrayList2 = (ArrayList) this.data;
                MediaItem2 mediaItem = (MediaItem2) this.extra;
                ServerCallback serverCallback = serverLinkAction.serverCallback;
                // Same pattern as case 0, but through the server adapter's owner and with a
                // MediaItem2 as the media.
                ViewUtils.playMediaLink(serverCallback.this$0.context, ((QualityOption) arrayList2.get(this.position)).link, mediaItem, serverCallback.this$0.appContext);
                this.dialog.hide();
                return;
            case 2:
                LinksResultCallback linksResultCallback = (LinksResultCallback) this.target;
                ArrayList arrayList3 = (ArrayList) this.data;
                Movie movieDetails = (Movie) this.extra;
                RewardAdListener rewardAdListener = linksResultCallback.this$1;
                // The source is the first source of the first season group, so a movie with no
                // season groups or no sources throws here.
                ViewUtils.openEpisodeLink(rewardAdListener.this$0.context, ((QualityOption) arrayList3.get(this.position)).link, (AdSource) ((SeasonGroup) movieDetails.getSeasonGroups().get(0)).getSources().get(0), rewardAdListener.this$0.appContext);
                this.dialog.hide();
                return;
            case 3:
                MovieCallbacks movieCallbacks = (MovieCallbacks) this.target;
                MediaItem2 mediaItem2 = (MediaItem2) this.data;
                String str = (String) this.extra;
                int i = MovieCallbacks.DEFAULT_TYPE;
                // Delegates entirely to selectLink, passing the position, the stored MediaItem2
                // and the String from extra.
                movieCallbacks.selectLink(this.position, mediaItem2, str);
                this.dialog.hide();
                return;
            case 4:
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) this.target;
                ArrayList arrayList4 = (ArrayList) this.data;
                MediaItem2 mediaItem3 = (MediaItem2) this.extra;
                MovieCallbacks movieCallbacks2 = qualitySelectionCallback.movieCallbacks;
                // Same as case 1, but the owner is reached through the MovieCallbacks held by the
                // quality callback.
                ViewUtils.playMediaLink(movieCallbacks2.this$0.context, ((QualityOption) arrayList4.get(this.position)).link, mediaItem3, movieCallbacks2.this$0.appContext);
                this.dialog.hide();
                return;
            case 5:
                EpisodeHolder episodeViewHolder = (EpisodeHolder) this.target;
                Context context = (Context) this.data;
                AdSource adSource2 = (AdSource) this.extra;
                EpisodeAdapter episodeAdapter = episodeViewHolder.this$0;
                // The configured network name is compared against the string resources in a fixed
                // order; if none matches, no ad is requested but the dialog is still dismissed.
                String network = episodeAdapter.appContext.getSettings().getRewardedNetwork();
                if (context.getString(R.string.applovin).equals(network)) {
                    // The AppLovin listener carries position, context, source and holder; it is
                    // set on the interstitial after showAd is called.
                    episodeAdapter.maxInterstitial.showAd();
                    episodeAdapter.maxInterstitial.setListener(new AppLovinAdListener(this.position, context, adSource2, episodeViewHolder));
                } else if (context.getString(R.string.vungle).equals(network)) {
                    // A null Vungle placement id shows the "not ready" message instead of
                    // requesting an ad.
                    if (episodeAdapter.appContext.getSettings().getVunglePlacementId() == null) {
                        ViewUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // Load and play are requested back to back with the same placement id;
                        // only the play callback receives the episode data.
                        Vungle.loadAd(episodeAdapter.appContext.getSettings().getVunglePlacementId(), new VungleLoadCallback());
                        Vungle.playAd(episodeAdapter.appContext.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayCallback(this.position, context, adSource2, episodeViewHolder));
                    }
                } else if (context.getString(R.string.ironsource).equals(network)) {
                    if (episodeAdapter.appContext.getSettings().getIronsourceInterstitialId() == null) {
                        ViewUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // The load is started before the listener that carries the episode data is
                        // registered.
                        IronSource.loadInterstitial();
                        IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(this.position, context, adSource2, episodeViewHolder));
                    }
                } else if (context.getString(R.string.appnext).equals(network)) {
                    // Of the five Appnext callbacks, only the closed callback receives the
                    // position, context, source and holder.
                    episodeAdapter.appnextInterstitial.showAd();
                    episodeAdapter.appnextInterstitial.setOnAdLoadedCallback(new AdLoadedRouter(3));
                    episodeAdapter.appnextInterstitial.setOnAdOpenedCallback(new EpisodeListAdapter(3));
                    episodeAdapter.appnextInterstitial.setOnAdClickedCallback(new IndexedAdClickListener(3));
                    episodeAdapter.appnextInterstitial.setOnAdClosedCallback(new AppnextAdClosedListener(this.position, context, adSource2, episodeViewHolder));
                    episodeAdapter.appnextInterstitial.setOnAdErrorCallback(new AdErrorHandler(0));
                } else if (context.getString(R.string.unityads).equals(network)) {
                    if (episodeAdapter.appContext.getSettings().getUnityInterstitialId() == null) {
                        ViewUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // Unity requests only a load here, and the load listener receives the
                        // episode data.
                        UnityAds.load(episodeAdapter.appContext.getSettings().getUnityInterstitialId(), new UnityInterstitialLoadListener2(this.position, context, adSource2, episodeViewHolder));
                    }
                } else if (context.getString(R.string.admob).equals(network)) {
                    if (episodeAdapter.appContext.getSettings().getAdmobInterstitialId() == null) {
                        ViewUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // AdMob loads with a default request, and the load callback receives the
                        // episode data.
                        AdRequest build = new AdRequest.Builder().build();
                        InterstitialAd.load(context, episodeAdapter.appContext.getSettings().getAdmobInterstitialId(), build, new AdMobInterstitialLoadCallback(this.position, context, adSource2, episodeViewHolder));
                    }
                } else if (context.getString(R.string.facebook).equals(network)) {
                    // No null check is made on the Facebook id; the listener also receives the ad
                    // instance it is attached to.
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, episodeAdapter.appContext.getSettings().getFacebookInterstitialId());
                    FacebookInterstitialListener3 facebookInterstitialListener3 = new FacebookInterstitialListener3(episodeViewHolder, interstitialAd, adSource2, this.position, context);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookInterstitialListener3).build());
                } else if (context.getString(R.string.appodeal).equals(network)) {
                    // This branch only registers the Appodeal callbacks; no show or load call is
                    // made here.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener3(this.position, context, adSource2, episodeViewHolder));
                }
                // dismiss() rather than hide() ends this case, and it runs even when a "not ready"
                // message was shown.
                this.dialog.dismiss();
                return;
            case 6:
                SourceLinkAction sourceLinkAction = (SourceLinkAction) this.target;
                ArrayList arrayList5 = (ArrayList) this.data;
                Movie mediaItem4 = (Movie) this.extra;
                CastSessionListener castSessionListener = sourceLinkAction.listener;
                // Uses the first source of the first season group, as in case 2, with the cast
                // session listener's owner supplying context and appContext.
                ViewUtils.launchEpisodeLink(castSessionListener.this$0.context, ((QualityOption) arrayList5.get(this.position)).link, (AdSource) ((SeasonGroup) mediaItem4.getSeasonGroups().get(0)).getSources().get(0), castSessionListener.this$0.appContext);
                this.dialog.hide();
                return;
            case 7:
                CastHolder castHolder = (CastHolder) this.target;
                Movie mediaItem5 = (Movie) this.extra;
                ArrayList arrayList6 = (ArrayList) this.data;
                // The outer listener receives the movie, the chosen link and the movie's name as
                // the title.
                castHolder.this$1.onLinkSelected(mediaItem5, ((QualityOption) arrayList6.get(this.position)).link, mediaItem5.getName());
                this.dialog.hide();
                return;
            case 8:
                SourceItemAction sourceItemAction = (SourceItemAction) this.target;
                ArrayList arrayList7 = (ArrayList) this.data;
                Movie mediaItem6 = (Movie) this.extra;
                CastSessionListener castSessionListener2 = sourceItemAction.this$1;
                // Same as case 6 but calls playEpisodeLink and reaches the listener through
                // SourceItemAction.
                ViewUtils.playEpisodeLink(castSessionListener2.this$0.context, ((QualityOption) arrayList7.get(this.position)).link, (AdSource) ((SeasonGroup) mediaItem6.getSeasonGroups().get(0)).getSources().get(0), castSessionListener2.this$0.appContext);
                this.dialog.hide();
                return;
            case 9:
                StreamItemHolder streamItemHolder = (StreamItemHolder) this.target;
                AdSource adSource3 = (AdSource) this.extra;
                ArrayList arrayList8 = (ArrayList) this.data;
                // The link always comes from the first option, whatever position is: with position
                // 3 the link of list[0] is still used, while position itself is passed along with
                // the source's first episode.
                streamItemHolder.this$1.onEpisodeLinkSelected(this.position, adSource3, (Episode) adSource3.getEpisodes().get(0), ((QualityOption) arrayList8.get(0)).link);
                this.dialog.hide();
                return;
            case 10:
                EpisodeQualityAction episodeQualityAction = (EpisodeQualityAction) this.target;
                ArrayList arrayList9 = (ArrayList) this.data;
                AdSource adSource4 = (AdSource) this.extra;
                StreamHolder streamHolder = episodeQualityAction.holder;
                // The chosen link is opened with the stored AdSource through the StreamHolder's
                // outer instance.
                ViewUtils.openEpisodeLink(streamHolder.this$0.context, ((QualityOption) arrayList9.get(this.position)).link, adSource4, streamHolder.this$0.appContext);
                this.dialog.hide();
                return;
            case 11:
                EpisodeServerCallback episodeDetailsAction = (EpisodeServerCallback) this.target;
                ArrayList arrayList10 = (ArrayList) this.data;
                MediaItem2 mediaItem7 = (MediaItem2) this.extra;
                EpisodeDetailsActivity episodeDetailsActivity = episodeDetailsAction.activity;
                // The activity itself serves as the context and also supplies appContext.
                ViewUtils.playDetailsLink(episodeDetailsActivity, ((QualityOption) arrayList10.get(this.position)).link, mediaItem7, episodeDetailsActivity.appContext);
                this.dialog.hide();
                return;
            case 12:
                StreamPlayerCastParent streamPlayerCastParent = (StreamPlayerCastParent) this.target;
                Movie movie = (Movie) this.data;
                AnimeDetails animeDetails2 = (AnimeDetails) this.extra;
                // No quality list is used here; the link comes from the movie's episode item at
                // position, so position must index getEpisodeItems().
                ListFragment.ActivityTagHolderAlt.startEpisodeStream(streamPlayerCastParent.this$1, movie, this.position, animeDetails2, ((EpisodeItem) movie.getEpisodeItems().get(this.position)).getLink());
                this.dialog.hide();
                return;
            case 13:
                MovieLinkAction movieLinkAction = (MovieLinkAction) this.target;
                ArrayList arrayList11 = (ArrayList) this.data;
                Movie movie2 = (Movie) this.extra;
                StreamPlayerCastParent callback = movieLinkAction.callback;
                Context context2 = callback.this$1.this$0.context;
                String link = ((QualityOption) arrayList11.get(this.position)).link;
                // Note the argument order: context, movie, appContext, then link.
                ViewUtils.openMovieLink(context2, movie2, callback.this$1.this$0.appContext, link);
                this.dialog.hide();
                return;
            case 14:
                CastQualityCallback castQualityCallback = (CastQualityCallback) this.target;
                ArrayList arrayList12 = (ArrayList) this.data;
                Movie movie3 = (Movie) this.extra;
                StreamPlayerCastParent callback2 = castQualityCallback.callback;
                Context context3 = callback2.this$1.this$0.context;
                String link2 = ((QualityOption) arrayList12.get(this.position)).link;
                AppContext appContext = callback2.this$1.this$0.appContext;
                // A movie with no episode items throws here, before playMovieLink is reached.
                EpisodeItem episodeItem = (EpisodeItem) movie3.getEpisodeItems().get(0);
                ViewUtils.playMovieLink(context3, link2, movie3, appContext);
                this.dialog.hide();
                return;
            default:
                LinkSelectCallback linkSelectCallback = (LinkSelectCallback) this.target;
                ArrayList arrayList13 = (ArrayList) this.data;
                CommentsResponse commentsResponse = (CommentsResponse) this.extra;
                StreamPlayerCastParent callback3 = linkSelectCallback.callback;
                // Any caseId outside 0–14 lands here; extra must be a CommentsResponse, and its
                // first source is used as the AdSource.
                ViewUtils.openEpisodeLink(callback3.this$1.this$0.context, ((QualityOption) arrayList13.get(this.position)).link, (AdSource) commentsResponse.getSources().get(0), callback3.this$1.this$0.appContext);
                this.dialog.hide();
                return;
        }
    }
}
