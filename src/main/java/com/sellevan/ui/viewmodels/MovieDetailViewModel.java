/*
 * Holds three LiveData slots for the movie details screen (the movie, the related list's state and
 * a report's answer), together with the DetailsRepository and a public compositeDisposable that
 * callers fill and onCleared clears.
 */
package com.sellevan.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import app.report.Report;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import model.Movie;
import repository.DetailsRepository;
import state.MovieListState;

/** The movie details screen: the movie, its related titles and the answer to a report. */
public class MovieDetailViewModel extends ViewModel {

    public final DetailsRepository repository;
    public final MutableLiveData<Movie> movieDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData<MovieListState> relatedLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public MovieDetailViewModel(DetailsRepository repository) {
        this.repository = repository;
    }

    /**
     * Logs only, under the MovieDetailViewModel tag; none of the LiveData gets a value on failure.
     */
    public static void handleError(MovieDetailViewModel viewModel, Throwable throwable) {
        Log.e("MovieDetailViewModel", "In onError()" + throwable.getMessage());
    }

    /**
     * Forwards to handleError unchanged.
     */
    public static void b(MovieDetailViewModel viewModel, Throwable throwable) {
        handleError(viewModel, throwable);
    }

    @Override
    protected void onCleared() {
        // Disposes every pending subscription callers added, so none delivers into the LiveData
        // after the ViewModel is cleared.
        compositeDisposable.clear();
    }
}
