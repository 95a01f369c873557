package com.applovin.exoplayer2.a;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.ui.search.CastSessionHandler;
import model.Movie;

/**
 * Kind 6: the AdMob reward before playing a chosen quality. The action string ("0", "1" or "2")
 * picks the holder's action, as the AppLovin reward listener of the same screen does; any other
 * value runs nothing.
 */
public final class z_2 implements OnUserEarnedRewardListener {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public z_2(int kind, Object target, Object action, Object item) {
        this.a = kind;
        this.b = target;
        this.c = action;
        this.d = item;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        CastSessionHandler.CastSessionListener holder = (CastSessionHandler.CastSessionListener) this.b;
        String action = (String) this.c;
        Movie item = (Movie) this.d;
        if ("0".equals(action)) {
            holder.runPrimaryAction(item);
        } else if ("1".equals(action)) {
            holder.runSecondaryAction(item);
        } else if ("2".equals(action)) {
            holder.runTertiaryAction(item);
        }
    }
}
