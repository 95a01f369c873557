package com.sellevan.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import org.jetbrains.annotations.NotNull;

import qc.CaptionList;
import qc.CaptionTrack;

import app.player.listeners.PrimarySourceHolder;

/**
 * On a pick, shows the track name in sourceTitle. Then it requests primary sources for the track
 * id, first with argument 1 and then with 2.
 */
public final class PrimarySourceSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final PrimarySourceHolder holder;

    @Override
    public final void onItemSelected(AdapterView<?> adapter, View view, int pos, long id) {
        PrimarySourceHolder holder = this.holder;
        // The position is recorded before any request, so it follows the spinner even when a
        // request fails.
        holder.player.selectedPosition = pos;
        CaptionTrack track = (CaptionTrack) adapter.getItemAtPosition(pos);
        int id2 = track.getId();
        String lang = track.getName();
        holder.player.binding.sourceTitle.setText(lang);
        holder.player.repository.apiService.getPrimarySources(id2, holder.player.settingsManager.getSettings().apiKey, 1).g(cj.a_2.b).e(ki.b_2.a()).c(new li.j_2() {
            @Override
            @SuppressLint("SetTextI18n")
            public final void b(@NotNull Object t) {
                CaptionList captionList = (CaptionList) t;
                EasyPlexMainPlayer easyPlexMainPlayer = holder.player;
                // The second call is made only after the first succeeds. A failure in either one
                // is ignored and stops the chain.
                easyPlexMainPlayer.repository.apiService.getPrimarySources(id2, easyPlexMainPlayer.settingsManager.getSettings().apiKey, 2).g(cj.a_2.b).e(ki.b_2.a()).c(new PrimarySourceObserver(PrimarySourceSpinnerListener.this, id2));
            }

            @Override
            public final void a(@NotNull mi.b_2 bVar) {
            }

            @Override
            public final void onError(@NotNull Throwable th2) {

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
