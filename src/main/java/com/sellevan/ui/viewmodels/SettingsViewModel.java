package com.sellevan.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

/** The Settings screen's requests report their errors here. */
public class SettingsViewModel extends ViewModel {

    @Inject
    public SettingsViewModel() {
    }

    public static void handleError(SettingsViewModel viewModel, Throwable throwable) {
        Log.e("SettingsViewModel", "In onError()" + throwable.getMessage());
    }
}
