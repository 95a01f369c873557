/*
 * Opens a title screen or the comments dialog on a click, picked by the kind given at construction
 * along with a target (a view holder or the movie screen) and the movie. The shared open helper
 * starts the chosen screen with the movie under the "movie" extra.
 */
package com.paypal.pyplcheckout.billingagreements.view.customview;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;

import app.ui.ContentAdapter;
import app.ui.MovieListAdapter2;
import model.Movie;

/**
 * Click callbacks chosen by kind: a movie in the contents list (4) opens its details screen, an
 * anime in the movie list (5) opens the anime screen, the movie screen's comments button (7) opens its comments.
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
        // Only kinds 4, 5 and 7 are handled. Any other kind throws, so a listener built with a
        // wrong kind fails on its first click instead of doing nothing.
        switch (this.a) {
            case 4: {
                ContentAdapter.ContentViewHolder holder = (ContentAdapter.ContentViewHolder) this.b;
                // Kind 4 gets its context through the holder's outer field, while kind 5 uses
                // holder.adapter, because the two holder types name their adapter field
                // differently.
                open(holder.outer.context, MovieDetailsActivity.class, (Movie) this.c);
                return;
            }
            case 5: {
                MovieListAdapter2.MovieViewHolder holder = (MovieListAdapter2.MovieViewHolder) this.b;
                open(holder.adapter.context, AnimeDetailsActivity.class, (Movie) this.c);
                return;
            }
            case 7: {
                ((MovieDetailsActivity) this.b).showCommentsDialog((Movie) this.c);
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown click kind " + this.a);
        }
    }

    static void open(Context context, Class<?> screen, Movie movie) {
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", movie);
        context.startActivity(intent);
    }
}
