/*
 * Fetches suggested content once per loadData call and publishes it through resultsLiveData. The
 * request runs on the io scheduler. Its answer is delivered on the main thread, where setValue may
 * be called, and failures are only logged. Every subscription goes into compositeDisposable, which
 * onCleared empties when the view model is discarded.
 */
package com.sellevan.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import app.api.StreamingApi;
import app.responses.CommentsResponse;
import core.AppContext;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The search screen's suggestions, shown before anything is typed. */
public class SearchViewModel extends ViewModel {

    public final MutableLiveData<CommentsResponse> resultsLiveData = new MutableLiveData<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final StreamingApi api;
    private final AppContext appContext;

    @Inject
    public SearchViewModel(StreamingApi api, AppContext appContext) {
        this.api = api;
        this.appContext = appContext;
    }

    public void loadData() {
        // Each call adds another subscription, and the API key is read from the settings at the
        // moment of the call.
        compositeDisposable.add(api.getSuggestedContent(appContext.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultsLiveData::setValue, t -> Log.e("SearchViewModel", "In onError()" + t.getMessage())));
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
