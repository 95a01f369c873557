package com.sellevan.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import app.repository.AccountRepository;

/** The Settings screen's requests; their errors are reported here. */
public class SettingsViewModel extends ViewModel {

    /** The account requests of the screen (a subscription's cancel). */
    public final AccountRepository repository;

    @Inject
    public SettingsViewModel(AccountRepository repository) {
        this.repository = repository;
    }

    public static void handleError(SettingsViewModel viewModel, Throwable throwable) {
        Log.e("SettingsViewModel", "In onError()" + throwable.getMessage());
    }
}
