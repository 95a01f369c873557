package app.listeners;

import com.appnext.core.callbacks.OnAdClosed;

import app.media.AdSource;

/**
 * Appnext rewarded-video close callback of an episode row: once the video is closed, a rewarded
 * unlock offers the episode's streams for position, otherwise the episode plays directly; the list's
 * video then loads the next.
 */
public final class AdClosedListener implements OnAdClosed {
    public final StreamFragment.StreamCallbacks owner;
    public final boolean rewarded;
    public final AdSource item;
    public final int position;

    public AdClosedListener(StreamFragment.StreamCallbacks owner, boolean rewarded, AdSource item, int position) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAdClosed() {
        if (rewarded) {
            owner.onRewarded(item, position);
        } else {
            StreamFragment.startStream(owner.fragment, item);
        }
        owner.fragment.appnextAd.loadAd();
    }
}
