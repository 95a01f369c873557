package com.google.android.material.snackbar;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.casts.CastDetailsActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;

import app.downloads.DownloadsAdapter;
import app.ui.CasterListAdapter;
import app.util.MessageHelper;
import app.ui.TopTenAdapter;
import credits.CastModel;
import model.Movie;

/**
 * Click callbacks chosen by kind: a cast member's card in the casters list (5) opens that
 * member's screen; the movie details' download button (7) lists the movie's download links.
 */
public final class a_2 implements View.OnClickListener {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int kind, Object target, Object extra) {
        this.a = kind;
        this.b = target;
        this.c = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 5: {
                CasterListAdapter.CasterViewHolder holder = (CasterListAdapter.CasterViewHolder) this.b;
                Context context = holder.itemView.getContext();
                Intent intent = new Intent(context, CastDetailsActivity.class);
                intent.putExtra("cast", (CastModel) this.c);
                context.startActivity(intent);
                return;
            }
            case 6: {
                // An anime row of the top ten opens the anime's details screen.
                TopTenAdapter.TopTenViewHolder holder = (TopTenAdapter.TopTenViewHolder) this.b;
                Context context = holder.owner.context;
                Intent intent = new Intent(context, AnimeDetailsActivity.class);
                intent.putExtra("movie", (Movie) this.c);
                context.startActivity(intent);
                return;
            }
            case 7: {
                // The movie details' download button: downloads disabled in the settings show a
                // message, a premium movie needs a subscription, otherwise the movie's links are
                // listed and a tapped link is downloaded (DownloadsAdapter's rows).
                MovieDetailsActivity activity = (MovieDetailsActivity) this.b;
                Movie movie = (Movie) this.c;
                if (activity.settingsManager.getSettings().getEnableDownload() != 1) {
                    MessageHelper.showToast(activity, activity.getString(R.string.download_disabled));
                } else if (movie.getPremium() != null && movie.getPremium() == 1
                        && android.support.v4.media.c_2.c(activity.authManager) != 1) {
                    MessageHelper.showPremiumOnly(activity);
                } else {
                    DownloadsAdapter adapter = new DownloadsAdapter(activity, movie, activity.appContext);
                    adapter.setItems(movie.getVideos());
                    RecyclerView list = new RecyclerView(activity);
                    list.setLayoutManager(new LinearLayoutManager(activity));
                    list.setAdapter(adapter);
                    new AlertDialog.Builder(activity).setTitle(R.string.select_qualities).setView(list).show();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown click kind " + this.a);
        }
    }
}
