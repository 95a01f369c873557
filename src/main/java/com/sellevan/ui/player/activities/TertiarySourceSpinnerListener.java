/*
 * Drives the tertiary-source spinner. A pick reads the CaptionTrack at that position, records the
 * position on the player and shows the track's name in tertiarySourceTitle. It then requests
 * getTertiarySources with argument 1, and only after that succeeds requests it with argument 2.
 * TertiarySourceObserver handles the second result. Both requests carry the track id and the API
 * key from settings, run on an I/O thread and return on the main thread.
 */
package com.sellevan.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import org.jetbrains.annotations.NotNull;

import network.MovieListResponse;
import qc.CaptionTrack;

import app.player.listeners.GenreListSubscriber;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class TertiarySourceSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final GenreListSubscriber holder;

    /** The source list is observed once; later picks only change selectedSourceId. */
    boolean sourceObserverAttached;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int pos, long rowId) {
        CaptionTrack track = (CaptionTrack) adapterView.getItemAtPosition(pos);
        // In this method trackId is the track's own id. The spinner row id arrives as rowId.
        int trackId = track.getId();
        String lang = track.getName();
        // The position is recorded before any request, so it holds the pick even if loading fails.
        holder.player.selectedPosition = pos;
        // This spinner writes its own tertiarySourceTitle view, not the sourceTitle shared by the
        // primary and secondary spinners, and the title is not restored on failure.
        holder.player.binding.tertiarySourceTitle.setText(lang);
        holder.player.repository.apiService.getTertiarySources(trackId, holder.player.settingsManager.getSettings().apiKey, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer() {
            @Override
            @SuppressLint("SetTextI18n")
            public final void onNext(@NotNull Object t) {
                MovieListResponse response = (MovieListResponse) t;
                EasyPlexMainPlayer player = holder.player;
                // The same trackId captured from the pick is sent again with argument 2, and the
                // same id is handed to the observer for selectedSourceId.
                player.repository.apiService.getTertiarySources(trackId, player.settingsManager.getSettings().apiKey, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TertiarySourceObserver(TertiarySourceSpinnerListener.this, trackId));
            }

            @Override
            public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
            }

            @Override
            public final void onError(@NotNull Throwable error) {
                // A failure of the first call stops here with a toast, so no argument-2 request is
                // made and tertiaryAdapter stays unchanged.
                android.widget.Toast.makeText(adapterView.getContext(), "Error loading sources", android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public final void onComplete() {
            }

        });
    }


    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public TertiarySourceSpinnerListener(GenreListSubscriber holder) {
        this.holder = holder;
    }

}
