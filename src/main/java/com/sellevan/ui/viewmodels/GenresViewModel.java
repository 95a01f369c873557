/*
 * Loads the genre list from StreamingApi with the settings' apiKey off the main thread and
 * publishes it in genresLiveData, with failures only logged. The subscription is held in
 * compositeDisposable until onCleared clears it.
 */
package com.sellevan.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import app.api.StreamingApi;
import core.AppContext;
import genres.CategoryListResponse;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The genre grid of the search screen. */
public class GenresViewModel extends ViewModel {

    public final MutableLiveData<CategoryListResponse> genresLiveData = new MutableLiveData<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final StreamingApi api;
    private final AppContext appContext;

    @Inject
    public GenresViewModel(StreamingApi api, AppContext appContext) {
        this.api = api;
        this.appContext = appContext;
    }

    public void loadGenres() {
        // Each call starts a new request; if calls overlap, both answers set genresLiveData, and
        // the one delivered last is what observers keep.
        compositeDisposable.add(api.getGenreList(appContext.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genresLiveData::setValue, t -> Log.e("GenresViewModel", "In onError()" + t.getMessage())));
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
