package com.solretix.core;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import dagger.android.AndroidInjection;

/**
 * Static helpers the shrinker merged into one class, under the names the code calls: D() tells the
 * ad states whether ads play on the movie's own player, E(context) is the image loader of a context,
 * v(activity) injects an activity before its onCreate.
 */
public final class m1_2 {

    private m1_2() {
    }

    /** Ads play on the movie's own player: one player at a time, no second player is made. */
    public static boolean D() {
        return true;
    }

    public static RequestManager E(Context context) {
        return Glide.with(context);
    }

    public static void v(Activity activity) {
        AndroidInjection.inject(activity);
    }
}
