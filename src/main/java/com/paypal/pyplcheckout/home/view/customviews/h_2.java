package com.paypal.pyplcheckout.home.view.customviews;

import android.app.Dialog;
import android.view.View;

import com.applovin.mediation.ads.MaxInterstitialAd;

import ads.PlayerAdController;
import app.ui.ServerAdapter;
import media.MediaItem2;
import model.Movie;

/**
 * The "watch an ad to play" button of the unlock dialogs: the dialog closes, the interstitial the
 * screen has loaded is shown when it is ready, and the title plays. Kinds: a server row of a
 * list (2) and the player's next title (4).
 */
public final class h_2 implements View.OnClickListener {
    public final int a;
    public final Object b;
    public final Object c;
    public final Dialog d;

    public h_2(int kind, Object target, Object item, Dialog dialog) {
        this.a = kind;
        this.b = target;
        this.c = item;
        this.d = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.d.dismiss();
        switch (this.a) {
            case 2: {
                ServerAdapter.ServerCallback listener = (ServerAdapter.ServerCallback) this.b;
                listener.loadStream((MediaItem2) this.c);
                return;
            }
            default: {
                PlayerAdController.AdCompletionHandler owner = (PlayerAdController.AdCompletionHandler) this.b;
                showIfReady(owner.outer.maxInterstitialAd);
                owner.onAdFinished((Movie) this.c);
                return;
            }
        }
    }

    private static void showIfReady(MaxInterstitialAd ad) {
        if (ad != null && ad.isReady()) {
            ad.showAd();
        }
    }
}
