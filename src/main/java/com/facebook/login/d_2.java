package com.facebook.login;

import android.view.View;

import com.sellevan.ui.moviedetails.MovieDetailsActivity;

import app.ui.search.SearchFragment;

/**
 * Click callbacks chosen by kind: the search screen's clear button (11) and the movie screen's
 * resume button (8).
 */
public final class d_2 implements View.OnClickListener {
    public final Object a;
    public final int b;

    public d_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.b) {
            case 8: {
                // The resume button only shows when the movie is in the local history; the
                // player picks the saved position up from there, so resuming is playing.
                MovieDetailsActivity activity = (MovieDetailsActivity) this.a;
                // Its Play is the control that the details binder (a_2 16) arms through the binding field favoriteButton.
                activity.binding.favoriteButton.performClick();
                return;
            }
            default: {
                // Emptying the field runs the text watcher, which resets the panels and hides
                // the keyboard.
                SearchFragment fragment = (SearchFragment) this.a;
                fragment.binding.searchInput.setText("");
                return;
            }
        }
    }
}
