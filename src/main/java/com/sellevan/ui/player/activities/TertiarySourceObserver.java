/*
 * Handles the result of the second tertiary-sources request, the argument-2 call that
 * TertiarySourceSpinnerListener starts. A success replaces the player's tertiaryAdapter with a new
 * TertiarySourceAdapter and writes the picked track id into selectedSourceId. On the first success
 * for that listener it observes a switchMap of selectedSourceId, tied to the player's lifecycle.
 * The listener's sourceObserverAttached flag stops any later observer from adding a second one.
 */
package com.sellevan.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.Transformations;

import org.jetbrains.annotations.NotNull;

import network.MovieListResponse;

import app.player.listeners.GenreListSubscriber;

import ads.TertiarySourceAdapter;

public final class TertiarySourceObserver implements io.reactivex.rxjava3.core.Observer {

    public final TertiarySourceSpinnerListener outer;
    /**
     * This is the id of the track picked in the spinner, and it is stored in selectedSourceId as
     * text, for example 12 becomes "12".
     */
    public final int itemId;

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onNext(@NotNull Object t) {
        MovieListResponse response = (MovieListResponse) t;
        EasyPlexMainPlayer player = this.outer.holder.player;
        player.tertiaryAdapter = new TertiarySourceAdapter(player,
                player.playerListener, player.preferences, player.settingsManager,
                player.authManager, player.repository);
        TertiarySourceSpinnerListener tertiarySourceSpinner = this.outer;
        tertiarySourceSpinner.holder.player.selectedSourceId.setValue(String.valueOf(this.itemId));
        // The guard uses the listener's flag, so the attach step happens once across all the
        // observers that one listener creates.
        if (tertiarySourceSpinner.sourceObserverAttached) {
            return;
        }
        tertiarySourceSpinner.sourceObserverAttached = true;
        // The holder here is the listener's GenreListSubscriber, and its player field provides
        // both the LiveData and the lifecycle owner.
        GenreListSubscriber holder = tertiarySourceSpinner.holder;
        Transformations.switchMap(holder.player.selectedSourceId,
                new com.paypal.pyplcheckout.home.viewmodel.d_2(holder.player, 1))
                .observe(holder.player,
                        new com.paypal.android.platform.authsdk.captcha.analytics.a_2(this, 20));
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    /**
     * An error says so, and tertiaryAdapter stays as it was.
     */
    @Override
    public final void onError(@NotNull Throwable error) {
        android.widget.Toast.makeText(this.outer.holder.player, "Error loading sources", android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }

    public TertiarySourceObserver(TertiarySourceSpinnerListener outer, int itemId) {
        this.outer = outer;
        this.itemId = itemId;
    }


}
