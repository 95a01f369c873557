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

/**
 * Tertiary-source spinner that records the position, shows the track name and chains
 * getTertiarySources, first with argument 1 and then with 2.
 */
public final class TertiarySourceSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final GenreListSubscriber holder;

    /** The source list is observed once; later picks only change selectedSourceId. */
    boolean sourceObserverAttached;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id2) {
        CaptionTrack track = (CaptionTrack) adapterView.getItemAtPosition(pos);
        // In this method id is the track's own id. The spinner row id arrives as id2.
        int id = track.getId();
        String lang = track.getName();
        holder.player.selectedPosition = pos;
        holder.player.binding.tertiarySourceTitle.setText(lang);
        // The title goes to tertiarySourceTitle rather than sourceTitle. The argument-2 call runs
        // only after the argument-1 call succeeds, and failures are ignored.
        holder.player.repository.apiService.getTertiarySources(id, holder.player.settingsManager.getSettings().apiKey, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer() {
            @Override
            @SuppressLint("SetTextI18n")
            public final void onNext(@NotNull Object obj) {
                MovieListResponse response = (MovieListResponse) obj;
                EasyPlexMainPlayer easyPlexMainPlayer = holder.player;
                easyPlexMainPlayer.repository.apiService.getTertiarySources(id, easyPlexMainPlayer.settingsManager.getSettings().apiKey, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TertiarySourceObserver(TertiarySourceSpinnerListener.this, id));
            }

            @Override
            public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable bVar) {
            }

            @Override
            public final void onError(@NotNull Throwable th2) {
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
