package com.appodeal.ads.adapters.mytarget.native_ad;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.sellevan.ui.seriedetails.SerieDetailsActivity;

import app.media.AnimeDetails;
import model.Movie;

/**
 * The program's merged reward callbacks of AdMob rewarded ads, by kind. Kind 4: a serie's
 * episode unlocked by the ad (target the details screen, a the episode, b the serie) plays.
 */
public final class c_2 implements OnUserEarnedRewardListener {

    public final int kind;
    public final Object target;
    public final Object a;
    public final Object b;

    public c_2(int kind, Object target, Object a, Object b) {
        this.kind = kind;
        this.target = target;
        this.a = a;
        this.b = b;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (kind) {
            case 4:
                ((SerieDetailsActivity) target).playEpisode((AnimeDetails) a, (Movie) b);
                return;
            default:
                throw new IllegalStateException("reward callback kind " + kind + " is not written");
        }
    }
}
