package util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * The entry animation of list rows. A row bound before the user scrolled gets its position, so
 * the first rows come in one after another; a row bound later (position -1) animates at once.
 */
public final class ItemAnimations {

    /** Delay between the entries of consecutive rows, in milliseconds. */
    private static final long STEP_MILLIS = 50L;

    private ItemAnimations() {
    }

    public static void animate(View view, int position, int animationResId) {
        // 0 names no animation (the home's casters dialog hands 0).
        if (animationResId == 0) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animationResId);
        animation.setStartOffset(position < 0 ? 0L : position * STEP_MILLIS);
        view.startAnimation(animation);
    }
}
