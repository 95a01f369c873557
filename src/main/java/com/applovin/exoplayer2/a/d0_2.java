package com.applovin.exoplayer2.a;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.media.AnimeDetails;
import app.player.stream.ListFragment;

/**
 * Kind 8: the AdMob reward for the anime list's watch-to-unlock dialog. The anime the dialog was
 * opened for is handed back to its holder once the reward is earned, as the other networks'
 * reward listeners do.
 */
public final class d0_2 implements OnUserEarnedRewardListener {
    public final int a;
    public final Object b;
    public final Object c;

    public d0_2(int kind, Object target, Object extra) {
        this.a = kind;
        this.b = target;
        this.c = extra;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ListFragment.ActivityTagHolderAlt holder = (ListFragment.ActivityTagHolderAlt) this.b;
        AnimeDetails animeDetails = (AnimeDetails) this.c;
        holder.onRewarded(animeDetails);
    }
}
