package com.paypal.pyplcheckout.home.view.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sellevan.R;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;
import com.sellevan.ui.payment.Payment;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;
import com.sellevan.ui.streaming.StreamingetailsActivity;

import ads.AdGateObserver;
import ads.MovieListAdapter;
import app.ui.ContentAdapter;
import app.ui.MediaAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import model.Movie;

/**
 * Click callbacks chosen by kind: opening a title from a list (7, 8), the player's movie list
 * (12), the anime screen's go-pro link (2) and the stream screen's favourite (15; its details binder, a_2 19, sets
 * it on the binding field reportButton).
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
            case 2: {
                // Go pro: the plans screen opens and the unlock dialog closes.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.b;
                Dialog dialog = (Dialog) this.c;
                activity.startActivity(new Intent(activity, Payment.class));
                dialog.dismiss();
                return;
            }
            case 7: {
                MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) this.b;
                open(holder.adapter.context, MovieDetailsActivity.class, (Movie) this.c);
                return;
            }
            case 8: {
                ContentAdapter.ContentViewHolder holder = (ContentAdapter.ContentViewHolder) this.b;
                open(holder.outer.context, SerieDetailsActivity.class, (Movie) this.c);
                return;
            }
            case 12: {
                // The full record is fetched first; AdGateObserver then decides between playing,
                // the unlock dialog and a message.
                MovieListAdapter.MovieViewHolder holder = (MovieListAdapter.MovieViewHolder) this.b;
                Movie movie = (Movie) this.c;
                MovieListAdapter adapter = holder.outer;
                adapter.analytics.apiService.getMediaDetail(String.valueOf(movie.getId()), adapter.settings.getSettings().apiKey)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AdGateObserver(holder));
                return;
            }
            default: {
                // The stream joins the device's streaming favourites (my list), or leaves them when it is there already.
                StreamingetailsActivity activity = (StreamingetailsActivity) this.b;
                boolean favorite = activity.repository.streamingFavoritesDao.hasItem(Integer.parseInt(((Movie) this.c).getId()));
                if (favorite) {
                    activity.repository.streamingFavoritesDao.delete(activity.streamHistory);
                } else {
                    activity.repository.streamingFavoritesDao.insert(activity.streamHistory);
                }
                activity.binding.favoriteImage.setImageResource(favorite ? R.drawable.add_from_queue : R.drawable.ic_in_favorite);
                return;
            }
        }
    }

    static void open(Context context, Class<?> screen, Movie movie) {
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", movie);
        context.startActivity(intent);
    }
}
