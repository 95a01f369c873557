package com.paypal.pyplcheckout.home.viewmodel;

import androidx.arch.core.util.Function;

import com.sellevan.ui.player.activities.EasyPlexMainPlayer;

import app.player.listeners.GenrePageDataSource;

/**
 * LiveData transformations the shrinker merged into one class, chosen by kind: 1 turns the source
 * id the player's tertiary spinner selected into the paged list of that genre's animes.
 */
public final class d_2 implements Function {
    public final Object a;
    public final int b;

    public d_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.b) {
            case 1: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.a;
                int id = Integer.parseInt((String) value);
                String apiKey = player.settingsManager.getSettings().apiKey;
                return GenrePageDataSource.pagedList(
                        page -> player.repository.apiService.getTertiarySources(id, apiKey, page), true);
            }
            default:
                throw new IllegalStateException("No transformation of kind " + this.b);
        }
    }
}
