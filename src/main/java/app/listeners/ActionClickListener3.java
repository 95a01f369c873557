/*
 * One click handler serves many dialogs: the action code chosen at construction decides how the
 * three untyped references are cast and which screen gets the click. Action 0 shows a rewarded ad
 * from the network named in the settings and then dismisses the dialog. Action 5 opens a stream
 * from a URL string held directly in the payload and also dismisses. Action 8 plays the first
 * episode item's link. Every other code takes the URL of the first QualityOption in the payload
 * list, starts a player through ViewUtils with the owner's context and AppContext, and hides the
 * dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;
import com.unity3d.ads.UnityAds;

import app.ads.EpisodeLinkListener;
import app.ads.OptionQualityListener;
import app.ads.StreamOptionsScreen;
import episodes.EpisodeItem;
import app.media.AdSource;
import media.MediaItem2;
import app.media.AnimeDetails;
import model.Movie;
import app.player.stream.CastQualityCallback;
import app.player.stream.ListFragment;
import app.player.stream.PlayerLinkCallback;
import core.AppContext;
import app.quality.QualityOption;
import app.seasons.Season;
import app.ui.QualitySelectionCallback;
import app.ui.RewardPresenter;
import app.ui.RewardedAdManager;
import app.ui.ServerAdapter;
import app.ui.ServerHolder;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Random;

/**
 * Fields are public and final, so each listener is bound to one action and one set of objects for
 * its whole life.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; codes 0 to 9 have their own case, and every other value runs
     * the last branch, which expects a CastQualityCallback source.
     */
    public final int action;
    /**
     * The owner of the click (an activity, screen, holder or callback); its concrete class must
     * match the action or the cast in onClick throws ClassCastException.
     */
    public final Object source;
    /**
     * Usually the list of QualityOption results, but AnimeDetails for actions 0 and 8 and a URL
     * String for action 5.
     */
    public final Object payload;
    /**
     * The media the player is started for: Movie, AdSource or MediaItem2 depending on the action.
     */
    public final Object item;
    /**
     * Closed after the click: actions 0 and 5 call dismiss, while every other action calls hide,
     * which only hides the window without dismissing the dialog.
     */
    public final Dialog dialog;

    /**
     * General constructor; the argument order (source, payload, item, dialog, action) differs from
     * the field order.
     */
    public ActionClickListener3(Object obj, Object obj2, Object obj3, Dialog dialog, int i) {
        this.action = i;
        this.source = obj;
        this.payload = obj2;
        this.item = obj3;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Dialog dialog = this.dialog;
        Object obj = this.item;
        Object obj2 = this.payload;
        Object obj3 = this.source;
        switch (i) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) obj3;
                AnimeDetails animeDetails = (AnimeDetails) obj2;
                Movie movie = (Movie) obj;
                // The settings value picks the network by exact, case-sensitive match; a value
                // matching none of the five names shows no ad, yet the dialog is still dismissed
                // below.
                String network = animeDetailsActivity.appContext.getSettings().getRewardedNetwork();
                if ("UnityAds".equals(network)) {
                    // UnityShowListener carries the details, movie and activity so the Unity
                    // result can reach the anime screen.
                    UnityAds.show(animeDetailsActivity, animeDetailsActivity.appContext.getSettings().getUnityRewardPlacementId(), new UnityShowListener(animeDetails, movie, animeDetailsActivity));
                } else if ("Admob".equals(network)) {
                    animeDetailsActivity.showAdmobReward(animeDetails, movie);
                } else if ("Facebook".equals(network)) {
                    animeDetailsActivity.showFacebookReward(animeDetails, movie);
                } else if ("Appodeal".equals(network)) {
                    // The reward is handled by AnimeRewardCallback, registered right after show,
                    // which passes the details and movie to onRewardEarned when the video
                    // finishes.
                    Appodeal.show(animeDetailsActivity, 128);
                    Appodeal.setRewardedVideoCallbacks(new AnimeRewardCallback(animeDetails, movie, animeDetailsActivity));
                } else if ("Auto".equals(network)) {
                    // nextInt(4) yields 0 to 3, so 1 goes to Unity, 3 goes to Facebook, and 0 or 2
                    // go to Admob, which gives Admob two draws in four.
                    int nextInt = new Random().nextInt(4);
                    if (nextInt != 1) {
                        if (nextInt != 3) {
                            animeDetailsActivity.showAdmobReward(animeDetails, movie);
                        } else {
                            animeDetailsActivity.showFacebookReward(animeDetails, movie);
                        }
                    } else {
                        UnityAds.show(animeDetailsActivity, animeDetailsActivity.appContext.getSettings().getUnityRewardPlacementId(), new UnityShowListener(animeDetails, movie, animeDetailsActivity));
                    }
                }
                // The dismiss happens as soon as the ad is requested, not when the reward arrives.
                dialog.dismiss();
                return;
            case 1:
                // The StreamCallbacks parent is reached through QualitySelectionCallback2 to get
                // the fragment's context and AppContext.
                StreamFragment.StreamCallbacks streamCallbacks = ((QualitySelectionCallback2) obj3).parent;
                // Only the first quality option is used; an empty list throws
                // IndexOutOfBoundsException.
                ViewUtils.openSeriesStream(streamCallbacks.fragment.context, ((QualityOption) ((ArrayList) obj2).get(0)).url,
                        (AdSource) obj, streamCallbacks.fragment.appContext);
                dialog.hide();
                return;
            case 2:
                ServerAdapter.ServerCallback serverCallback = ((ServerHolder) obj3).callback;
                ViewUtils.startServerPlayer(serverCallback.owner.context, ((QualityOption) ((ArrayList) obj2).get(0)).url, (MediaItem2) obj, serverCallback.owner.appContext);
                dialog.hide();
                return;
            case 3:
                RewardedAdManager.RewardAdListener rewardAdListener = ((RewardedAdManager.RewardAdListener.LinkCallbacks) obj3).outer;
                // The AdSource handed to the movie player is the first item of the movie's first
                // season, so a movie with no seasons or an empty first season throws here.
                ViewUtils.startMoviePlayer(rewardAdListener.manager.context, ((QualityOption) ((ArrayList) obj2).get(0)).url, (AdSource) ((Season) ((Movie) obj).getSeasons().get(0)).getItems().get(0), rewardAdListener.manager.appContext);
                dialog.hide();
                return;
            case 4:
                RewardPresenter.MovieCallbacks movieCallbacks = ((QualitySelectionCallback) obj3).presenter;
                ViewUtils.startMediaItemPlayer(movieCallbacks.owner.context, ((QualityOption) ((ArrayList) obj2).get(0)).url, (MediaItem2) obj, movieCallbacks.owner.appContext);
                dialog.hide();
                return;
            case 5:
                StreamOptionsScreen streamOptionsScreen = (StreamOptionsScreen) obj3;
                // The payload is already the URL here; the screen's current selection and the
                // fixed flag true go along with it.
                ViewUtils.openStream(streamOptionsScreen.context, (String) obj2, streamOptionsScreen.selection, streamOptionsScreen.appContext, (AdSource) obj, true);
                dialog.dismiss();
                return;
            case 6:
                StreamOptionsScreen.OptionViewHolder optionViewHolder = ((OptionQualityListener) obj3).section;
                ViewUtils.startOptionPlayer(optionViewHolder.owner.context, ((QualityOption) ((ArrayList) obj2).get(0)).url, (AdSource) obj, optionViewHolder.owner.appContext);
                dialog.hide();
                return;
            case 7:
                EpisodeLinkListener episodeLinkListener = (EpisodeLinkListener) obj3;
                ArrayList arrayList = (ArrayList) obj2;
                MediaItem2 mediaItem2 = (MediaItem2) obj;
                // getClass() throws NullPointerException at once if the listener is null, before
                // any list access.
                episodeLinkListener.getClass();
                String str = ((QualityOption) arrayList.get(0)).url;
                EpisodeDetailsActivity episodeDetailsActivity = episodeLinkListener.activity;
                ViewUtils.startEpisodePlayer(episodeDetailsActivity, str, mediaItem2, episodeDetailsActivity.appContext);
                dialog.hide();
                return;
            case 8:
                ListFragment.ActivityTagHolderAlt.StreamPlayerCastParent streamPlayerCastParent = (ListFragment.ActivityTagHolderAlt.StreamPlayerCastParent) obj3;
                Movie movie2 = (Movie) obj;
                AnimeDetails animeDetails2 = (AnimeDetails) obj2;
                streamPlayerCastParent.getClass();
                // Plays the link of the first episode item at position 0, ignoring any quality
                // list; this throws if the movie has no episode items.
                String link = ((EpisodeItem) movie2.getEpisodeItems().get(0)).getLink();
                ListFragment.ActivityTagHolderAlt.playEpisode(streamPlayerCastParent.holder, movie2, 0, animeDetails2, link);
                dialog.hide();
                return;
            case 9:
                PlayerLinkCallback playerLinkCallback = (PlayerLinkCallback) obj3;
                ArrayList arrayList2 = (ArrayList) obj2;
                Movie movie3 = (Movie) obj;
                ListFragment.ActivityTagHolderAlt.StreamPlayerCastParent streamPlayerCastParent2 = playerLinkCallback.owner;
                ListFragment.ActivityTagHolderAlt activityTagHolderAlt = streamPlayerCastParent2.holder;
                Context context = activityTagHolderAlt.owner.context;
                String str2 = ((QualityOption) arrayList2.get(0)).url;
                // Action 9 and the default branch both reach the activity via owner.holder.owner.
                // Action 9 starts the cast player with the movie before the URL, while the default
                // branch uses the list player with the URL before the movie.
                ViewUtils.startCastPlayer(context, movie3, activityTagHolderAlt.owner.appContext, str2);
                dialog.hide();
                return;
            default:
                CastQualityCallback castQualityCallback = (CastQualityCallback) obj3;
                ArrayList arrayList3 = (ArrayList) obj2;
                Movie movie4 = (Movie) obj;
                ListFragment.ActivityTagHolderAlt.StreamPlayerCastParent streamPlayerCastParent3 = castQualityCallback.owner;
                ListFragment.ActivityTagHolderAlt activityTagHolderAlt2 = streamPlayerCastParent3.holder;
                Context context2 = activityTagHolderAlt2.owner.context;
                String str3 = ((QualityOption) arrayList3.get(0)).url;
                AppContext appContext = streamPlayerCastParent3.holder.owner.appContext;
                EpisodeItem episodeItem = (EpisodeItem) movie4.getEpisodeItems().get(0);
                ViewUtils.startListPlayer(context2, str3, movie4, appContext);
                dialog.hide();
                return;
        }
    }

    /**
     * Shortcut for action 8: the movie is stored as item and the details as payload, the same
     * roles that case 8 casts them to.
     */
    public ActionClickListener3(ListFragment.ActivityTagHolderAlt.StreamPlayerCastParent streamPlayerCastParent, Movie movie, AnimeDetails animeDetails, Dialog dialog) {
        this.action = 8;
        this.source = streamPlayerCastParent;
        this.item = movie;
        this.payload = animeDetails;
        this.dialog = dialog;
    }
}
