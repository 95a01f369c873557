package com.sellevan.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import app.models.WatchlistEntry;
import app.report.Report;
import app.responses.CommentsResponse;
import core.AppContext;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import repository.DetailsRepository;

/** The serie details screen: my-list changes and the answer to a report. */
public class SerieDetailViewModel extends ViewModel {

    public final DetailsRepository repository;
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** The serie's comments, as last loaded. */
    public final MutableLiveData<CommentsResponse> comments = new MutableLiveData<>();
    /** Holds the backend's settings (its code goes with each request). */
    @Inject
    public AppContext appContext;

    @Inject
    public SerieDetailViewModel(DetailsRepository repository) {
        this.repository = repository;
    }

    /** Loads the comments of the serie with this id into comments. */
    public void loadComments(int serieId) {
        compositeDisposable.add(repository.apiService.api.getSeriesDetailComments(serieId, appContext.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comments::setValue, t -> handleError(this, t)));
    }

    public void removeFromWatchlist(WatchlistEntry entry) {
        repository.watchlistDao.delete(entry);
    }

    public static void handleError(SerieDetailViewModel viewModel, Throwable throwable) {
        Log.e("SerieDetailViewModel", "In onError()" + throwable.getMessage());
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
