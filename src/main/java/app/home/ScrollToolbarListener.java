/*
 * Fades the home toolbar's background in as the scroll view moves down, reaching the full colour
 * from a scroll offset of 256 px onward.
 */
package app.home;

import android.graphics.Color;
import android.view.ViewTreeObserver;

public final class ScrollToolbarListener implements ViewTreeObserver.OnScrollChangedListener {

    public final HomeFragment fragment;

    public ScrollToolbarListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onScrollChanged() {
        HomeFragment fragment = this.fragment;
        int scrollY = fragment.binding.scrollView.getScrollY();
        int color = Color.parseColor("#E6070707");
        // Over the first 256 px of scrolling the scroll offset becomes the toolbar's alpha
        if (scrollY < 256) {
            // The mask keeps the RGB bits and ANDs scrollY into the alpha byte, so alpha is
            // scrollY & 0xE6. For example, 100 gives 0x64, 1 gives 0, and 255 gives 0xE6.
            color &= (scrollY << 24) | 16777215;
        }

        fragment.binding.toolbarLayout.toolbar.setBackgroundColor(color);
    }
}
