package app.ui;

import app.cast.CastHelper;

/**
 * What a details row's quality callback hands to the player dialogs it opens: the ad listener of
 * the row (adListener), which plays, casts and keeps the screen's context and settings, and the
 * row's callbacks (holder).
 */
public abstract class DetailsHost2 implements CastHelper.CastHelperCallbacks {

    public final RewardedAdManager.RewardAdListener adListener;
    public final Object holder;

    protected DetailsHost2(RewardedAdManager.RewardAdListener adListener) {
        this.adListener = adListener;
        this.holder = adListener;
    }
}
