package com.sellevan.ui.seriedetails;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.sellevan.R;

import javax.inject.Inject;

import app.util.ViewUtils;
import core.AppContext;
import databinding.ActivityEpisodeDetailsBinding;
import episodes.EpisodeItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.AdSettings;
import media.MediaItem2;
import ne.SettingsManager;
import repository.DetailsRepository;

/**
 * One episode's details: the caller puts the episode's id under "episodeId"; the screen loads the
 * episode through the API, shows its name, picture and overview, and plays it.
 */
public class EpisodeDetailsActivity extends AppCompatActivity {

    // Class-initialisation markers that the merged listener classes read.
    public static int CLASS_INIT;
    public static int REQUEST_CODE;
    public static int requestCode;
    public static int initMarker;
    public static int state;

    @Inject
    public SettingsManager settingsManager;
    @Inject
    public AppContext appContext;
    @Inject
    public DetailsRepository repository;
    /** Where the episode opened here is recorded in the watch history, off the main thread (the same repository). */
    @Inject
    public DetailsRepository episodeLoader;

    public SharedPreferences sharedPreferences;
    // The signed-in user's subscription (c_2.c reads its premium flag): unpaid until the backend says otherwise.
    public AdSettings authManager = new AdSettings();
    public ActivityEpisodeDetailsBinding binding;
    public String episodeId;
    public EpisodeItem mediaDetails;
    public RewardedAd rewardedAd;
    /** The rewarded ad kept for "watch ads to unlock"; a subscriber's play releases it. */
    public final PreloadedAd adManager = new PreloadedAd();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_episode_details);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        binding.backButton.setOnClickListener(v -> finish());
        episodeId = getIntent().getStringExtra("episodeId");
        if (episodeId == null) {
            finish();
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        compositeDisposable.add(repository.getEpisodeObservable(episodeId, settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showEpisode, t -> binding.progressBar.setVisibility(View.GONE)));
    }

    private void showEpisode(EpisodeItem episode) {
        mediaDetails = episode;
        binding.progressBar.setVisibility(View.GONE);
        ViewUtils.loadImage(this, binding.imageMoviePoster, episode.getImageUrl());
        binding.textEpisodeName.setText(episode.getName());
        binding.textOverview.setText(episode.getOverview());
        binding.playButton.setOnClickListener(v -> playEpisode(episode));
    }

    /** Plays the episode's own link. */
    public void playEpisode(MediaItem2 episode) {
        startEpisode(episode, episode.getLink());
    }

    /** After an ad: the episode plays. */
    public void startStream(MediaItem2 episode) {
        playEpisode(episode);
    }

    /** Plays the link the quality dialog picked. */
    public void playWithUrl(MediaItem2 episode, String url) {
        startEpisode(episode, url);
    }

    /** The player options' choice for the picked link: the episode plays it in the program's player. */
    public void showOptions(MediaItem2 episode, String url) {
        startEpisode(episode, url);
    }

    /** Plays the given link of the episode in the program's player. */
    public void startEpisode(MediaItem2 episode, String url) {
        if (url == null) {
            Toast.makeText(this, R.string.w1_no_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        ViewUtils.streamEpisode(this, url, settingsManager, episode);
    }

    /** The screen's preloaded rewarded ad, which a subscriber does not need. */
    public final class PreloadedAd {

        public void release() {
            rewardedAd = null;
        }
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }
}
