package com.appodeal.ads;

import android.app.Activity;
import android.view.View;

import app.player.TrackSelectionDialog;

/**
 * Click listeners the shrinker merged into one class, chosen by kind: a screen's back button (7)
 * and the track selection dialog's cancel button (9).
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
