/*
 * Handles the result of the second primary-sources request, the argument-2 call that
 * PrimarySourceSpinnerListener starts. A success replaces the player's primaryAdapter with a new
 * MovieListAdapter and writes the picked track id into selectedSourceId. The switchMap observer on
 * that LiveData is guarded by the listener's sourceObserverAttached flag, so it is added once per
 * listener, however many of these observers the listener creates. A failure shows a toast and
 * leaves primaryAdapter unchanged.
 */
package com.sellevan.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.Transformations;

import org.jetbrains.annotations.NotNull;

import network.MovieListResponse;

import app.player.listeners.PrimarySourceHolder;
import app.player.listeners.PrimaryLiveDataAction;

import ads.MovieListAdapter;

public final class PrimarySourceObserver implements io.reactivex.rxjava3.core.Observer {

    public final PrimarySourceSpinnerListener outer;
    /**
     * This is the picked track's id, passed in by the listener, and it becomes the
     * selectedSourceId text, for example 7 becomes "7".
     */
    public final int itemId;

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onNext(@NotNull Object t) {
        MovieListResponse response = (MovieListResponse) t;
        EasyPlexMainPlayer player = this.outer.holder.player;
        player.primaryAdapter = new MovieListAdapter(player, player.playerListener, player.preferences, player.settingsManager, player.authManager, player.repository);
        PrimarySourceSpinnerListener primarySourceSpinner = this.outer;
        primarySourceSpinner.holder.player.selectedSourceId.setValue(String.valueOf(this.itemId));
        // The flag is read from the listener rather than kept here, because a new observer object
        // is created for every pick.
        if (primarySourceSpinner.sourceObserverAttached) {
            return;
        }
        primarySourceSpinner.sourceObserverAttached = true;
        PrimarySourceHolder holder = primarySourceSpinner.holder;
        Transformations.switchMap(holder.player.selectedSourceId, new PrimaryLiveDataAction(holder.player, 0)).observe(holder.player, new com.paypal.pyplcheckout.billingagreements.view.customview.b_2(this, 12));
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        android.widget.Toast.makeText(this.outer.holder.player, "Error loading sources", android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }

    public PrimarySourceObserver(PrimarySourceSpinnerListener outer, int itemId) {
        this.outer = outer;
        this.itemId = itemId;
    }
}
