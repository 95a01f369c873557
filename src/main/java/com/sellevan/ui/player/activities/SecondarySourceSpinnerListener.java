/*
 * Drives the secondary-source spinner. A pick stores the position on the player, shows the track's
 * name in sourceTitle and calls getSecondarySources with argument 1. Only when that call succeeds
 * does it call getSecondarySources again with argument 2, and SecondarySourceObserver handles that
 * result. Both requests use the track id and the settings' API key, run on an I/O thread and
 * return on the main thread.
 */
package com.sellevan.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import network.MovieListResponse;
import qc.CaptionTrack;

import app.player.listeners.SecondarySourceHolder;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class SecondarySourceSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final SecondarySourceHolder holder;

    /** The source list is observed once; later picks only change selectedSourceId. */
    boolean sourceObserverAttached;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        SecondarySourceHolder holder = this.holder;
        // The position is stored first, so it reflects the pick even if neither request succeeds.
        holder.player.selectedPosition = pos;
        CaptionTrack track = (CaptionTrack) adapterView.getItemAtPosition(pos);
        int trackId = track.getId();
        String lang = track.getName();
        // This writes the same sourceTitle view that the primary spinner uses, so whichever
        // spinner was picked last sets its text.
        holder.player.binding.sourceTitle.setText(lang);
        holder.player.repository.apiService.getSecondarySources(trackId, holder.player.settingsManager.getSettings().apiKey, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer() {
            @Override
            @SuppressLint("SetTextI18n")
            public final void onNext(@NotNull Object t) {
                MovieListResponse response = (MovieListResponse) t;
                EasyPlexMainPlayer player = holder.player;
                // Runs only after the argument-1 call succeeds. A failure of the argument-1
                // call is reported to the user.
                player.repository.apiService.getSecondarySources(trackId, player.settingsManager.getSettings().apiKey, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SecondarySourceObserver(SecondarySourceSpinnerListener.this, trackId));
            }

            @Override
            public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
            }

            @Override
            public final void onError(@NotNull Throwable error) {
                // The wording differs by step: this first call reports "Unable to load sources",
                // while a failure of the argument-2 call reports "Error loading sources" through
                // SecondarySourceObserver.
                Toast.makeText(adapterView.getContext(), "Unable to load sources", Toast.LENGTH_SHORT).show();
            }

            @Override
            public final void onComplete() {

            }

        });
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public SecondarySourceSpinnerListener(SecondarySourceHolder holder) {
        this.holder = holder;
    }

}
