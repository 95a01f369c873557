/*
 * Drives the primary-source spinner. On a pick it records the position on the player and shows the
 * track's name in sourceTitle. It then calls getPrimarySources twice in sequence with the track id
 * and API key: first with argument 1, then, from that call's onNext, with argument 2.
 * PrimarySourceObserver handles the second result. Both calls run on an I/O thread and report on
 * the main thread, where views and LiveData are changed.
 */
package com.sellevan.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import network.MovieListResponse;
import qc.CaptionTrack;

import app.player.listeners.PrimarySourceHolder;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class PrimarySourceSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final PrimarySourceHolder holder;

    /** The source list is observed once; later picks only change selectedSourceId. */
    boolean sourceObserverAttached;

    @Override
    public final void onItemSelected(AdapterView<?> adapter, View view, int pos, long id) {
        PrimarySourceHolder holder = this.holder;
        // The position is stored before any request, so selectedPosition holds the pick even when
        // loading later fails.
        holder.player.selectedPosition = pos;
        CaptionTrack track = (CaptionTrack) adapter.getItemAtPosition(pos);
        int trackId = track.getId();
        String lang = track.getName();
        // Unlike the player-source spinner, this keeps no earlier title, so after a failure
        // sourceTitle still shows the picked name.
        holder.player.binding.sourceTitle.setText(lang);
        holder.player.repository.apiService.getPrimarySources(trackId, holder.player.settingsManager.getSettings().apiKey, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer() {
            @Override
            @SuppressLint("SetTextI18n")
            public final void onNext(@NotNull Object t) {
                MovieListResponse response = (MovieListResponse) t;
                EasyPlexMainPlayer player = holder.player;
                // The second call is made only after the first succeeds. A failure of the first one
                // is shown to the user; a failure in either one stops the chain.
                player.repository.apiService.getPrimarySources(trackId, player.settingsManager.getSettings().apiKey, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PrimarySourceObserver(PrimarySourceSpinnerListener.this, trackId));
            }

            @Override
            public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
            }

            @Override
            public final void onError(@NotNull Throwable error) {
                // The toast uses the spinner's context and the same text that
                // PrimarySourceObserver shows, so the user cannot tell which of the two calls
                // failed.
                Toast.makeText(adapter.getContext(), "Error loading sources", Toast.LENGTH_SHORT).show();
            }

            @Override
            public final void onComplete() {

            }
        });
    }


    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public PrimarySourceSpinnerListener(PrimarySourceHolder holder) {
        this.holder = holder;
    }

}
