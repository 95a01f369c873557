package com.paypal.pyplcheckout.home.view.adapters;

import android.app.Dialog;
import android.view.View;

import ads.DetailsHost2;
import model.Movie;

/**
 * The "watch an ad to play" button of the player list's unlock dialog (kind 2): the dialog
 * closes, the interstitial kept for the list is shown when it is ready, and the title plays.
 */
public final class b_2 implements View.OnClickListener {
    public final int a;
    public final Object b;
    public final Object c;
    public final Dialog d;

    public b_2(int kind, Object target, Object item, Dialog dialog) {
        this.a = kind;
        this.b = target;
        this.c = item;
        this.d = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.d.dismiss();
        DetailsHost2.ActivityTagHolderTwo holder = (DetailsHost2.ActivityTagHolderTwo) this.b;
        DetailsHost2 host = holder.detailsHost;
        if (host.interstitialAd != null && host.interstitialAd.isReady()) {
            host.interstitialAd.showAd();
        }
        host.playMovie((Movie) this.c);
    }
}
