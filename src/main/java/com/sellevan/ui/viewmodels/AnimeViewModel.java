/*
 * Holds the anime screens' shared state as LiveData (season number, selected source id, comments)
 * and loads comments and season episodes from StreamingApi with the settings' apiKey. Each request
 * runs on the io scheduler and delivers on the main thread. Every subscription goes into
 * compositeDisposable, which onCleared clears, so pending requests stop with the ViewModel. Errors
 * are only logged.
 */
package com.sellevan.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import app.api.StreamingApi;
import app.responses.CommentsResponse;
import core.AppContext;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.AnimeRepository;

/** The anime details and episodes screens: the chosen season and source, and the comments. */
public class AnimeViewModel extends ViewModel {

    public final AnimeRepository repository;
    public final MutableLiveData<String> seasonNumber = new MutableLiveData<>();
    public final MutableLiveData<String> selectedSourceId = new MutableLiveData<>();
    public final MutableLiveData<CommentsResponse> comments = new MutableLiveData<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final StreamingApi api;
    private final AppContext appContext;

    @Inject
    public AnimeViewModel(AnimeRepository repository, StreamingApi api, AppContext appContext) {
        this.repository = repository;
        this.api = api;
        this.appContext = appContext;
    }

    /**
     * The answer lands in the shared comments LiveData, so a later call replaces what observers
     * saw; a failed call leaves the previous value in place.
     */
    public void loadComments(int animeId) {
        compositeDisposable.add(api.getAnimeDetailComments(animeId, appContext.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comments::setValue, t -> handleError(this, t)));
    }

    /** The episodes of that season (or source) of an anime, loaded from the API. */
    public LiveData<CommentsResponse> getSeasonEpisodes(String seasonId) {
        // Unlike comments, this is a fresh LiveData per call: each caller observes only its own
        // season's answer, and it stays without a value if the request fails.
        MutableLiveData<CommentsResponse> episodes = new MutableLiveData<>();
        compositeDisposable.add(api.getAnimeSeason(seasonId, appContext.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(episodes::setValue, t -> handleError(this, t)));
        return episodes;
    }

    /** Where the user stopped in that episode, from the anime's local table. */
    public LiveData<Object> getResumeInfo(int episodeId) {
        // Returns the repository's animeDao result directly; no network request is made and
        // nothing is added to compositeDisposable.
        return repository.animeDao.find(episodeId);
    }

    /**
     * Logs the message under the AnimeViewModel tag and does nothing more, so no LiveData tells
     * observers about the failure.
     */
    public static void handleError(AnimeViewModel viewModel, Throwable throwable) {
        Log.e("AnimeViewModel", "In onError()" + throwable.getMessage());
    }

    /**
     * Forwards to handleError unchanged.
     */
    public static void b(AnimeViewModel viewModel, Throwable throwable) {
        handleError(viewModel, throwable);
    }

    @Override
    protected void onCleared() {
        // clear disposes the pending requests but keeps the container usable.
        compositeDisposable.clear();
    }
}
