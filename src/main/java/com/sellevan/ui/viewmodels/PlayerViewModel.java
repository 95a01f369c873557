/*
 * A stateless ViewModel whose only behaviour is a static helper that logs a request error's
 * message under the PlayerViewModel tag.
 */
package com.sellevan.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

/** The Player screen's requests report their errors here. */
public class PlayerViewModel extends ViewModel {

    @Inject
    public PlayerViewModel() {
    }

    public static void handleError(PlayerViewModel viewModel, Throwable throwable) {
        Log.e("PlayerViewModel", "In onError()" + throwable.getMessage());
    }
}
