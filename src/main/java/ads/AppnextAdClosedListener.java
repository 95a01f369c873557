/*
 * Waits for an Appnext ad to close, then plays the episode through the row holder, passing the
 * episode data, episode index and context captured when the listener was created.
 */
package ads;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;

import app.media.AdSource;

public final class AppnextAdClosedListener implements OnAdClosed {
    public final EpisodeAdapter.EpisodeHolder holder;
    public final AdSource data;
    public final int episodesIndex;
    public final Context context;

    public AppnextAdClosedListener(int episodesIndex, Context context, AdSource data, EpisodeAdapter.EpisodeHolder holder) {
        this.holder = holder;
        this.data = data;
        this.episodesIndex = episodesIndex;
        this.context = context;
    }

    @Override
    public void onAdClosed() {
        this.holder.playEpisode(this.data, this.episodesIndex, this.context);
    }
}
