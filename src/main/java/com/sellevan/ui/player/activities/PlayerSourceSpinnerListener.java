/*
 * Handles a pick in the player-source spinner. The chosen track's name becomes the title at once,
 * and its id goes with the API key to getPlayerSources, which runs on an I/O thread and reports on
 * the main thread. A success replaces the player's playerSourceAdapter and writes the id into the
 * shared selectedSourceId LiveData. The first success also observes a switchMap of that LiveData,
 * tied to the player's lifecycle; later successes only change selectedSourceId. A failure restores
 * the old title and shows a toast.
 */
package com.sellevan.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.lifecycle.Transformations;

import org.jetbrains.annotations.NotNull;

import network.MovieListResponse;
import qc.CaptionTrack;

import app.player.listeners.PlayerSourceLiveDataAction;

import ads.PlayerSourceAdapter;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class PlayerSourceSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final EasyPlexMainPlayer player;

    /**
     * This flag is set only in onNext, so it stays false until a request succeeds. It keeps a
     * second observer from being added to selectedSourceId.
     */
    private boolean sourceObserverAttached;

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        CaptionTrack track = (CaptionTrack) parent.getItemAtPosition(position);
        int trackId = track.getId();
        String lang = track.getName();
        EasyPlexMainPlayer player = this.player;
        // The current title is captured before it is overwritten, so onError can put it back if
        // the request fails.
        final CharSequence previousTitle = player.binding.playerSourceTitle.getText();
        player.binding.playerSourceTitle.setText(lang);
        // Results are delivered on the main thread because onNext and onError change views and
        // call setValue on LiveData.
        player.repository.apiService.getPlayerSources(trackId, player.settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer() {
            @Override
            @SuppressLint({"SetTextI18n"})
            public final void onNext(@NotNull Object t) {
                MovieListResponse response = (MovieListResponse) t;
                player.playerSourceAdapter = new PlayerSourceAdapter(player, player.playerListener, player.preferences, player.settingsManager, player.authManager);
                // The id is stored as text, so track id 42 becomes "42". It is written before the
                // attach check, so on the first success the new observer starts from this value.
                player.selectedSourceId.setValue(String.valueOf(trackId));
                if (!sourceObserverAttached) {
                    sourceObserverAttached = true;
                    Transformations.switchMap(player.selectedSourceId, new PlayerSourceLiveDataAction(player))
                            .observe(player, new com.paypal.pyplcheckout.addressbook.view.fragments.d_2(PlayerSourceSpinnerListener.this, 15));
                }
            }

            @Override
            public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
            }

            // A failed request restores the previous title, while playerSourceAdapter keeps
            // its previous instance.
            @Override
            public final void onError(@NotNull Throwable error) {
                PlayerSourceSpinnerListener.this.player.binding.playerSourceTitle.setText(previousTitle);
                Toast.makeText(PlayerSourceSpinnerListener.this.player, "Unable to load player sources", Toast.LENGTH_SHORT).show();
            }

            @Override
            public final void onComplete() {
            }
        });
    }


    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public PlayerSourceSpinnerListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

}
