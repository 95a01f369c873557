/*
 * Click handler shared by several dialog choices that start playback or an interstitial ad flow.
 * The kind passed at construction selects the branch of onClick that runs and how the untyped
 * owner, data and list fields are cast. Most branches take the link of the chosen quality or
 * episode, pass it to a play or open helper along with the owner's context and settings manager,
 * and then hide the dialog. Kind 3 instead picks the configured ad network and registers a
 * network-specific listener. That listener carries the position, context and source on to the
 * episode holder, and the dialog is dismissed.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.sellevan.R;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.seriedetails.SerieDetailsHandler;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.Iterator;

import app.responses.CommentsResponse;
import model.Movie;
import app.quality.QualityOption;
import app.media.AdSource;
import app.media.Episode;
import media.MediaItem2;
import app.sources.SourceGroup;
import app.util.ViewUtils;
import app.cast.CastHelper;
import ads.EpisodeAdapter;
import app.ads.AppLovinAdListener;
import ads.VungleLoadCallback;
import app.ads.VunglePlayCallback;
import app.ads.IronSourceInterstitialListener;
import ads.AppnextAdClosedListener;
import ads.UnityInterstitialLoadListener2;
import ads.AdMobInterstitialLoadCallback;
import ads.FacebookInterstitialListener3;
import ads.AppodealInterstitialListener3;
import app.ads.QualitySelectionCallback;
import app.player.stream.EpisodeOpenCallbacks;
import app.player.stream.EpisodePlayCallbacks;
import app.listeners.AdErrorHandler;
import app.listeners.AdLoadedListener;
import app.player.listeners.AdOpenedListener;
import app.listeners.AdClickListener;

public final class DialogChoiceClickListener implements View.OnClickListener {

    // Selects which caller built this listener and how the stored objects are read
    public final int kind;
    /**
     * The calling object, cast in onClick to the type its kind expects. A mismatch throws
     * ClassCastException only at click time.
     */
    public final Object owner;
    /**
     * Index of the clicked row in the episode or quality list. Kind 3 does not index with it and
     * only forwards it to the ad listeners.
     */
    public final int position;
    /**
     * Holds a comments response, a quality list, a context or a source, depending on kind.
     */
    public final Object data;
    /**
     * Holds a media item, a movie, a source or a quality list, depending on kind.
     */
    public final Object list;
    public final Dialog dialog;

    /**
     * Same field layout as the generic constructors, with the array list stored as list and the
     * comments response as data.
     */
    public DialogChoiceClickListener(CastHelper.CastHelperCallbacks callbacks, ArrayList arrayList, int position, CommentsResponse commentsResponse, Dialog dialog, int kind) {
        this.kind = kind;
        owner = callbacks;
        list = arrayList;
        this.position = position;
        data = commentsResponse;
        this.dialog = dialog;
    }

    /**
     * Differs from the next constructor only in argument order (position before list here).
     * Callers must match the order so that each object lands in the field its kind reads.
     */
    public DialogChoiceClickListener(Object owner, Object data, int position, Object list, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.position = position;
        this.list = list;
        this.dialog = dialog;
    }

    public DialogChoiceClickListener(Object owner, Object data, Object list, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.list = list;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 takes the episode at position from the response's first source and plays
                // its link with the media item in list. An empty source list or an out-of-range
                // position throws.
                String episodeLink = ((Episode) ((AdSource) ((CommentsResponse) data).getSources().get(0)).getEpisodes().get(position)).getLink();
                ViewUtils.playMediaLink(((AdPresenter.AdPresenterTask) ((QualitySelectObserver) owner).holder).owner.context, episodeLink, (MediaItem2) list, ((AdPresenter.AdPresenterTask) ((QualitySelectObserver) owner).holder).owner.settingsManager);
                dialog.hide();
                return;
            case 1:
                // Kind 1 plays the download link of the quality option at position in the data
                // list.
                ViewUtils.playDownloadLink(((StreamChoiceListener) owner).holder.owner.context, ((QualityOption) ((ArrayList) data).get(position)).link, (MediaItem2) list, ((StreamChoiceListener) owner).holder.owner.settingsManager);
                dialog.hide();
                return;
            case 2:
                // Kind 2 plays the chosen quality link against the first source of the movie's
                // first source group. A movie with no groups or sources throws here.
                ViewUtils.playEpisodeLink(((DetailsFragment.ItemCallbacks) ((DetailsHost2) owner).holder).owner.context, ((QualityOption) ((ArrayList) data).get(position)).link, (AdSource) ((SourceGroup) ((Movie) list).getSourceGroups().get(0)).getSources().get(0), ((DetailsFragment.ItemCallbacks) ((DetailsHost2) owner).holder).owner.settingsManager);
                dialog.hide();
                return;
            case 3:
                EpisodeAdapter.EpisodeHolder episodeViewHolder = (EpisodeAdapter.EpisodeHolder) owner;
                Context context = (Context) data;
                AdSource adSource = (AdSource) list;
                // AppLovin is matched against a string resource and every other network against a
                // literal name. An unmatched name shows no ad, but the dialog is still dismissed
                // below.
                String network = episodeViewHolder.owner.settingsManager.getSettings().getAdNetwork();
                if (context.getString(R.string.applovin).equals(network)) {
                    // Without a unit id, the user only gets the not-ready toast and no ad is
                    // requested.
                    if (episodeViewHolder.owner.settingsManager.getSettings().getApplovinUnitId() == null) {
                        ViewUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // The listener passes position, context and source on to the episode
                        // holder when the ad finishes.
                        episodeViewHolder.owner.maxInterstitial.showAd();
                        episodeViewHolder.owner.maxInterstitial.setListener(new AppLovinAdListener(position, context, adSource, episodeViewHolder));
                    }
                } else if ("Vungle".equals(network)) {
                    // Loads and immediately requests play with the same placement id. The play
                    // callback continues to the episode.
                    Vungle.loadAd(episodeViewHolder.owner.settingsManager.getSettings().getVunglePlacementId(), new VungleLoadCallback());
                    Vungle.playAd(episodeViewHolder.owner.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayCallback(position, context, adSource, episodeViewHolder));
                } else if ("Ironsource".equals(network)) {
                    // Requests an interstitial load. The listener registered next receives the
                    // load and show results.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(position, context, adSource, episodeViewHolder));
                } else if ("AppNext".equals(network)) {
                    // A new AppNext interstitial is built on every click and loaded and shown at
                    // once. Only the closed callback carries the data needed to continue to the
                    // episode.
                    Interstitial interstitial = new Interstitial(context, episodeViewHolder.owner.settingsManager.getSettings().getAppNextPlacementId());
                    interstitial.loadAd();
                    interstitial.showAd();
                    interstitial.setOnAdLoadedCallback(new AdLoadedListener(2));
                    interstitial.setOnAdOpenedCallback(new AdOpenedListener(2));
                    interstitial.setOnAdClickedCallback(new AdClickListener(2));
                    interstitial.setOnAdClosedCallback(new AppnextAdClosedListener(position, context, adSource, episodeViewHolder));
                    interstitial.setOnAdErrorCallback(new AdErrorHandler(1));
                } else if ("UnityAds".equals(network)) {
                    if (episodeViewHolder.owner.settingsManager.getSettings().getUnityPlacementId() == null) {
                        ViewUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // Loading goes through the Unity listener, which receives everything
                        // needed to continue once the ad is ready.
                        UnityAds.load(episodeViewHolder.owner.settingsManager.getSettings().getUnityPlacementId(), new UnityInterstitialLoadListener2(position, context, adSource, episodeViewHolder));
                    }
                } else if ("Admob".equals(network)) {
                    if (episodeViewHolder.owner.settingsManager.getSettings().getAdmobUnitId() == null) {
                        ViewUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // Each click sends a fresh ad request. The load callback gets the data
                        // needed to show the ad and continue.
                        InterstitialAd.load(context, episodeViewHolder.owner.settingsManager.getSettings().getAdmobUnitId(), new AdRequest.Builder().build(), new AdMobInterstitialLoadCallback(position, context, adSource, episodeViewHolder));
                    }
                } else if ("Facebook".equals(network)) {
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, episodeViewHolder.owner.settingsManager.getSettings().getFacebookUnitId());
                    // The listener is given the ad object itself so it can act on that ad from its
                    // callbacks.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener3(episodeViewHolder, interstitialAd, adSource, position, context)).build());
                } else if ("Appodeal".equals(network)) {
                    // For Appodeal this branch only registers the interstitial callbacks.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener3(position, context, adSource, episodeViewHolder));
                }
                // Kind 3 dismisses the dialog, while the other kinds only hide it.
                dialog.dismiss();
                return;
            case 4:
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) owner;
                AdSource episodeSource = (AdSource) data;
                // The link always comes from the first quality option, while position selects the
                // episode passed to the selection listener.
                String link = ((QualityOption) ((ArrayList) list).get(0)).link;
                qualitySelectionCallback.listener.onQualitySelected(position, episodeSource, (Episode) episodeSource.getEpisodes().get(position), link);
                dialog.hide();
                return;
            case 5:
                SerieDetailsHandler serieDetailsHandler = (SerieDetailsHandler) owner;
                // The loop body ends in break, so only the first source is played. An empty source
                // list plays nothing and leaves the dialog open.
                Iterator<AdSource> it = ((CommentsResponse) data).getSources().iterator();
                while (it.hasNext()) {
                    AdSource next = it.next();
                    SerieDetailsActivity.StreamHandler streamHandler = serieDetailsHandler.streamHandler;
                    ViewUtils.playEpisodeLink(streamHandler.activity, ((QualityOption) ((ArrayList) list).get(position)).link, next, streamHandler.activity.settingsManager);
                    dialog.hide();
                    break;
                }
                return;
            case 6:
                EpisodeOpenCallbacks episodeOpenCallbacks = (EpisodeOpenCallbacks) owner;
                ArrayList qualities = (ArrayList) list;
                // Kind 6 goes through openEpisodeLink and the default branch through
                // playEpisodeLink. Both use the quality at position and the response's first
                // source.
                ViewUtils.openEpisodeLink(episodeOpenCallbacks.observer.parent.owner.context, ((QualityOption) qualities.get(position)).link, (AdSource) ((CommentsResponse) data).getSources().get(0), episodeOpenCallbacks.observer.parent.owner.settingsManager);
                dialog.hide();
                return;
            default:
                EpisodePlayCallbacks episodePlayCallbacks = (EpisodePlayCallbacks) owner;
                ArrayList qualityOptions = (ArrayList) list;
                ViewUtils.playEpisodeLink(episodePlayCallbacks.observer.parent.owner.context, ((QualityOption) qualityOptions.get(position)).link, (AdSource) ((CommentsResponse) data).getSources().get(0), episodePlayCallbacks.observer.parent.owner.settingsManager);
                dialog.hide();
                return;
        }
    }
}
