/*
 * Handles the result of the second secondary-sources request, the argument-2 call that
 * SecondarySourceSpinnerListener starts. A success replaces the player's secondaryAdapter and
 * writes the picked track id into selectedSourceId. The switchMap observer on that LiveData is
 * guarded by the listener's sourceObserverAttached flag, so it is attached once per listener, and
 * later picks only change the LiveData value. A failure shows a toast and leaves secondaryAdapter
 * as it was.
 */
package com.sellevan.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.Transformations;

import org.jetbrains.annotations.NotNull;

import network.MovieListResponse;

import app.player.listeners.SecondaryLiveDataAction;
import app.player.listeners.SecondarySourceHolder;

import ads.SecondarySourceAdapter;

public final class SecondarySourceObserver implements io.reactivex.rxjava3.core.Observer {

    public final SecondarySourceSpinnerListener outer;
    /**
     * This is the picked track's id from the listener, and it is written to selectedSourceId as
     * its decimal text.
     */
    public final int itemId;

    @Override
    @SuppressLint("SetTextI18n")
    public final void onNext(@NotNull Object t) {
        MovieListResponse response = (MovieListResponse) t;
        EasyPlexMainPlayer player = this.outer.holder.player;
        // Unlike the primary and tertiary adapters, this one is also given the player's
        // mediaRepository.
        player.secondaryAdapter = new SecondarySourceAdapter(player, player.playerListener, player.preferences, player.settingsManager, player.authManager, player.repository, player.mediaRepository);
        SecondarySourceSpinnerListener secondarySourceSpinner = this.outer;
        secondarySourceSpinner.holder.player.selectedSourceId.setValue(String.valueOf(this.itemId));
        // The flag is checked on the shared listener, because every pick creates a fresh observer
        // and a field here would always start false.
        if (secondarySourceSpinner.sourceObserverAttached) {
            return;
        }
        secondarySourceSpinner.sourceObserverAttached = true;
        SecondarySourceHolder holder = secondarySourceSpinner.holder;
        Transformations.switchMap(holder.player.selectedSourceId, new SecondaryLiveDataAction(holder.player, 0))
                .observe(holder.player, new com.paypal.android.platform.authsdk.stepup.analytics.a_2(this, 14));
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

    public SecondarySourceObserver(SecondarySourceSpinnerListener outer, int itemId) {
        this.outer = outer;
        this.itemId = itemId;
    }


}
