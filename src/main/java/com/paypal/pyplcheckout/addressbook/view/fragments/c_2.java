package com.paypal.pyplcheckout.addressbook.view.fragments;

import android.app.Dialog;
import android.view.View;

import com.sellevan.ui.streaming.StreamingetailsActivity;

import history.HistoryAdapter;
import model.Movie;

/**
 * Click callbacks chosen by kind: the history list's delete confirmation (2) and the stream
 * screen's play button (4).
 */
public final class c_2 implements View.OnClickListener {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public c_2(int kind, Object target, Object item, Object extra) {
        this.a = kind;
        this.b = target;
        this.c = item;
        this.d = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 2: {
                // The confirmed movie leaves the watching history and the dialog closes.
                HistoryAdapter.HistoryViewHolder holder = (HistoryAdapter.HistoryViewHolder) this.b;
                Movie movie = (Movie) this.c;
                Dialog dialog = (Dialog) this.d;
                holder.owner.removeFromHistory(movie);
                dialog.dismiss();
                return;
            }
            default: {
                // The stream's name and id, kept when the share step armed this button.
                StreamingetailsActivity activity = (StreamingetailsActivity) this.b;
                String name = (String) this.c;
                String id = (String) this.d;
                activity.playStream(name, id);
                return;
            }
        }
    }
}
