package com.sellevan.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import app.models.WatchlistEntry;
import app.report.Report;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import repository.DetailsRepository;

/** The serie details screen: my-list changes and the answer to a report. */
public class SerieDetailViewModel extends ViewModel {

    public final DetailsRepository repository;
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public SerieDetailViewModel(DetailsRepository repository) {
        this.repository = repository;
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
