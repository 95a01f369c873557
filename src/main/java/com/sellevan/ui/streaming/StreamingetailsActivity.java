package com.sellevan.ui.streaming;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.sellevan.R;
import com.sellevan.ui.viewmodels.LoginViewModel;
import com.sellevan.ui.viewmodels.StreamingDetailViewModel;

import java.util.List;

import javax.inject.Inject;

import app.model.StreamItem;
import app.util.ViewUtils;
import core.AppContext;
import databinding.ActivityStreamingDetailBinding;
import episodes.EpisodeItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.AdSettings;
import model.Movie;
import model.StreamHistory;
import ne.SettingsManager;
import repository.DetailsRepository;

/**
 * A live stream's details: the caller puts the Movie under "movie"; the screen loads the stream
 * through the API, shows it (image, name, views, tracks, overview) and plays it.
 */
public class StreamingetailsActivity extends AppCompatActivity {

    // Class-initialisation markers that the merged listener classes read.
    public static int CLASS_INIT;
    public static int REQUEST_CODE;
    public static int flags;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SettingsManager settingsManager;
    @Inject
    public AppContext appContext;
    @Inject
    public DetailsRepository repository;

    public DetailsRepository mediaRepository;

    public SharedPreferences sharedPreferences;
    // The signed-in user's subscription (c_2.c reads its premium flag): unpaid until the backend says otherwise.
    @Inject
    public AdSettings authManager;
    public ActivityStreamingDetailBinding binding;
    /** The AdMob banner in the banner container; ViewUtils.loadBannerAd loads it. */
    public com.google.android.gms.ads.AdView bannerAdView;
    public StreamingDetailViewModel streamingDetailViewModel;
    public LoginViewModel loginViewModel;
    // The comments under the title; the comments observer fills it.
    public app.comments.CommentsAdapter commentsAdapter = new app.comments.CommentsAdapter();
    public Movie movie;
    public Movie media;
    public Movie currentStream;
    public Movie mediaDetails;
    public StreamHistory streamHistory;
    public String trackName;
    public boolean accessGranted = true;
    // The "watch ads to unlock" offer while it is open.
    public android.app.Dialog watchAdsDialog;
    public final PremiumManager premiumManager = new PremiumManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_streaming_detail);
        bannerAdView = new com.google.android.gms.ads.AdView(this);
        binding.bannerContainer.addView(bannerAdView);
        mediaRepository = repository;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        streamingDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        Movie extra = getIntent().getParcelableExtra("movie");
        if (extra == null) {
            finish();
            return;
        }
        // The loaded stream fills the screen through the first commit's binder (a_2 19); movie is set once loaded.
        streamingDetailViewModel.compositeDisposable.add(repository.apiService.getStreamingDetail(extra.getId(), settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showStream, t -> Log.e("StreamingetailsActivity", "In onError()" + t.getMessage())));
    }

    private void showStream(Movie item) {
        media = item;
        currentStream = item;
        mediaDetails = item;
        new com.paypal.android.platform.authsdk.captcha.ui.a_2(this, 19).onChanged(item);
        movie = item;
    }

    /** Plays the stream's first link in the program's player. */
    public void loadStream(Movie item) {
        String link = item.getUrl();
        if (link == null) {
            List<EpisodeItem> videos = item.getVideos();
            link = videos != null && !videos.isEmpty() ? videos.get(0).getLink() : null;
        }
        if (link == null) {
            Toast.makeText(this, R.string.w1_no_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        ViewUtils.playLiveStream(this, link, item, settingsManager);
    }

    /** Plays url, the link the player dialog picked (index in its list) for item. */
    public void playStream(int index, Movie item, String url) {
        if (url == null) {
            loadStream(item);
            return;
        }
        ViewUtils.playLiveStream(this, url, item, settingsManager);
    }

    /** Plays the link the episode dialog picked for one of the stream's episodes. */
    public void openEpisode(StreamItem stream, String url, EpisodeItem episode) {
        ViewUtils.streamEpisode(this, url, settingsManager, episode);
    }

    /** A subscriber plays without the free path's ad step: an open unlock offer is closed. */
    public final class PremiumManager {
        public void refresh() {
            if (watchAdsDialog != null) {
                watchAdsDialog.dismiss();
                watchAdsDialog = null;
            }
        }
    }

    /**
     * Offers the stream to a user without a subscription ("watch ads to unlock"): the rewarded ad of
     * the settings' network plays it once over. Only its buttons close it.
     */
    public void showWatchAdsDialog(Movie item) {
        watchAdsDialog = app.ui.WatchAdsUnlockDialog.show(this, settingsManager.getSettings(),
                false, () -> loadStream(item));
    }

    /** The one-time hint over the cast button, while it shows. */
    public com.google.android.gms.cast.framework.IntroductoryOverlay introductoryOverlay;

    /**
     * Shows the one-time cast hint over the screen's cast button once cast devices are around; a
     * screen without a visible cast button shows none.
     */
    public void showCastOverlay() {
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        View castButton = findViewById(R.id.media_route_button);
        if (castButton == null || castButton.getVisibility() != View.VISIBLE) {
            return;
        }
        introductoryOverlay = new com.google.android.gms.cast.framework.IntroductoryOverlay.Builder(this, castButton)
                .setTitleText(getString(R.string.introducing_cast))
                .setSingleTime()
                .setOnOverlayDismissedListener(() -> introductoryOverlay = null)
                .build();
        introductoryOverlay.show();
    }
}
