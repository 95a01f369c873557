/*
 * Routes each LiveData value to one of many screen handlers, chosen by the integer passed with the
 * target when the observer is built. onChanged casts the stored target and the incoming value to
 * the types that belong to that kind. It then either hands both to a static helper on the target's
 * class or updates the target's views and fields directly. The two largest branches fill a movie
 * or a stream detail screen: they load the backdrop and text, attach click listeners, and start
 * background requests. The results of those requests land in view-model LiveData that the same
 * activity then observes. The caller must pair each kind with a target and value of the matching
 * types, or the casts throw ClassCastException.
 */
package com.paypal.android.platform.authsdk.captcha.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.exoplayer2.a.h0_2;
import com.appodeal.ads.c6_2;
import com.solretix.core.m1_2;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;
import com.paypal.pyplcheckout.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.addshipping.model.AddressAutoCompletePlaceIdResponse;
import com.paypal.pyplcheckout.conversionrate.view.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.home.view.customviews.AddCardView;
import com.paypal.pyplcheckout.home.view.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.home.view.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.home.view.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.home.view.customviews.ShippingView;
import com.paypal.pyplcheckout.userprofile.model.UserState;
import com.paypal.pyplcheckout.userprofile.view.customviews.PayPalProfileInfoView;
import com.paypal.pyplcheckout.utils.CurrencyConversionType;
import com.sellevan.R;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.casts.CastDetailsActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.payment.PaymentStripe;
import com.sellevan.ui.settings.SettingsActivity;
import com.sellevan.ui.streaming.StreamingetailsActivity;
import com.sellevan.ui.viewmodels.LoginViewModel;
import com.sellevan.ui.viewmodels.MovieDetailViewModel;
import com.sellevan.ui.viewmodels.StreamingDetailViewModel;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.PaymentMethodsActivity;

import app.listeners2.ClickActionListener;
import app.listeners2.OnClickHandler;

import adapters.RelatedAdapter;

import bindings.ActivityMovieDetailBinding;
import bindings.ItemBinding;

import app.responses.CommentsResponse;

import consumers.ResultConsumer;

import app.home.DialogClickListener;

import fragments.FavoritesFragment;
import fragments.SearchFragment;
import fragments.ShowFragment;
import fragments.StreamFragment;

import app.ui.adapters.ItemClickHandler;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.listeners.ActionClickListener4;
import app.listeners.ActionClickListener5;

import app.player.stream.ListFragment;

import app.livedata.dispatch.LiveDataDispatchConsumer;
import app.livedata.dispatch.LiveDataMultiValueConsumer;
import app.livedata.dispatch.LiveDataRoutingConsumer;
import app.livedata.dispatch.LoginErrorConsumer;
import app.livedata.dispatch.LoginErrorRelay;

import model.Movie;
import model.MovieHistory;
import model.StreamHistory;

import observers.DetailsObserver;
import observers.LoginObserver;
import observers.ScrollListener;

import app.api.Resource;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import repository.DetailsRepository;

import state.MovieListState;

import app.history.PlaybackProgress;
import app.watchlist.WatchlistResult;

import streaming.StreamObserver;

import subscription.UserSubscription;

import qc.CaptionTrack;

import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import androidx.paging.PagedList;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Observer shared by several screens; {@code kind} selects which handler receives the changed value.
 */
public final class a_2
implements Observer {
	/**
	 * Screen, view, holder or launcher that the selected handler updates; set once, so one
	 * instance always serves the same target.
	 */
	public final Object target;
	/**
	 * Handler selector: values 0 to 22 pick a specific case, and any other value, negative ones
	 * included, falls to the default branch.
	 */
	public final int kind;

	/**
	 * Stores both arguments without checking that kind and target agree; a mismatch only surfaces
	 * as a cast failure on the first change.
	 */
	public a_2(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Called with each new value; the casts are unchecked, so a null value passes them and reaches
	 * the handler, and only cases 18 and 20 test for null before use.
	 */
	@Override
	public final void onChanged(Object value) {
		Object target = this.target;
		switch (this.kind) {
		// Kinds 0 to 9, and 17, 21, 22 and the default, do no work here: they pass the cast target
		// and value to a static method on the target's class.
		case 0: {
			CaptchaChallengeFragment.n((CaptchaChallengeFragment)target, (Result)value);
			return;
		}
		case 1: {
			PayPalAddressBookInfoView.b((PayPalAddressBookInfoView)target, (List)value);
			return;
		}
		case 2: {
			PayPalNewShippingAddressSearchView.b((PayPalNewShippingAddressSearchView)target, (AddressAutoCompletePlaceIdResponse)value);
			return;
		}
		case 3: {
			PayPalConversionRateInfoView.e((PayPalConversionRateInfoView)target, (String)value);
			return;
		}
		case 4: {
			AddCardView.u((AddCardView)target, (ContingencyEventsModel)value);
			return;
		}
		case 5: {
			PayPalCompoundHeaderView.c((PayPalCompoundHeaderView)target, (ContingencyEventsModel)value);
			return;
		}
		case 6: {
			PayPalCurrencyConversionView.a((PayPalCurrencyConversionView)target, (CurrencyConversionType)value);
			return;
		}
		case 7: {
			PayPalExpandedCartDetails.e((PayPalExpandedCartDetails)target, (ContingencyEventsModel)value);
			return;
		}
		case 8: {
			ShippingView.m((ShippingView)target, (Boolean)value);
			return;
		}
		case 9: {
			PayPalProfileInfoView.a((PayPalProfileInfoView)target, (UserState)value);
			return;
		}
		case 10: {
			AnimeDetailsActivity activity = (AnimeDetailsActivity)target;
			WatchlistResult watchlistResult = (WatchlistResult)value;
			// Only status 1 counts as in favorites; every other status clears the flag and shows
			// the add icon, so flag and icon stay in step.
			if (watchlistResult.getStatus() == 1) {
				activity.isFavorite = true;
				activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
			} else {
				activity.isFavorite = false;
				activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
			}
			return;
		}
		case 11: {
			CastDetailsActivity activity = (CastDetailsActivity)target;
			String text = (String)value;
			// Wraps the value in parentheses, e.g. "Actor" becomes "(Actor)"; a null value shows
			// as "(null)" through string concatenation.
			activity.binding.castInfo.setText("(" + text + ")");
			return;
		}
		// Kinds 12 to 15 share one pattern: the new paged list is submitted to the adapter reached
		// through the fragment's host field.
		case 12: {
			ShowFragment showFragment = (ShowFragment)target;
			PagedList pagedList = (PagedList) value;
			showFragment.host.adapter.submitList(pagedList);
			return;
		}
		case 13: {
			StreamFragment streamFragment = (StreamFragment)target;
			PagedList pagedList = (PagedList) value;
			streamFragment.host.adapter.submitList(pagedList);
			return;
		}
		case 14: {
			SearchFragment searchFragment = (SearchFragment)target;
			PagedList pagedList = (PagedList) value;
			searchFragment.host.adapter.submitList(pagedList);
			return;
		}
		case 15: {
			FavoritesFragment favoritesFragment = (FavoritesFragment)target;
			PagedList pagedList = (PagedList) value;
			favoritesFragment.host.adapter.submitList(pagedList);
			return;
		}
		case 16: {
			MovieDetailsActivity activity = (MovieDetailsActivity)target;
			Movie movie = (Movie)value;
			// History entry is rebuilt from the movie on every change, with an empty string as its
			// last argument.
			activity.movieHistory = new MovieHistory(movie.getId(), movie.getTmdbId(), movie.getPosterPath(), movie.getTitle(), "");
			// Each pass overwrites trackName, so it ends with the last track's name; an empty
			// track list leaves the previous value in place.
			Iterator<CaptionTrack> iterator = movie.getTracks().iterator();
			while (iterator.hasNext()) {
				activity.trackName = iterator.next().getName();
			}
			String backdrop = movie.getBackdropPath();
			// Backdrop is requested as a bitmap, center-cropped, cached on disk for all data,
			// cross-faded in, and shows the placeholder color until loaded.
			m1_2.E(activity.getApplicationContext()).asBitmap().load(backdrop).centerCrop()
					.placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(activity.binding.imageMoviePoster);
			String title = movie.getTitle();
			activity.binding.textMovieTitle.setText(title);
			// A release date that cannot be parsed is only logged; the rest of the screen is still
			// filled.
			try {
				activity.setReleaseDate(movie.getReleaseDate());
			} catch (ParseException parseException) {
				parseException.printStackTrace();
			}
			String overview = movie.getOverview();
			activity.binding.textOverview.setText(overview);
			// As with trackName, the text view ends up showing only the last track's name.
			for (CaptionTrack track : movie.getTracks()) {
				activity.binding.textTracks.setText(track.getName());
			}
			// finishAffinity does not return from this method, so every step below still runs when
			// access is denied.
			if (!activity.accessGranted) {
				activity.finishAffinity();
			}
			activity.binding.backButton.setOnClickListener(new c6_2(activity, 7));
			// Movie details LiveData gets its own observer, built here with kind 12 of a different
			// class.
			activity.movieDetailViewModel.movieDetailLiveData.observe(activity,
					new com.paypal.android.platform.authsdk.stepup.analytics.a_2(activity, 12));
			// Checks getSource for null first, so a missing source takes the else branch instead
			// of throwing.
			if (activity.settingsManager.getSettings().getSource() != null && activity.settingsManager.getSettings().getSource().equals("IMDB")) {
				// With no TMDB id in this branch, no related adapter is created and the related
				// list is left as it was.
				if (movie.getTmdbId() != null) {
					activity.relatedAdapter = new RelatedAdapter(activity.settingsManager, activity, false);
					MovieDetailViewModel viewModel = activity.movieDetailViewModel;
					int tmdbId = Integer.parseInt(movie.getTmdbId());
					DetailsRepository repository = viewModel.repository;
					// The related-items request is subscribed on the io scheduler, using the TMDB
					// key from settings, before being passed through b1_2.l.
					io.reactivex.rxjava3.core.Observable request = b1_2.l(repository.apiService.getRelated(tmdbId, repository.settingsManager.getSettings().getTmdbKey()).subscribeOn(Schedulers.io()));
					MutableLiveData<MovieListState> relatedLiveData = viewModel.relatedLiveData;
					LiveDataMultiValueConsumer onSuccess = new LiveDataMultiValueConsumer(relatedLiveData, 1);
					h0_2 onError = new h0_2(viewModel, 18);
					// Success values go to relatedLiveData, errors to the h0_2 handler built with
					// the view model; completion and subscription callbacks are empty.
					io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(onSuccess, onError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
					request.subscribe(observer);
					// The observer is kept with the view model's other subscriptions in
					// compositeDisposable.
					viewModel.compositeDisposable.add(observer);
					// Related results reach the screen only through this observer on
					// relatedLiveData, not from the request directly.
					activity.movieDetailViewModel.relatedLiveData.observe(activity,
							new com.paypal.android.platform.authsdk.captcha.analytics.a_2(activity, 19));
				}
			} else {
				(activity.relatedAdapter = new RelatedAdapter(activity.settingsManager, activity, true)).setItems(movie.getRelatedItems());
				// Outside that source, related items come from the movie itself and show in a
				// horizontal, fixed-size list with nested scrolling off.
				activity.binding.recyclerViewRelated.setAdapter(activity.relatedAdapter);
				activity.binding.recyclerViewRelated.setHasFixedSize(true);
				activity.binding.recyclerViewRelated.setNestedScrollingEnabled(false);
				activity.binding.recyclerViewRelated.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
				activity.binding.recyclerViewRelated.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(activity, 0)));
			}
			float rating = movie.getVoteAverage();
			// Vote average is halved for the bar, e.g. 7.6 becomes 3.8.
			activity.binding.ratingBar.setRating(rating / 2.0F);
			String views = movie.getViews();
			// Views must be a decimal integer string, e.g. "1500" is parsed, formatted and
			// appended to the views label; other text makes parseInt throw.
			activity.binding.textViews.setText(activity.getString(R.string.views)
					+ ViewUtils.formatViewCount(Integer.valueOf(Integer.parseInt(views))));
			activity.loadMovieExtras(movie.getId());
			// Each button listener gets its own kind number plus the activity and movie, so the
			// listener class can pick its action.
			activity.binding.shareButton.setOnClickListener(new ClickActionListener(6, activity, movie));
			float voteAverage = movie.getVoteAverage();
			activity.binding.textRating.setText(String.valueOf(voteAverage));
			activity.binding.reportButton.setOnClickListener(new com.paypal.pyplcheckout.home.view.adapters.c_2(6, activity, movie));
			// Comments are fetched only when the setting equals 1; every other value hides the
			// comments layout.
			if (activity.settingsManager.getSettings().getEnableComments() == 1) {
				DetailsRepository repository = activity.repository;
				int movieId = Integer.parseInt(movie.getId());
				String token = activity.settingsManager.getSettings().apiToken;
				// The request runs on a new thread and DetailsObserver receives the result on the
				// Android main thread.
				repository.requestService.getMovieComments(movieId, token).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DetailsObserver(activity));
			} else {
				activity.binding.commentsLayout.setVisibility(View.GONE);
			}
			// When c_2.c on the shared preferences gives anything but 1, banner and native ads
			// load; when it gives 1, all three ad containers are hidden.
			if (android.support.v4.media.c_2.c(activity.sharedPreferences) != 1) {
				ViewUtils.loadBannerAd(activity.settingsManager, activity, activity.bannerAdView);
				ViewUtils.loadNativeAds(activity.settingsManager, activity, activity.binding, null, null, null);
			} else {
				activity.binding.adsContainer.setVisibility(View.GONE);
				activity.binding.bannerContainer.setVisibility(View.GONE);
				activity.binding.adsDivider.setVisibility(View.GONE);
			}
			// Premium badge shows only for premium value 1.
			if (movie.getPremium() == 1) {
				activity.binding.premiumBadge.setVisibility(View.VISIBLE);
			} else {
				activity.binding.premiumBadge.setVisibility(View.GONE);
			}
			// Scroll listener is handed the movie so it can react to scrolling of this screen.
			activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollListener(activity, movie));
			ActivityMovieDetailBinding binding = activity.binding;
			ViewUtils.setupToolbar(activity, binding.toolbar, binding.appBar);
			// A download setting of 0 only swaps the icon; the download click listener below is
			// still attached.
			if (activity.settingsManager.getSettings().getEnableDownload() == 0) {
				activity.binding.downloadIcon.setImageResource(R.drawable.ic_notavailable);
			}
			activity.binding.downloadButton.setOnClickListener(new com.google.android.material.snackbar.a_2(7, activity, movie));
			activity.binding.trailerButton.setOnClickListener(new OnClickHandler(8, activity, movie));
			activity.binding.playButton.setOnClickListener(new ActionClickListener5(7, activity, movie));
			activity.binding.commentsButton.setOnClickListener(new com.paypal.pyplcheckout.billingagreements.view.customview.a_2(7,
					activity, movie));
			activity.binding.rateButton.setOnClickListener(new ActionClickListener4(5, activity, movie));
			// Online favorite lookup needs both the setting at 1 and a non-null access token;
			// otherwise the local favorites table decides the icon.
			if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.authManager.getUserInfo().getAccessToken() != null) {
				LoginViewModel loginViewModel = activity.loginViewModel;
				String movieId = movie.getId();
				// Favorite check runs on the io scheduler; the result goes to favoriteResult and
				// errors to LoginErrorConsumer.
				io.reactivex.rxjava3.core.Observable request = b1_2.l(loginViewModel.authRepository.requestInterface.checkMovieFavorite(movieId).subscribeOn(Schedulers.io()));
				MutableLiveData<WatchlistResult> favoriteResult = loginViewModel.favoriteResult;
				LiveDataRoutingConsumer onSuccess = new LiveDataRoutingConsumer(favoriteResult, 2);
				LoginErrorConsumer onError = new LoginErrorConsumer(loginViewModel, 0);
				io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(onSuccess, onError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
				request.subscribe(observer);
				loginViewModel.compositeDisposable.add(observer);
				// LoginObserver with kind 1 turns the online favorite result into the icon state.
				activity.loginViewModel.favoriteResult.observe(activity, new LoginObserver(activity, 1));
			} else {
				DetailsRepository repository = activity.repository;
				int movieId = Integer.parseInt(movie.getId());
				// Local check needs a numeric id; the icon is set at once, with no request
				// involved.
				if (repository.favoritesDao.hasItem(movieId)) {
					activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
				} else {
					activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
				}
			}
			DetailsRepository repository = activity.repository;
			int movieId = Integer.parseInt(movie.getId());
			// Resume button shows only when the history table already holds this movie's id.
			if (repository.historyDao.hasItem(movieId)) {
				activity.binding.resumeButton.setVisibility(View.VISIBLE);
				activity.binding.resumeButton.setOnClickListener(new com.facebook.login.d_2(activity, 8));
			} else {
				activity.binding.resumeButton.setVisibility(View.GONE);
			}
			activity.binding.favoriteButton.setOnClickListener(new ItemClickHandler(10, activity, movie));
			if (activity.binding != null) {
				// Action built with kind 26 runs on the main thread 200 ms later, after the layout
				// set above.
				new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.g_2(activity, 26), 200L);
			}
			return;
		}
		case 17: {
			PaymentStripe.handleResource((PaymentStripe)target, (Resource)value);
			return;
		}
		case 18: {
			SettingsActivity activity = (SettingsActivity)target;
			UserSubscription userSubscription = (UserSubscription)value;
			// A null subscription means no signed-in user: name and email are hidden and the login
			// layout is shown.
			if (userSubscription != null) {
				if (userSubscription.getPremium().intValue() == 1) {
					try {
						// Expiration is checked before the views are filled; a parse failure there
						// is only logged.
						activity.checkExpiration(userSubscription);
					} catch (ParseException parseException) {
						parseException.printStackTrace();
					}
				}
				activity.binding.userName.setVisibility(View.VISIBLE);
				activity.binding.userEmail.setVisibility(View.VISIBLE);
				activity.binding.userName.setText(userSubscription.getName());
				activity.binding.userEmail.setText(userSubscription.getEmail());
				activity.binding.loginLayout.setVisibility(View.GONE);
				if (userSubscription.getPremium().intValue() == 1) {
					activity.binding.planName.setVisibility(View.VISIBLE);
					// "premuim" stores 1 for premium and 0 otherwise, so other code that reads
					// this key sees the latest state.
					activity.editor.putInt("premuim", 1).apply();
					activity.binding.planName.setVisibility(View.VISIBLE);
					activity.binding.planName.setText(userSubscription.getPlanName());
					activity.binding.expiryDate.setVisibility(View.VISIBLE);
					// Null or blank expiry text clears the date line instead of parsing it.
					if (userSubscription.getExpiredIn() != null && !userSubscription.getExpiredIn().trim().isEmpty()) {
						// Pattern uses the default locale; parse reads from the start of the text,
						// and formatting back prints it in the same pattern.
						DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
						try {
							Date date = format.parse(userSubscription.getExpiredIn());
							activity.binding.expiryDate.setText("Valid until : " + format.format(date));
						} catch (ParseException parseException) {
							// On a parse failure the stack trace is logged at debug level and the
							// expiry line keeps its previous text.
							Object[] args = {Arrays.toString(parseException.getStackTrace())};
							timber.log.Timber.Forest.d("%s", args);
						}
					} else {
						activity.binding.expiryDate.setText("");
					}
					activity.binding.subscribeButton.setVisibility(View.GONE);
					activity.binding.cancelSubscriptionButton.setVisibility(View.VISIBLE);
					activity.binding.cancelSubscriptionButton.setOnClickListener(new ClickActionListener(14, activity, userSubscription));
				} else {
					// Non-premium users get the upgrade layout and subscribe button; the cancel
					// button's visibility is not changed here.
					activity.binding.planName.setVisibility(View.GONE);
					activity.editor.putInt("premuim", 0).apply();
					activity.binding.upgradeLayout.setVisibility(View.VISIBLE);
					activity.binding.subscribeButton.setVisibility(View.VISIBLE);
				}
			} else {
				activity.binding.userName.setVisibility(View.GONE);
				activity.binding.userEmail.setVisibility(View.GONE);
				activity.binding.loginLayout.setVisibility(View.VISIBLE);
			}
			return;
		}
		case 19: {
			StreamingetailsActivity activity = (StreamingetailsActivity)target;
			Movie movie = (Movie)value;
			// Movie id is passed for both the first and second arguments of the stream history
			// entry.
			activity.streamHistory = new StreamHistory(movie.getId(), movie.getId(), movie.getBackdropPath(), movie.getName(), movie.getPosterPath(), "");
			String backdrop = movie.getBackdropPath();
			m1_2.E(activity.getApplicationContext()).asBitmap().load(backdrop).centerCrop()
					.placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(activity.binding.imageMoviePoster);
			String name = movie.getName();
			String id = movie.getId();
			activity.binding.textTitle.setText(name);
			// Share listener gets the name and id as separate values, kind 3.
			activity.binding.shareButton.setOnClickListener(new DialogClickListener(3, activity, name, id));
			String overview = movie.getOverview();
			activity.binding.textOverview.setText(overview);
			// Both the text view and trackName end with the last track's name; with no tracks both
			// are left unchanged.
			for (CaptionTrack track : movie.getTracks()) {
				activity.binding.textTracks.setText(track.getName());
				activity.trackName = track.getName();
			}
			if (!activity.accessGranted) {
				activity.finishAffinity();
			}
			activity.binding.backButton.setOnClickListener(new com.facebook.internal.l_2(activity, 12));
			// Stream id must be numeric, since the comments request takes an int.
			int streamId = Integer.parseInt(movie.getId());
			StreamingDetailViewModel viewModel = activity.streamingDetailViewModel;
			String token = viewModel.settingsManager.getSettings().apiToken;
			io.reactivex.rxjava3.core.Observable<CommentsResponse> request = viewModel.repository.requestService.getStreamingComments(streamId, token);
			// Same io scheduler is reused for the favorite check below.
			io.reactivex.rxjava3.core.Scheduler scheduler = Schedulers.io();
			io.reactivex.rxjava3.core.Observable scheduledRequest = b1_2.l(request.subscribeOn(scheduler));
			MutableLiveData<CommentsResponse> commentsLiveData = viewModel.commentsLiveData;
			// Comments land in commentsLiveData through ResultConsumer; errors go to
			// StreamObserver with the view model.
			ResultConsumer onSuccess = new ResultConsumer(commentsLiveData, 19);
			StreamObserver onError = new StreamObserver(viewModel, 11);
			io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(onSuccess, onError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
			scheduledRequest.subscribe(observer);
			viewModel.compositeDisposable.add(observer);
			// Comments reach the screen through this observer, kind 19 of another class.
			activity.streamingDetailViewModel.commentsLiveData.observe(activity,
					new com.paypal.android.platform.authsdk.stepup.analytics.a_2(activity, 19));
			String views = movie.getViews();
			activity.binding.textViews.setText(activity.getString(R.string.views)
					+ ViewUtils.formatViewCount(Integer.valueOf(Integer.parseInt(views))));
			// Second access check; like the first, it does not stop the steps that follow.
			if (!activity.accessGranted) {
				activity.finishAffinity();
			}
			if (android.support.v4.media.c_2.c(activity.sharedPreferences) != 1) {
				ViewUtils.loadBannerAd(activity.settingsManager, activity, activity.bannerAdView);
				// Stream binding goes in the last argument slot, where the movie case passes its
				// binding third.
				ViewUtils.loadNativeAds(activity.settingsManager, activity, null, null, null, activity.binding);
			} else {
				activity.binding.adsContainer.setVisibility(View.GONE);
				activity.binding.bannerContainer.setVisibility(View.GONE);
				activity.binding.adsDivider.setVisibility(View.GONE);
			}
			if (movie.getPremium() == 1) {
				activity.binding.premiumBadge.setVisibility(View.VISIBLE);
			} else {
				activity.binding.premiumBadge.setVisibility(View.GONE);
			}
			activity.binding.rateButton.setOnClickListener(new ActionClickListener4(9, activity, movie));
			activity.binding.reportButton.setOnClickListener(new com.paypal.pyplcheckout.home.view.adapters.a_2(15, activity, movie));
			// Same online-or-local rule as the movie case, but against streaming favorites.
			if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.authManager.getUserInfo().getAccessToken() != null) {
				LoginViewModel loginViewModel = activity.loginViewModel;
				String streamingId = movie.getId();
				io.reactivex.rxjava3.core.Observable favoriteRequest = b1_2.l(loginViewModel.authRepository.requestInterface.checkStreamingFavorite(streamingId).subscribeOn(scheduler));
				MutableLiveData<WatchlistResult> favoriteResult = loginViewModel.favoriteResult;
				// Favorite result feeds favoriteResult, which is read by the observer with kind 21
				// registered below.
				LiveDataDispatchConsumer onFavorite = new LiveDataDispatchConsumer(favoriteResult, 1);
				LoginErrorRelay onFavoriteError = new LoginErrorRelay(loginViewModel, 1);
				io.reactivex.rxjava3.internal.observers.LambdaObserver favoriteObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(onFavorite, onFavoriteError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
				favoriteRequest.subscribe(favoriteObserver);
				loginViewModel.compositeDisposable.add(favoriteObserver);
				activity.loginViewModel.favoriteResult.observe(activity, new androidx.lifecycle.o_2(activity, 21));
			} else {
				DetailsRepository repository = activity.repository;
				int favoriteId = Integer.parseInt(movie.getId());
				// Local lookup uses the streaming favorites table, not the movie one.
				if (repository.streamingFavoritesDao.hasItem(favoriteId)) {
					activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
				} else {
					activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
				}
			}
			activity.binding.favoriteButton.setOnClickListener(new ItemClickHandler(16, activity, movie));
			// Loading ends only here: the spinner hides and content and favorite button appear
			// once every step above has run.
			activity.binding.progressBar.setVisibility(View.GONE);
			activity.binding.contentLayout.setVisibility(View.VISIBLE);
			activity.binding.favoriteButton.setVisibility(View.VISIBLE);
			return;
		}
		case 20: {
			ListFragment.ActivityTagHolderAlt holder = (ListFragment.ActivityTagHolderAlt)target;
			PlaybackProgress progress = (PlaybackProgress)value;
			ItemBinding binding = holder.binding;
			// Null progress or a null position skips straight to hiding the resume views.
			if (progress != null && progress.getPosition() != null) {
				ListFragment listFragment = holder.this$0;
				// Progress is shown only when the signed-in user id is non-null and equals the
				// record's user id, and the record's device id matches this device.
				if (listFragment.authManager.getUserData().getId() != null && listFragment.authManager.getUserData().getId().intValue() == progress.getUserId() && progress.getDeviceId().equals(ViewUtils.getDeviceId(listFragment.context))) {
					// share of the item already watched, in percent
					double percent = progress.getPosition().intValue() * 100.0 / progress.getDuration().intValue();
					binding.resumeLayout.setVisibility(View.VISIBLE);
					binding.timeRemaining.setVisibility(View.VISIBLE);
					// Cast truncates, e.g. position 2000 of 6000 gives 33.3 and a bar at 33; a
					// duration of 0 makes the double division give Infinity (cast to
					// Integer.MAX_VALUE) or NaN for position 0 (cast to 0).
					binding.resumeProgressBar.setProgress((int)percent);
					// Remaining time comes from c_2.d on the progress and its duration, formatted
					// with the flag true.
					String remaining = ViewUtils.formatDuration(android.support.v4.media.c_2.d(progress, progress.getDuration()), true);
					binding.timeRemaining.setText(remaining);
					// Returning here keeps the shown resume views from being hidden by the
					// fallback below.
					return;
				}
			}
			// Both the remaining-time text and resumeLayout are hidden.
			binding.timeRemaining.setVisibility(View.GONE);
			binding.resumeLayout.setVisibility(View.GONE);
			return;
		}
		case 21: {
			// Boolean value is passed through unchanged to the fragment's static helper.
			PaymentSheetAddPaymentMethodFragment.m((PaymentSheetAddPaymentMethodFragment)target, (Boolean)value);
			return;
		}
		case 22: {
			BaseSheetActivity.j((BaseSheetActivity)target, (Boolean)value);
			return;
		}
		default: {
			// Target must be an ActivityResultLauncher and value an Args instance here, or the
			// casts throw.
			PaymentMethodsActivity.j((androidx.activity.result.ActivityResultLauncher)target, (AddPaymentMethodActivityStarter.Args)value);
			return;
		}
		}
	}
}
