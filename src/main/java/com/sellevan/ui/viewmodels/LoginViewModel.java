/*
 * Holds the AuthRepository, the favoriteResult LiveData that favourite checks answer into, and a
 * public compositeDisposable that callers add requests to and onCleared clears.
 */
package com.sellevan.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import app.watchlist.WatchlistResult;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import repository.AuthRepository;

/** The signed-in user's requests: favourite checks answer into favoriteResult. */
public class LoginViewModel extends ViewModel {

    public final AuthRepository authRepository;
    public final MutableLiveData<WatchlistResult> favoriteResult = new MutableLiveData<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public LoginViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

    /**
     * Only logs the message under the LoginViewModel tag; favoriteResult is not touched, so
     * observers see no failure.
     */
    public static void handleError(LoginViewModel viewModel, Throwable throwable) {
        Log.e("LoginViewModel", "In onError()" + throwable.getMessage());
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
