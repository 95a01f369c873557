package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.sellevan.R;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;
import com.sellevan.ui.seriedetails.EpisodeUnityLoadListener;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.viewmodels.MovieDetailViewModel;
import com.sellevan.ui.viewmodels.SerieDetailViewModel;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import app.ui.QualityPickerCallback;
import app.ui.ServerHolder;
import app.ui.ServerAdapter;
import app.ui.DetailsFragment;
import app.listeners.EpisodeListAdapter;
import app.dialogs.VlcOptionsDialog;
import app.ads.StreamOptionsScreen;
import app.ads.VungleLoadListener;
import app.ads.VunglePlayListener;
import app.ads.IronSourceRewardListener;
import app.ads.RewardedAdContentCallback;
import com.sellevan.ui.seriedetails.FacebookInterstitialListener;
import com.sellevan.ui.seriedetails.AppodealRewardListener;
import app.ads.AppnextClosedListener;
import app.ads.AppnextErrorListener;
import app.ads.EpisodeQualityHandler;
import app.player.listeners.AdLoadedListener;
import app.player.listeners.AdOpenedListener;
import app.player.listeners.AdClickedListener;
import app.livedata.dispatch.LiveDataRoutingConsumer;
import app.livedata.dispatch.MovieDetailErrorConsumer;
import app.livedata.dispatch.SerieDetailErrorConsumer;
import app.player.stream.ListFragment;
import app.player.stream.SourceSelectCallback;
import app.movies.MovieCommentObserver;
import app.movies.MovieDialogObserver;
import app.series.SerieDialogObserver;

import app.util.ViewUtils;
import app.quality.QualityOption;
import app.media.Media;
import model.Movie;
import app.media.AdSource;
import media.MediaItem2;
import app.responses.CommentsResponse;
import app.report.Report;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * One click handler shared by many screens. The kind value picks the branch and fixes the types of
 * first, second, third and fourth, which each branch casts unchecked, so a mismatch throws
 * ClassCastException only when clicked.
 */
public final class ClickActionListener implements View.OnClickListener
{
	public final Object first,second,third;
	public final KeyEvent.Callback fourth;
	public final int kind;

	public ClickActionListener(Object first, Object second, Object third, KeyEvent.Callback fourth, int kind)
	{
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	@Override
	public final void onClick(View view)
	{
		switch (this.kind)
		{
			case 0:
				AnimeDetailsActivity mANime = (AnimeDetailsActivity) this.first;
				final EditText ANime = (EditText) this.second;
				String af =  (String) this.third;
				final RecyclerView fA = (RecyclerView) this.fourth;
				// The getClass() call only forces a NullPointerException if the activity is null.
				mANime.getClass();
				// Blank input never reaches the comments service; the user is asked to type a
				// comment instead.
				if (!TextUtils.isEmpty(ANime.getText().toString()))
				{
					mANime.repository.commentsService.addAnimeComment(ANime.getText().toString(), af).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
												.subscribe(new CommentPostObserver(mANime, ANime, af, fA));
				}
				else
				{
					ViewUtils.showMessage(mANime.getApplicationContext(), mANime.getString(R.string.type_comment));
				}
				break;
			case 1:
				VlcOptionsDialog vlcDialog = (VlcOptionsDialog) this.first;
				Media d  =  (Media) this.second;
				Context popupWindow1  =  (Context) this.third;
				Dialog popupWindow  =   (Dialog) this.fourth;
				vlcDialog.getClass();
				// The stream goes to an external player by package name, with the title, poster
				// and user agent added as extras.
				Intent post = new Intent(Intent.ACTION_VIEW);
				post.setDataAndType(Uri.parse(d.videoUrl), "video/*"); //the video url, e.g. a web url
				post.setPackage("com.mxtech.videoplayer.ad"); //the package of the MX video player
				post.putExtra("title", d.getTitle());

				Bundle headers = androidx.lifecycle.b1_2.c(post, "poster",  d.getPoster());
				androidx.datastore.preferences.protobuf.s0_2.i(vlcDialog.host.owner.userAgent, headers, "User-Agent");

				// The same header bundle is put under two extra keys.
				post.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
				post.putExtra("headers", headers);
				post.putExtra("secure_uri", true);

				// The dialog is hidden only after the player starts; if it is not installed, its
				// store page opens and the dialog stays.
				try
				{
					popupWindow1.startActivity(post);
					popupWindow.hide();

				} catch (ActivityNotFoundException e)
				{
					// if this happens, MX Player is not installed on the device.

					Intent market = new Intent(Intent.ACTION_VIEW);
					String uriString = "market://details?id=com.mxtech.videoplayer.ad"; //download link
					androidx.fragment.app.g0_2.l(uriString, market, popupWindow1, market);
				}

				break;
			case 2:
				ServerHolder mserverHolder = (ServerHolder) this.first;
				MediaItem2 odin = (MediaItem2) this.second;
				ArrayList<QualityOption> fokus = (ArrayList<QualityOption>) this.third;
				Dialog mbuilder = (Dialog) this.fourth;
				mserverHolder.getClass();
				// This branch and cases 3, 7, 9 and the default always take the first quality
				// option, so an empty list throws IndexOutOfBoundsException.
				String sa = fokus.get(0).url;
				ServerAdapter.ServerCallback.playLink(mserverHolder.callback, odin, sa);
				mbuilder.hide();
				break;
			case 3:
				QualityPickerCallback pickerCallback = (QualityPickerCallback) this.first;
				ArrayList<QualityOption> pdFokus = (ArrayList<QualityOption>)this.second;
				Movie pdassistido = (Movie) this.third;
				Dialog secondBuilder = (Dialog) this.fourth;

				DetailsFragment.ItemCallbacks rewardListener = pickerCallback.parent;
				String qualt = pdFokus.get(0).url;
				// Plays the first source of the first source group; both lists must be non-empty.
				AdSource source = pdassistido.getSourceGroups().get(0).getSources().get(0);
				ViewUtils.playStream(rewardListener.owner.context, qualt, source,
							 rewardListener.owner.settingsManager);
				secondBuilder.hide();
				break;
			case 4:
				EpisodeListAdapter.MovieCallbacks odbo = (EpisodeListAdapter.MovieCallbacks) this.first;
				MediaItem2 pl = (MediaItem2) this.second;
				// Here third holds the URL and second the item; the four-argument constructor
				// stores them in that order.
				String au = (String) this.third;
				Dialog va = (Dialog) this.fourth;
				EpisodeListAdapter listAdapter = odbo.owner;
				ViewUtils.playEpisodeLink(listAdapter.context,au, pl, listAdapter.settingsManager);
				va.hide();
				break;
			case 5:
				MovieDetailsActivity movieDetailsActivity1 =  (MovieDetailsActivity) this.first;
				EditText movieDetailsActivity2 = (EditText) this.second;
				String movieDetailsActivity3  = (String)this.third;
				Dialog movieDetailsActivity5 = (Dialog) this.fourth;
				movieDetailsActivity1.getClass();
				movieDetailsActivity2.getText();
				// Only a null text stops the report; an empty string is still submitted.
				if (movieDetailsActivity2.getText() != null)
				{
					MovieDetailViewModel v  = movieDetailsActivity1.movieDetailViewModel;
					String mConst =  movieDetailsActivity2.getText().toString();
					String ppAccount = movieDetailsActivity1.settingsManager.getSettings().apiKey;
					// The server's reply is routed into reportLiveData and errors go to the view
					// model's error consumer. The activity then observes that LiveData together
					// with the dialog.
					io.reactivex.rxjava3.core.Observable ABandage = androidx.lifecycle.b1_2.l(v.repository.apiService.submitReport(ppAccount, movieDetailsActivity3,mConst ).subscribeOn(
							 Schedulers.io()));
					androidx.lifecycle.MutableLiveData<Report> cancelConst = v.reportLiveData;
					cancelConst.getClass();
					io.reactivex.rxjava3.internal.observers.LambdaObserver<Object> sq = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(new LiveDataRoutingConsumer(cancelConst, 5),
														  new MovieDetailErrorConsumer(v, 1), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
					ABandage.subscribe(sq);
					v.compositeDisposable.add(sq);
					movieDetailsActivity1.movieDetailViewModel.reportLiveData.removeObservers(movieDetailsActivity1);
					movieDetailsActivity1.movieDetailViewModel.reportLiveData.observe(movieDetailsActivity1,
							new MovieDialogObserver(0, movieDetailsActivity1, movieDetailsActivity5));
				}
				break;

			case 6:
				MovieDetailsActivity slistView = (MovieDetailsActivity) this.first;
				final EditText sinsertKeyText_2 = (EditText) this.second;
				String st  = (String)this.third;
				final RecyclerView inserted = (RecyclerView) this.fourth;
				slistView.getClass();
				if (!TextUtils.isEmpty(sinsertKeyText_2.getText().toString()))
				{
					slistView.repository.commentsService.addMovieComment(sinsertKeyText_2.getText().toString(), st)
						 .subscribeOn(Schedulers.newThread())
						 .observeOn(AndroidSchedulers.mainThread())
						 .subscribe(new MovieCommentObserver(slistView, sinsertKeyText_2, st, inserted));
				}
				else
				{
					ViewUtils.showMessage(slistView.getApplicationContext(), slistView.getString(R.string.type_comment));
				}
				break;
			case 7:
				StreamOptionsScreen.OptionViewHolder.StreamItemHolder itemHolder =
						(StreamOptionsScreen.OptionViewHolder.StreamItemHolder) this.first;
				ArrayList<QualityOption> qualities = (ArrayList<QualityOption>)this.second;
				AdSource a = (AdSource)this.third;
				Dialog bdialog = (Dialog) this.fourth;
				StreamOptionsScreen.OptionViewHolder postHolder = itemHolder.owner;
				String sv = qualities.get(0).url;
				ViewUtils.playStream(postHolder.owner.context,sv, a,
							 postHolder.owner.settingsManager);
				bdialog.hide();
				break;
			case 8:
				EpisodeDetailsActivity episodeDetails = (EpisodeDetailsActivity)this.first;
				MediaItem2 kick = (MediaItem2) this.second;
				Dialog rewardDialog = (Dialog) this.fourth;
				// The rewarded network named in the settings decides which ad runs, and playback
				// of the episode is left to that network's listener. An unknown name shows no ad,
				// yet the dialog is still dismissed.
				String osp = episodeDetails.settingsManager.getSettings().getRewardedNetwork();
				if ("Vungle".equals(osp))
				{
					Vungle.loadAd(episodeDetails.settingsManager.getSettings().getVunglePlacementId(), new VungleLoadListener());
					Vungle.playAd(episodeDetails.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayListener(episodeDetails, kick));
				}
				else if ("Ironsource".equals(osp))
				{
					IronSource.showRewardedVideo(episodeDetails.settingsManager.getSettings().getIronsourcePlacementName());
					IronSource.setRewardedVideoListener(new IronSourceRewardListener(episodeDetails, kick));
				}
				else if ("AppNext".equals(osp))
				{
					RewardedVideo mad = new RewardedVideo(episodeDetails, episodeDetails.settingsManager.getSettings().getAppnextPlacementId());

					mad.loadAd();
					mad.showAd();
					mad.setOnAdLoadedCallback(new AdLoadedListener(1));
					mad.setOnAdOpenedCallback(new AdOpenedListener(1));
					mad.setOnAdClickedCallback(new AdClickedListener(1));
					mad.setOnAdClosedCallback(new AppnextClosedListener(episodeDetails, kick));
					mad.setOnAdErrorCallback(new AppnextErrorListener(episodeDetails));
					mad.setOnVideoEndedCallback(new com.applovin.exoplayer2.e.b.d_2(23));
				}
				else if ("UnityAds".equals(osp))
				{
					UnityAds.load(episodeDetails.settingsManager.getSettings().getUnityPlacementId(), new EpisodeUnityLoadListener(episodeDetails, kick));
				}
				else if ("Admob".equals(osp))
				{
					RewardedAd mRewardedAd = episodeDetails.rewardedAd;
					// Without a preloaded rewarded ad only a toast appears and nothing plays.
					if (mRewardedAd ==  null)
					{
						Toast.makeText(episodeDetails, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
					}
					else
					{
						mRewardedAd.setFullScreenContentCallback(new RewardedAdContentCallback(episodeDetails));
						episodeDetails.rewardedAd.show(episodeDetails, new com.applovin.exoplayer2.a.m0_2(9, episodeDetails,kick));
					}
				}
				else if ("Facebook".equals(osp))
				{
					InterstitialAd fbad = new InterstitialAd(episodeDetails,  episodeDetails.settingsManager.getSettings().getFacebookPlacementId());
					FacebookInterstitialListener listener = new FacebookInterstitialListener(episodeDetails, fbad, kick);
					fbad.loadAd(fbad.buildLoadAdConfig().withAdListener(listener).build_2());
				}
				else if ("Appodeal".equals(osp))
				{
					Appodeal.show(episodeDetails, Appodeal.REWARDED_VIDEO);
					Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(episodeDetails, kick));
				}
				rewardDialog.dismiss();
				break;

			case 9:
				EpisodeQualityHandler handler = (EpisodeQualityHandler) this.first;
				ArrayList<QualityOption> asfe = (ArrayList<QualityOption>) this.second;
				MediaItem2 musTr = (MediaItem2) this.third;
				Dialog purlVi = (Dialog) this.fourth;
				String asfef = asfe.get(0).url;
				EpisodeDetailsActivity fdor = handler.activity;
				ViewUtils.playEpisode(fdor, asfef, musTr, fdor.settingsManager);
				purlVi.hide();
				break;

			case 10:
				SerieDetailsActivity activity71 =((SerieDetailsActivity) (this.first));
				EditText reportEt = (EditText)this.second;
				String ABL = (String)  this.third;
				Dialog dreportAd = (Dialog) this.fourth;
				activity71.getClass();
				reportEt.getText();
				// As in case 5, only a null text stops the report, so an empty string is
				// submitted.
				if (reportEt.getText() != null)
				{
					SerieDetailViewModel viewModel = activity71.serieDetailViewModel;
					String content = reportEt.getText().toString();
					String abotag = activity71.settingsManager.getSettings().apiKey;
					io.reactivex.rxjava3.core.Observable sh = androidx.lifecycle.b1_2.l(viewModel.repository.apiService.submitReport(abotag, ABL,content).subscribeOn(Schedulers.io()));
					androidx.lifecycle.MutableLiveData<Report> e = viewModel.reportLiveData;
					e.getClass();
					io.reactivex.rxjava3.internal.observers.LambdaObserver<Object> ahmm = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(new LiveDataRoutingConsumer(e,9), new SerieDetailErrorConsumer(viewModel, 1), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
					sh.subscribe(ahmm);
					viewModel.compositeDisposable.add(ahmm);
					activity71.serieDetailViewModel.reportLiveData.removeObservers(activity71);
					activity71.serieDetailViewModel.reportLiveData.observe(activity71, new SerieDialogObserver(1, activity71, dreportAd));
				}
				break;
			default:
				// Covers kind 11 and any other unmatched value; here third is a CommentsResponse,
				// and its first source is played.
				SourceSelectCallback sourcesParent = (SourceSelectCallback)this.first;
				ArrayList<QualityOption> alQualityOptions = (ArrayList<QualityOption>)this.second;
				CommentsResponse poutwue = (CommentsResponse)this.third;

				Dialog dialog = (Dialog)this.fourth;

				ListFragment.ActivityTagHolderAlt.StreamPlayerSourceParent movieObserver = sourcesParent.owner;
				String quality = alQualityOptions.get(0).url;
				AdSource adSource = poutwue.getSources().get(0);
				ViewUtils.playStream(movieObserver.owner.owner.context,
							quality,
							adSource,
							movieObserver.owner.owner.settingsManager);

				dialog.dismiss();
				break;
		}
	}

	/**
	 * Convenience constructor for kind 4. It takes the URL before the item and stores them
	 * swapped, so onClick finds the item in second and the URL in third.
	 */
	public ClickActionListener(EpisodeListAdapter.MovieCallbacks first, String second, MediaItem2 third, Dialog fourth) {
		this.kind =4;
		this.first = first;
		this.second = third;
		this.third = second;
		this.fourth = fourth;
	}
}
