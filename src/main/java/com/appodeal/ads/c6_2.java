package com.appodeal.ads;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sellevan.R;

import app.player.TrackSelectionDialog;

/**
 * Click listeners the shrinker merged into one class, chosen by kind: a genre screen's filter
 * button (5), a screen's back button (7) and the track selection dialog's cancel button (9).
 */
public final class c6_2 implements View.OnClickListener {

    public final Object a;
    public final int b;

    public c6_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.b) {
            case 5:
                // The genre screen's (GenresFilterFragment) filter button opens its genre picker.
                ((Fragment) this.a).requireView().findViewById(R.id.genre_spinner).performClick();
                return;
            case 7:
                ((Activity) this.a).onBackPressed();
                return;
            case 9:
                // Cancel keeps the selection the player had: the dialog only closes.
                ((TrackSelectionDialog) this.a).dismiss();
                return;
            default:
                throw new IllegalStateException("No click action of kind " + this.b);
        }
    }
}
