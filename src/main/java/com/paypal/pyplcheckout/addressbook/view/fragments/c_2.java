package com.paypal.pyplcheckout.addressbook.view.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.sellevan.ui.streaming.StreamingetailsActivity;

import history.HistoryAdapter;
import model.Movie;

/**
 * Click callbacks chosen by kind: the history list's delete confirmation (2) and the stream
 * screen's share (4).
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
                // The stream screen's share, armed by DialogClickListener 3 with the stream's name and id: the chooser
                // of the apps that send text, with its name.
                StreamingetailsActivity activity = (StreamingetailsActivity) this.b;
                String name = (String) this.c;
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, name);
                activity.startActivity(Intent.createChooser(send, name));
                return;
            }
        }
    }
}
