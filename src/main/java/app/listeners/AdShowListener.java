package app.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.media.AdSource;

/**
 * AdMob reward callback of an episode row: once the user earned the reward, a rewarded unlock
 * offers the episode's streams for position, otherwise the episode plays directly.
 */
public final class AdShowListener implements OnUserEarnedRewardListener {
    public final StreamFragment.StreamCallbacks owner;
    public final boolean rewarded;
    public final AdSource item;
    public final int position;

    public AdShowListener(StreamFragment.StreamCallbacks owner, boolean rewarded, AdSource item, int position) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        if (rewarded) {
            owner.onRewarded(item, position);
        } else {
            StreamFragment.startStream(owner.fragment, item);
        }
    }
}
