/*
 * Handles a click on a dialog option that starts playback, a download, an action on a My List
 * entry or a rewarded ad, then closes the dialog. The actionId picks the branch and decides the
 * runtime types of target and payload. Most branches pass the chosen link to ViewUtils or to a
 * screen method. Branches 3 and 4 run an action built from the holder and request on the IO
 * scheduler, and add the subscription to the adapter's CompositeDisposable. Branch 5 reads the
 * configured ad network from settings and starts the matching ad SDK, with a listener bound to the
 * player and movie.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.sellevan.R;
import com.sellevan.ui.player.activities.EasyPlexMainPlayer;
import com.sellevan.ui.player.activities.UnityAdLoadListener;
import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import core.AppContext;
import app.downloads.DownloadsAdapter;
import episodes.EpisodeItem;
import model.Movie;
import app.data.MovieRequest;
import app.model.media.SeriesRequest;
import app.media.AdSource;
import media.MediaItem2;
import app.player.listeners.AdmobInterstitialLoadCallback;
import app.player.listeners.AppnextClickedCallback;
import app.player.listeners.AppnextClosedCallback;
import app.player.listeners.AppnextErrorCallback;
import app.player.listeners.AppnextLoadedCallback;
import app.player.listeners.AppnextOpenedCallback;
import app.player.listeners.AppodealInterstitialListener;
import app.player.listeners.FacebookInterstitialListener;
import app.player.listeners.InterstitialAdHiddenListener;
import app.player.listeners.InterstitialAdListener2;
import app.player.listeners.VideoAdCallback;
import app.player.listeners.VideoLoadCallback;
import app.player.stream.ListFragment;
import app.ui.QualitySelectObserver;
import app.ui.ServerAdapter;
import app.ui.mylist.MyListAdapter;
import app.ui.mylist.MySeriesListAdapter;
import app.util.ViewUtils;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Its type depends on actionId: it may be a fragment callback, an adapter holder, a download
     * task, the player or an activity.
     */
    public final Object target;
    /**
     * Data for the action: an AdSource, MediaItem2, download URL, MovieRequest, SeriesRequest or
     * Movie, depending on actionId.
     */
    public final Object payload;
    /**
     * The dialog closed after the action. Some branches hide it and others dismiss it.
     */
    public final Dialog dialog;
    public final int actionId;

    public DialogActionClickListener(Object target, Object payload, Dialog dialog, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final int actionId = this.actionId;
        final Dialog dialog = this.dialog;
        final Object payload = this.payload;
        final Object target = this.target;
        switch (actionId) {
            case 0:
                StreamFragment.StreamCallbacks callbacks = (StreamFragment.StreamCallbacks) target;
                AdSource source = (AdSource) payload;
                StreamFragment parent = callbacks.parent;
                // Only the first link of the source is played; an empty link list throws
                // IndexOutOfBoundsException.
                String id = source.getLinks().get(0).getUrl();
                ViewUtils.playMovie(parent.context, id, source, parent.appContext);
                // hide only makes the dialog invisible, while the download, request and ad
                // branches call dismiss to remove it.
                dialog.hide();
                break;
            case 1:
                QualitySelectObserver observer = (QualitySelectObserver) target;
                MediaItem2 item = (MediaItem2) payload;
                observer.getClass();
                String url = item.getLink();
                // The link is read from the selected item, and both are passed to the server
                // callback.
                ServerAdapter.ServerCallback.onEpisodeSelected(observer.serverCallback, item, url);
                dialog.hide();
                break;

            case 2:
                DownloadsAdapter.DownloadTask task = (DownloadsAdapter.DownloadTask) target;
                String downloadUrl = (String) payload;
                DownloadsAdapter download = task.parent;
                // This download passes a null source and a false flag, while the download in
                // MultiActionClickListener passes an AdSource and true.
                ViewUtils.downloadMedia(download.context, downloadUrl, download.movie, download.appContext, null,  false);
                dialog.dismiss();
                break;
            case 3:
                MyListAdapter.ItemViewHolder holder2 = (MyListAdapter.ItemViewHolder) target;
                MovieRequest request = (MovieRequest) payload;
                io.reactivex.rxjava3.disposables.CompositeDisposable disposable = holder2.parent.disposables;
                com.applovin.exoplayer2.a.m0_2 movieAction = new com.applovin.exoplayer2.a.m0_2(7, holder2, request);
                // Completable.fromAction runs the action on an IO thread. The subscription goes
                // into the adapter's disposables, so clearing them disposes any pending work.
                disposable.add(io.reactivex.rxjava3.core.Completable.fromAction(movieAction).subscribeOn(Schedulers.io()).subscribe());
                dialog.dismiss();
                break;
            case 4:
                MySeriesListAdapter.ItemViewHolder holder = (MySeriesListAdapter.ItemViewHolder) target;
                SeriesRequest seriesRequest = (SeriesRequest) payload;
                io.reactivex.rxjava3.disposables.CompositeDisposable disposable2 = holder.parent.disposables;
                com.applovin.exoplayer2.a.m0_2 seriesAction = new com.applovin.exoplayer2.a.m0_2(8, holder, seriesRequest);
                // Same flow as branch 3, but the action is built from the series holder and a
                // SeriesRequest.
                disposable2.add(io.reactivex.rxjava3.core.Completable.fromAction(seriesAction).subscribeOn(Schedulers.io()).subscribe());
                dialog.dismiss();
                break;
            case 5:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                Movie movie = (Movie) payload;
                int errorCode = EasyPlexMainPlayer.REQUEST_CODE;
                // The ad network setting is compared with each network's string resource in turn.
                // A value that matches none starts no ad, but the dialog is still dismissed.
                String ads_networks_id = player.settingsManager.getSettings().getAdNetwork();
                if (player.getString(R.string.unityads).equals(ads_networks_id)) {
                    // unity ads
                    String gameId = player.settingsManager.getSettings().getUnityRewardedId();
                    // Without a Unity rewarded id, a message tells the user that ads are not
                    // ready, and nothing is loaded.
                    if (gameId == null) {
                        ViewUtils.showMessage(player, player.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(gameId, new UnityAdLoadListener(player, movie));
                    }
                } else if (player.getString(R.string.applovin).equals(ads_networks_id)) {
                    // applovin
                    player.maxInterstitialAd.showAd();
                    player.maxInterstitialAd.setListener(new InterstitialAdHiddenListener(player, movie));
                } else if (player.getString(R.string.vungle).equals(ads_networks_id)) {
                    // vungle
                    Vungle.loadAd(player.settingsManager.getSettings().getVungleRewardedId(), new VideoLoadCallback());
                    // Load and play are called back to back with the same rewarded placement id.
                    // The load callback is a fresh VideoLoadCallback, and the play callback
                    // carries the player and movie.
                    Vungle.playAd(player.settingsManager.getSettings().getVungleRewardedId(), new AdConfig(), new VideoAdCallback(player, movie));
                } else if (player.getString(R.string.ironsource).equals(ads_networks_id)) {
                    // ironsource
                    IronSource.loadInterstitial();
                    // Loading starts before the interstitial listener, which is bound to the
                    // player and movie, is registered.
                    IronSource.setLevelPlayInterstitialListener(new InterstitialAdListener2(player, movie));
                } else if (player.getString(R.string.appnext).equals(ads_networks_id)) {
                    // appnext
                    Interstitial interstitialAd = new Interstitial(player, player.settingsManager.getSettings().getAppnextPlacementId());
                    interstitialAd.loadAd();
                    interstitialAd.showAd();
                    interstitialAd.setOnAdLoadedCallback(new AppnextLoadedCallback(0));
                    interstitialAd.setOnAdOpenedCallback(new AppnextOpenedCallback(0));
                    interstitialAd.setOnAdClickedCallback(new AppnextClickedCallback(0));
                    interstitialAd.setOnAdClosedCallback(new AppnextClosedCallback(player, movie, 0));
                    interstitialAd.setOnAdErrorCallback(new AppnextErrorCallback(0));
                } else if (player.getString(R.string.admob).equals(ads_networks_id)) {
                    // admob
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // AdMob loads asynchronously, and AdmobInterstitialLoadCallback receives the
                    // result together with the player and movie.
                    InterstitialAd.load(player, player.settingsManager.getSettings().getAdmobInterstitialId(), adRequest,
                            new AdmobInterstitialLoadCallback(player, movie));
                } else if (player.getString(R.string.appodeal).equals(ads_networks_id)) {
                    // appodeal
                    Appodeal.show(player, Appodeal.INTERSTITIAL);
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(player, movie));
                } else if (player.getString(R.string.facebook).equals(ads_networks_id)) {
                    // facebook
                    com.facebook.ads.InterstitialAd fAdsInterstitialAd = new com.facebook.ads.InterstitialAd(player, player.settingsManager.getSettings().getFacebookInterstitialId());
                    FacebookInterstitialListener listener = new FacebookInterstitialListener(player, fAdsInterstitialAd, movie);
                    // The listener gets the ad object as well as the player and movie, and it is
                    // attached through the load config built for this ad.
                    fAdsInterstitialAd.loadAd(fAdsInterstitialAd.buildLoadAdConfig().withAdListener(listener).build());
                }
                // The dialog is dismissed for every network, right after the ad request is issued
                // and before any ad result arrives.
                dialog.dismiss();

                break;
            case 6:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) target;
                MediaItem2 mediaItem2 = (MediaItem2) payload;
                int episodeRequestCode = EpisodeDetailsActivity.REQUEST_CODE;
                episodeDetailsActivity.getClass();
                episodeDetailsActivity.startEpisode(mediaItem2, mediaItem2.getLink());
                dialog.hide();
                break;
            default:
                // Every other actionId plays the first episode of the Movie; an empty episode list
                // throws IndexOutOfBoundsException.
                ListFragment.ActivityTagHolderAlt.StreamPlayerCastParent castParent = (ListFragment.ActivityTagHolderAlt.StreamPlayerCastParent) target;
                Movie episodeMovie = (Movie) payload;
                ListFragment.ActivityTagHolderAlt topLevelParent = castParent.parent;
                Context context = topLevelParent.parent.context;
                String link = (episodeMovie.getEpisodeItems().get(0)).getLink();
                AppContext appContext = topLevelParent.parent.appContext;
                EpisodeItem firstEpisode = (EpisodeItem) episodeMovie.getEpisodeItems().get(0);
                ViewUtils.playMovieEpisode(context, link, episodeMovie, appContext);
                dialog.hide();
        }
    }
}
