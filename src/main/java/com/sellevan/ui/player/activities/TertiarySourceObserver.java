package com.sellevan.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.Transformations;

import org.jetbrains.annotations.NotNull;

import network.MovieListResponse;

import app.player.listeners.GenreListSubscriber;

import ads.TertiarySourceAdapter;

/**
 * Handles the tertiary-source result from the argument-2 call. It rebuilds tertiaryAdapter and
 * observes data derived from selectedSourceId on the player activity.
 */
public final class TertiarySourceObserver implements io.reactivex.rxjava3.core.Observer {

    public final TertiarySourceSpinnerListener outer;
    public final int itemId;

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onNext(@NotNull Object obj) {
        MovieListResponse response = (MovieListResponse) obj;
        EasyPlexMainPlayer easyPlexMainPlayer = this.outer.holder.player;
        easyPlexMainPlayer.tertiaryAdapter = new TertiarySourceAdapter(easyPlexMainPlayer,
                easyPlexMainPlayer.playerListener, easyPlexMainPlayer.preferences, easyPlexMainPlayer.settingsManager,
                easyPlexMainPlayer.authManager, easyPlexMainPlayer.repository);
        TertiarySourceSpinnerListener tertiarySourceSpinner = this.outer;
        // selectedSourceId is shared with the primary, secondary and player-source paths, so this
        // overwrites whatever id they last set.
        tertiarySourceSpinner.holder.player.selectedSourceId.setValue(String.valueOf(this.itemId));
        if (tertiarySourceSpinner.sourceObserverAttached) {
            return;
        }
        tertiarySourceSpinner.sourceObserverAttached = true;
        GenreListSubscriber holder = tertiarySourceSpinner.holder;
        EasyPlexMainPlayer easyPlexMainPlayer2 = holder.player;
        Transformations.switchMap(easyPlexMainPlayer2.selectedSourceId,
                new com.paypal.pyplcheckout.home.viewmodel.d_2(easyPlexMainPlayer2, 1))
                .observe(holder.player,
                        new com.paypal.android.platform.authsdk.captcha.analytics.a_2(this, 20));
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable bVar) {
    }

    /**
     * Errors are ignored, so tertiaryAdapter stays as it was.
     */
    @Override
    public final void onError(@NotNull Throwable th2) {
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
