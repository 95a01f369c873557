package com.google.android.material.search;

import android.content.DialogInterface;
import android.view.View;

import app.player.TrackSelectionDialog;

/**
 * Click listeners the shrinker merged into one class, chosen by kind: the track selection dialog's
 * OK button (8), which hands the dialog's choice to its positive listener and closes it.
 */
public final class a_2 implements View.OnClickListener {

    public final Object a;
    public final int b;

    public a_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.b) {
            case 8: {
                TrackSelectionDialog dialog = (TrackSelectionDialog) this.a;
                dialog.positiveListener.onClick(dialog.getDialog(), DialogInterface.BUTTON_POSITIVE);
                dialog.dismiss();
                return;
            }
            default:
                throw new IllegalStateException("No click action of kind " + this.b);
        }
    }
}
