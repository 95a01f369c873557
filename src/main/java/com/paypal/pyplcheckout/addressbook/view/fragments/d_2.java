package com.paypal.pyplcheckout.addressbook.view.fragments;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.sellevan.ui.player.activities.PlayerSourceSpinnerListener;

/**
 * Kind 15: the player's source list for the source id just selected replaces the one its
 * adapter showed, and the source panel shows that adapter.
 */
public final class d_2 implements Observer {
    public final Object a;
    public final int b;

    public d_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public final void onChanged(Object value) {
        PlayerSourceSpinnerListener listener = (PlayerSourceSpinnerListener) this.a;
        listener.player.playerSourceAdapter.submitList((PagedList) value);
        listener.player.showSources(listener.player.playerSourceAdapter);
    }
}
