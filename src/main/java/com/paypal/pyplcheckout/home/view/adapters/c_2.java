/*
 * Handles clicks for unlock dialogs, title rows, the report button and the download chooser, each
 * picked by the kind passed with its target and extra. Kinds 3, 12 and the default reach the same
 * goPro helper from different owners. Each owner supplies its own context and passes the dialog to
 * close as the extra. Kind 7 sends an episode link to a named download manager through the
 * external helper of d_2 in this package.
 */
package com.paypal.pyplcheckout.home.view.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.payment.Payment;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import ads.MovieListAdapter;
import ads.PlayerAdController;
import app.downloads.DownloadsAdapter;
import app.ui.ChosenItemAdapter;
import app.ui.TopTenAdapter;
import episodes.EpisodeItem;
import model.Movie;
import app.ui.AdPresenter;
import app.ui.ServerAdapter;

/**
 * Click callbacks chosen by kind: the go-pro link of the unlock dialogs (3, 12, 13), opening a
 * title from the chosen and top-ten rows (4, 5), the movie screen's report button (6) and the
 * ADM row of the download chooser (7).
 */
public final class c_2 implements View.OnClickListener {
    public final int a;
    public final Object b;
    public final Object c;

    public c_2(int kind, Object target, Object extra) {
        this.a = kind;
        this.b = target;
        this.c = extra;
    }

    @Override
    public final void onClick(View view) {
        // Every kind not listed below, not only 13, falls to the default branch and is cast to a
        // MovieListAdapter holder.
        switch (this.a) {
            case 3: {
                ServerAdapter.ServerCallback listener = (ServerAdapter.ServerCallback) this.b;
                goPro(listener.owner.context, (Dialog) this.c);
                return;
            }
            case 4: {
                ChosenItemAdapter.SerieViewHolder holder = (ChosenItemAdapter.SerieViewHolder) this.b;
                // Opening reuses a_2.open from this package, which puts the movie under the
                // "movie" extra.
                a_2.open(holder.adapter.context, AnimeDetailsActivity.class, (Movie) this.c);
                return;
            }
            case 5: {
                TopTenAdapter.TopTenViewHolder holder = (TopTenAdapter.TopTenViewHolder) this.b;
                a_2.open(holder.adapter.context, SerieDetailsActivity.class, (Movie) this.c);
                return;
            }
            case 6: {
                MovieDetailsActivity activity = (MovieDetailsActivity) this.b;
                activity.showReportDialog((Movie) this.c);
                return;
            }
            case 7: {
                DownloadsAdapter.DownloadTask task = (DownloadsAdapter.DownloadTask) this.b;
                EpisodeItem item = (EpisodeItem) this.c;
                // The intent is bound to this package name. If no such app is installed,
                // d_2.external opens its store page instead.
                d_2.external(task.outer.context, "com.dv.adm", item.getLink());
                return;
            }
            case 12: {
                PlayerAdController.AdCompletionHandler owner = (PlayerAdController.AdCompletionHandler) this.b;
                goPro(owner.outer.context, (Dialog) this.c);
                return;
            }
            default: {
                MovieListAdapter.MovieViewHolder holder = (MovieListAdapter.MovieViewHolder) this.b;
                goPro(holder.outer.context, (Dialog) this.c);
                return;
            }
        }
    }

    /**
     * Go pro: the plans screen opens and the unlock dialog closes.
     */
    static void goPro(Context context, Dialog dialog) {
        // The plans screen is started from the owner's context rather than the dialog's, and the
        // dialog is closed afterwards.
        context.startActivity(new Intent(context, Payment.class));
        dialog.dismiss();
    }
}
