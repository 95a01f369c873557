/*
 * Holds the repository, the settings manager and a LiveData for the streaming details screen's
 * comments. It starts no request itself, so commentsLiveData changes only when other code posts to
 * it, using compositeDisposable to hold its subscriptions.
 */
package com.sellevan.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import app.responses.CommentsResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import ne.SettingsManager;
import repository.DetailsRepository;

/** The streaming details screen: its comments. */
public class StreamingDetailViewModel extends ViewModel {

    public final DetailsRepository repository;
    public final SettingsManager settingsManager;
    public final MutableLiveData<CommentsResponse> commentsLiveData = new MutableLiveData<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public StreamingDetailViewModel(DetailsRepository repository, SettingsManager settingsManager) {
        this.repository = repository;
        this.settingsManager = settingsManager;
    }

    @Override
    protected void onCleared() {
        // clear disposes the held subscriptions when the screen's view model is discarded.
        compositeDisposable.clear();
    }
}
