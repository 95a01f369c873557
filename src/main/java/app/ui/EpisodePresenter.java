package app.ui;

import android.content.Context;

import core.AppContext;
import managers.AdSettings;

/**
 * The presenter of a list of episodes and streams: the screen's context and settings that its
 * rows play with (see {@link AdPresenter}, which shows an interstitial before each item).
 */
public class EpisodePresenter extends RewardPresenter {

    public EpisodePresenter(Context context, AppContext appContext, AdSettings authManager) {
        super(context, appContext, authManager);
    }
}
