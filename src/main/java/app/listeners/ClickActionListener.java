/*
 * Single click listener whose behaviour is picked by kind. The branches either post a comment,
 * open the media in an external player app, play the first quality link of a chosen source or
 * episode, submit a report through a view model, or show a rewarded ad on the network named in
 * settings. Four untyped slots carry each branch's inputs and are cast inside the branch. Most
 * playback branches close the given dialog afterwards. The four-argument constructor is a kind-4
 * shortcut that stores its item and URL arguments crosswise.
 */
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

public final class ClickActionListener implements View.OnClickListener
{
	/**
	 * Untyped slots whose meaning depends on kind. Each case casts them to its own types, so a
	 * listener built with the wrong objects fails with ClassCastException only when the view is
	 * clicked.
	 */
	public final Object first,second,third;
	/**
	 * Typed as KeyEvent.Callback because both Dialog and View implement it. The slot can therefore
	 * hold a dialog to close, or a RecyclerView in comment cases 0 and 6.
	 */
	public final KeyEvent.Callback fourth;
	/**
	 * Selects the branch in onClick. Values 0 to 10 have their own cases, and any other value
	 * falls through to the default stream-source branch.
	 */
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
				AnimeDetailsActivity animeActivity = (AnimeDetailsActivity) this.first;
				final EditText animeInput = (EditText) this.second;
				String animeId =  (String) this.third;
				final RecyclerView animeCommentList = (RecyclerView) this.fourth;
				animeActivity.getClass();
				// Empty input is rejected before any request is made. The check tests the string's
				// length, so whitespace-only text such as " " counts as non-empty and is posted.
				if (!TextUtils.isEmpty(animeInput.getText().toString()))
				{
					// The request runs on a new thread and its result is delivered on the main
					// thread. That lets CommentPostObserver update the input and list it was
					// given.
					animeActivity.repository.commentsService.addAnimeComment(animeInput.getText().toString(), animeId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
												.subscribe(new CommentPostObserver(animeActivity, animeInput, animeId, animeCommentList));
				}
				else
				{
					ViewUtils.showMessage(animeActivity.getApplicationContext(), animeActivity.getString(R.string.type_comment));
				}
				break;
			case 1:
				VlcOptionsDialog vlcDialog = (VlcOptionsDialog) this.first;
				Media media  =  (Media) this.second;
				Context playerContext  =  (Context) this.third;
				Dialog playerDialog  =   (Dialog) this.fourth;
				vlcDialog.getClass();
				// Builds a VIEW intent for the media URL with a generic video MIME type. It is
				// pinned to one player package, so no chooser appears and only that app can
				// receive it.
				Intent playerIntent = new Intent(Intent.ACTION_VIEW);
				playerIntent.setDataAndType(Uri.parse(media.videoUrl), "video/*"); //the video url, e.g. a web url
				playerIntent.setPackage("com.mxtech.videoplayer.ad"); //the package of the MX video player
				playerIntent.putExtra("title", media.getTitle());

				Bundle headers = androidx.lifecycle.b1_2.c(playerIntent, "poster",  media.getPoster());
				androidx.datastore.preferences.protobuf.s0_2.i(vlcDialog.host.owner.userAgent, headers, "User-Agent");

				// The same header bundle is attached under two extra keys, so a receiver reading
				// either key gets the same headers.
				playerIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
				playerIntent.putExtra("headers", headers);
				playerIntent.putExtra("secure_uri", true);

				try
				{
					playerContext.startActivity(playerIntent);
					// The dialog is hidden only after the launch succeeds. If the launch throws,
					// the dialog stays open.
					playerDialog.hide();

				} catch (ActivityNotFoundException e)
				{
					// if this happens, MX Player is not installed on the device.

					Intent market = new Intent(Intent.ACTION_VIEW);
					// Fallback for when no installed app matches the pinned package: a market URI
					// for that same package id.
					String uriString = "market://details?id=com.mxtech.videoplayer.ad"; //download link
					androidx.fragment.app.g0_2.l(uriString, market, playerContext, market);
				}

				break;
			case 2:
				ServerHolder serverHolder = (ServerHolder) this.first;
				MediaItem2 serverItem = (MediaItem2) this.second;
				ArrayList<QualityOption> serverQualities = (ArrayList<QualityOption>) this.third;
				Dialog serverDialog = (Dialog) this.fourth;
				serverHolder.getClass();
				// Only the first quality entry is used. An empty list throws
				// IndexOutOfBoundsException before the dialog is hidden, and the same holds in
				// cases 3, 7, 9 and the default.
				String serverUrl = serverQualities.get(0).url;
				ServerAdapter.ServerCallback.playLink(serverHolder.callback, serverItem, serverUrl);
				serverDialog.hide();
				break;
			case 3:
				QualityPickerCallback pickerCallback = (QualityPickerCallback) this.first;
				ArrayList<QualityOption> pickerQualities = (ArrayList<QualityOption>)this.second;
				Movie pickerMovie = (Movie) this.third;
				Dialog pickerDialog = (Dialog) this.fourth;

				DetailsFragment.ItemCallbacks itemCallbacks = pickerCallback.parent;
				String pickerUrl = pickerQualities.get(0).url;
				// Takes the first source of the first source group. Both lists must be non-empty,
				// in addition to the quality list on the previous line.
				AdSource source = pickerMovie.getSourceGroups().get(0).getSources().get(0);
				ViewUtils.playStream(itemCallbacks.owner.context, pickerUrl, source,
							 itemCallbacks.owner.settingsManager);
				pickerDialog.hide();
				break;
			case 4:
				EpisodeListAdapter.MovieCallbacks movieCallbacks = (EpisodeListAdapter.MovieCallbacks) this.first;
				MediaItem2 episodeItem = (MediaItem2) this.second;
				String episodeUrl = (String) this.third;
				Dialog episodeDialog = (Dialog) this.fourth;
				// The adapter reached through the callbacks supplies the context and settings for
				// playback. The four-argument constructor is one way the item and URL reach these
				// slots.
				EpisodeListAdapter listAdapter = movieCallbacks.owner;
				ViewUtils.playEpisodeLink(listAdapter.context,episodeUrl, episodeItem, listAdapter.settingsManager);
				episodeDialog.hide();
				break;
			case 5:
				MovieDetailsActivity movieActivity =  (MovieDetailsActivity) this.first;
				EditText movieReportInput = (EditText) this.second;
				String movieReportTitle  = (String)this.third;
				Dialog movieReportDialog = (Dialog) this.fourth;
				movieActivity.getClass();
				movieReportInput.getText();
				// Only a null Editable skips the report. An empty string is still submitted as the
				// report text.
				if (movieReportInput.getText() != null)
				{
					MovieDetailViewModel movieViewModel  = movieActivity.movieDetailViewModel;
					String movieReportText =  movieReportInput.getText().toString();
					String movieApiKey = movieActivity.settingsManager.getSettings().apiKey;
					// The API call is subscribed on the IO scheduler. The returned observable is
					// what the observer built below subscribes to.
					io.reactivex.rxjava3.core.Observable movieReportRequest = androidx.lifecycle.b1_2.l(movieViewModel.repository.apiService.submitReport(movieApiKey, movieReportTitle,movieReportText ).subscribeOn(
							 Schedulers.io()));
					androidx.lifecycle.MutableLiveData<Report> movieReportLiveData = movieViewModel.reportLiveData;
					movieReportLiveData.getClass();
					// Success values are routed into reportLiveData, and errors go to the view
					// model's error consumer. The completion and on-subscribe hooks do nothing.
					io.reactivex.rxjava3.internal.observers.LambdaObserver<Object> movieReportObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(new LiveDataRoutingConsumer(movieReportLiveData, 5),
														  new MovieDetailErrorConsumer(movieViewModel, 1), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
					movieReportRequest.subscribe(movieReportObserver);
					// Adding the observer to the view model's composite lets that composite
					// dispose the pending request together with the view model's other
					// subscriptions.
					movieViewModel.compositeDisposable.add(movieReportObserver);
					// Existing observers are removed first, so repeated clicks leave one
					// MovieDialogObserver on the activity instead of stacking one per submission.
					movieActivity.movieDetailViewModel.reportLiveData.removeObservers(movieActivity);
					movieActivity.movieDetailViewModel.reportLiveData.observe(movieActivity,
							new MovieDialogObserver(0, movieActivity, movieReportDialog));
				}
				break;

			case 6:
				MovieDetailsActivity commentActivity = (MovieDetailsActivity) this.first;
				final EditText commentInput = (EditText) this.second;
				String movieId  = (String)this.third;
				final RecyclerView commentList = (RecyclerView) this.fourth;
				commentActivity.getClass();
				if (!TextUtils.isEmpty(commentInput.getText().toString()))
				{
					commentActivity.repository.commentsService.addMovieComment(commentInput.getText().toString(), movieId)
						 .subscribeOn(Schedulers.newThread())
						 .observeOn(AndroidSchedulers.mainThread())
						 .subscribe(new MovieCommentObserver(commentActivity, commentInput, movieId, commentList));
				}
				else
				{
					ViewUtils.showMessage(commentActivity.getApplicationContext(), commentActivity.getString(R.string.type_comment));
				}
				break;
			case 7:
				StreamOptionsScreen.OptionViewHolder.StreamItemHolder itemHolder =
						(StreamOptionsScreen.OptionViewHolder.StreamItemHolder) this.first;
				ArrayList<QualityOption> qualities = (ArrayList<QualityOption>)this.second;
				AdSource streamSource = (AdSource)this.third;
				Dialog streamDialog = (Dialog) this.fourth;
				StreamOptionsScreen.OptionViewHolder postHolder = itemHolder.owner;
				String streamUrl = qualities.get(0).url;
				ViewUtils.playStream(postHolder.owner.context,streamUrl, streamSource,
							 postHolder.owner.settingsManager);
				streamDialog.hide();
				break;
			case 8:
				EpisodeDetailsActivity episodeDetails = (EpisodeDetailsActivity)this.first;
				MediaItem2 rewardEpisode = (MediaItem2) this.second;
				Dialog rewardDialog = (Dialog) this.fourth;
				// The network name from settings picks a branch by exact, case-sensitive match. A
				// name matching none of the seven, for example "admob", shows no ad, yet the
				// dialog is still dismissed below.
				String rewardedNetwork = episodeDetails.settingsManager.getSettings().getRewardedNetwork();
				if ("Vungle".equals(rewardedNetwork))
				{
					// Load and play are issued back to back with the same placement id. The play
					// listener receives the activity and the episode.
					Vungle.loadAd(episodeDetails.settingsManager.getSettings().getVunglePlacementId(), new VungleLoadListener());
					Vungle.playAd(episodeDetails.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayListener(episodeDetails, rewardEpisode));
				}
				else if ("Ironsource".equals(rewardedNetwork))
				{
					IronSource.showRewardedVideo(episodeDetails.settingsManager.getSettings().getIronsourcePlacementName());
					IronSource.setRewardedVideoListener(new IronSourceRewardListener(episodeDetails, rewardEpisode));
				}
				else if ("AppNext".equals(rewardedNetwork))
				{
					// Built with the activity as context and the placement id from settings. The
					// closed listener receives the episode, and the error listener receives only
					// the activity.
					RewardedVideo appnextAd = new RewardedVideo(episodeDetails, episodeDetails.settingsManager.getSettings().getAppnextPlacementId());

					appnextAd.loadAd();
					appnextAd.showAd();
					appnextAd.setOnAdLoadedCallback(new AdLoadedListener(1));
					appnextAd.setOnAdOpenedCallback(new AdOpenedListener(1));
					appnextAd.setOnAdClickedCallback(new AdClickedListener(1));
					appnextAd.setOnAdClosedCallback(new AppnextClosedListener(episodeDetails, rewardEpisode));
					appnextAd.setOnAdErrorCallback(new AppnextErrorListener(episodeDetails));
					appnextAd.setOnVideoEndedCallback(new com.applovin.exoplayer2.e.b.d_2(23));
				}
				else if ("UnityAds".equals(rewardedNetwork))
				{
					// Only the load starts here. EpisodeUnityLoadListener holds the activity and
					// the episode for what happens once the load finishes.
					UnityAds.load(episodeDetails.settingsManager.getSettings().getUnityPlacementId(), new EpisodeUnityLoadListener(episodeDetails, rewardEpisode));
				}
				else if ("Admob".equals(rewardedNetwork))
				{
					RewardedAd admobAd = episodeDetails.rewardedAd;
					// The rewarded ad is prepared elsewhere on the activity. While it is null, a
					// toast reports this and nothing is shown.
					if (admobAd ==  null)
					{
						Toast.makeText(episodeDetails, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
					}
					else
					{
						admobAd.setFullScreenContentCallback(new RewardedAdContentCallback(episodeDetails));
						episodeDetails.rewardedAd.show(episodeDetails, new com.applovin.exoplayer2.a.m0_2(9, episodeDetails,rewardEpisode));
					}
				}
				else if ("Facebook".equals(rewardedNetwork))
				{
					// A new ad object is created on each click and loaded with a listener that
					// holds the ad and the episode.
					InterstitialAd facebookAd = new InterstitialAd(episodeDetails,  episodeDetails.settingsManager.getSettings().getFacebookPlacementId());
					FacebookInterstitialListener listener = new FacebookInterstitialListener(episodeDetails, facebookAd, rewardEpisode);
					facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(listener).build_2());
				}
				else if ("Appodeal".equals(rewardedNetwork))
				{
					Appodeal.show(episodeDetails, Appodeal.REWARDED_VIDEO);
					Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(episodeDetails, rewardEpisode));
				}
				// Runs after every branch, including the unmatched-name case and the ad-not-ready
				// case.
				rewardDialog.dismiss();
				break;

			case 9:
				EpisodeQualityHandler handler = (EpisodeQualityHandler) this.first;
				ArrayList<QualityOption> episodeQualities = (ArrayList<QualityOption>) this.second;
				MediaItem2 qualityEpisode = (MediaItem2) this.third;
				Dialog qualityDialog = (Dialog) this.fourth;
				// As in case 2, only the first quality URL is used, here with the episode passed
				// to the activity's player.
				String qualityUrl = episodeQualities.get(0).url;
				EpisodeDetailsActivity episodeActivity = handler.activity;
				ViewUtils.playEpisode(episodeActivity, qualityUrl, qualityEpisode, episodeActivity.settingsManager);
				qualityDialog.hide();
				break;

			case 10:
				SerieDetailsActivity serieActivity =((SerieDetailsActivity) (this.first));
				EditText reportEt = (EditText)this.second;
				String serieReportTitle = (String)  this.third;
				Dialog serieReportDialog = (Dialog) this.fourth;
				serieActivity.getClass();
				reportEt.getText();
				// Same report flow as case 5, but against the series view model, its error
				// consumer and SerieDialogObserver.
				if (reportEt.getText() != null)
				{
					SerieDetailViewModel viewModel = serieActivity.serieDetailViewModel;
					String content = reportEt.getText().toString();
					String serieApiKey = serieActivity.settingsManager.getSettings().apiKey;
					io.reactivex.rxjava3.core.Observable serieReportRequest = androidx.lifecycle.b1_2.l(viewModel.repository.apiService.submitReport(serieApiKey, serieReportTitle,content).subscribeOn(Schedulers.io()));
					androidx.lifecycle.MutableLiveData<Report> serieReportLiveData = viewModel.reportLiveData;
					serieReportLiveData.getClass();
					io.reactivex.rxjava3.internal.observers.LambdaObserver<Object> serieReportObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(new LiveDataRoutingConsumer(serieReportLiveData,9), new SerieDetailErrorConsumer(viewModel, 1), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
					serieReportRequest.subscribe(serieReportObserver);
					viewModel.compositeDisposable.add(serieReportObserver);
					// Cleared before observing, as in case 5, so each click leaves a single
					// SerieDialogObserver on the activity.
					serieActivity.serieDetailViewModel.reportLiveData.removeObservers(serieActivity);
					serieActivity.serieDetailViewModel.reportLiveData.observe(serieActivity, new SerieDialogObserver(1, serieActivity, serieReportDialog));
				}
				break;
			default:
				SourceSelectCallback sourcesParent = (SourceSelectCallback)this.first;
				ArrayList<QualityOption> alQualityOptions = (ArrayList<QualityOption>)this.second;
				CommentsResponse response = (CommentsResponse)this.third;

				Dialog dialog = (Dialog)this.fourth;

				ListFragment.ActivityTagHolderAlt.StreamPlayerSourceParent streamParent = sourcesParent.owner;
				String quality = alQualityOptions.get(0).url;
				// The source is the first entry of the response's source list, paired with the
				// first quality URL.
				AdSource adSource = response.getSources().get(0);
				ViewUtils.playStream(streamParent.owner.owner.context,
							quality,
							adSource,
							streamParent.owner.owner.settingsManager);

				// This branch dismisses the dialog, whereas the quality-picking branches 2, 3, 4,
				// 7 and 9 only hide it.
				dialog.dismiss();
				break;
		}
	}

	/**
	 * Shortcut for kind 4 that takes the URL before the item and stores them crosswise. onClick
	 * then finds the MediaItem2 in second and the URL string in third.
	 */
	public ClickActionListener(EpisodeListAdapter.MovieCallbacks first, String second, MediaItem2 third, Dialog fourth) {
		this.kind =4;
		this.first = first;
		this.second = third;
		this.third = second;
		this.fourth = fourth;
	}
}
