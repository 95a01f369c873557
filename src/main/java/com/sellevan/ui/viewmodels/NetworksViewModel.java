/*
 * An empty ViewModel with an injectable no-argument constructor; it holds no state.
 */
package com.sellevan.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

/** The networks list screen. */
public class NetworksViewModel extends ViewModel {

    @Inject
    public NetworksViewModel() {
    }
}
