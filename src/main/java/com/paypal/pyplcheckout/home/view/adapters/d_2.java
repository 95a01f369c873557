/*
 * Handles clicks that open anime or movie details from list rows, hand a download link to an
 * external download manager, or leave the episode screen for the plans screen. The action is
 * picked by the kind given with its target and extra. The static external helper is shared with
 * c_2, which passes a different manager's package, and goPro comes from c_2.
 */
package com.paypal.pyplcheckout.home.view.adapters;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;

import app.downloads.DownloadsAdapter;
import app.ui.MediaAdapter;
import app.ui.MovieListAdapter2;
import episodes.EpisodeItem;
import model.Movie;

/**
 * Click callbacks chosen by kind: opening a title from a list (8, 9), the 1DM row of the download
 * chooser (11) and the episode screen's go-pro link (17).
 */
public final class d_2 implements View.OnClickListener {
    public final int a;
    public final Object b;
    public final Object c;

    public d_2(int kind, Object target, Object extra) {
        this.a = kind;
        this.b = target;
        this.c = extra;
    }

    @Override
    public final void onClick(View view) {
        // Every kind other than 8, 9 and 11 goes to the default branch. That branch expects an
        // EpisodeDetailsActivity, which also serves as the context for goPro.
        switch (this.a) {
            case 8: {
                MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) this.b;
                a_2.open(holder.adapter.context, AnimeDetailsActivity.class, (Movie) this.c);
                return;
            }
            case 9: {
                MovieListAdapter2.MovieViewHolder holder = (MovieListAdapter2.MovieViewHolder) this.b;
                a_2.open(holder.adapter.context, MovieDetailsActivity.class, (Movie) this.c);
                return;
            }
            case 11: {
                DownloadsAdapter.DownloadTask task = (DownloadsAdapter.DownloadTask) this.b;
                EpisodeItem item = (EpisodeItem) this.c;
                external(task.outer.context, "idm.internet.download.manager", item.getLink());
                return;
            }
            default: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.b;
                c_2.goPro(activity, (Dialog) this.c);
                return;
            }
        }
    }

    /**
     * Hands the link to the named download manager app; when it is not installed, its store page
     * opens instead.
     */
    static void external(Context context, String packageName, String link) {
        // setPackage limits resolution to that one app, so when it is absent startActivity throws
        // ActivityNotFoundException instead of showing a chooser.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setPackage(packageName);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        }
    }
}
