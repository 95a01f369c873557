/*
 * Tints the details toolbar as the scroll view moves: near the top the background alpha follows
 * the scroll offset and the title is hidden, and from a scroll of 256 on the title shows over the
 * full colour.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.sellevan.ui.animes.AnimeDetailsActivity;

import model.Movie;

public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final AnimeDetailsActivity activity;
    public final Movie animeData;

    public ToolbarScrollListener(AnimeDetailsActivity activity, Movie animeData) {
        this.activity = activity;
        this.animeData = animeData;
    }

    @Override
    public void onScrollChanged() {
        int startColor = Color.parseColor("#E6070707");
        int scrollY = activity.binding.scrollView.getScrollY();
        if (scrollY < 256) {
            // Masks the colour's alpha byte 0xE6 with scrollY while keeping RGB; at 0 the bar is
            // transparent, and at 100 (0x64) the alpha is 0xE6 & 0x64 = 0x64.
            startColor = startColor & (scrollY << 24 | 0x00FFFFFF);
            activity.binding.toolbarTitle.setText("");
            activity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            activity.binding.toolbarTitle.setText(animeData.getTitle());
            activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        activity.binding.toolbar.setBackgroundColor(startColor);
    }
}
