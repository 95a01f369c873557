package observers;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.sellevan.ui.moviedetails.MovieDetailsActivity;

import model.Movie;

/**
 * Fades in the movie screen's toolbar as the page scrolls, and shows the movie's title in it once
 * the poster has scrolled away (from 256 pixels on).
 */
public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final MovieDetailsActivity activity;
    public final Movie movie;

    public ScrollListener(MovieDetailsActivity activity, Movie movie) {
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public void onScrollChanged() {
        int color = Color.parseColor("#E6070707");
        int scrollY = activity.binding.scrollView.getScrollY();
        if (scrollY < 256) {
            // Below 256 the scroll offset is the toolbar's alpha.
            color = color & (scrollY << 24 | 0x00FFFFFF);
            activity.binding.toolbar.setTitle("");
        } else {
            activity.binding.toolbar.setTitle(movie.getTitle());
        }
        activity.binding.toolbar.setBackgroundColor(color);
    }
}
