package com.applovin.exoplayer2.a;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;

import app.data.MovieRequest;
import app.model.media.SeriesRequest;
import app.ui.mylist.MyListAdapter;
import app.ui.mylist.MySeriesListAdapter;
import io.reactivex.rxjava3.functions.Action;
import media.MediaItem2;

/**
 * Kind 9 is the episode screen's AdMob reward; kinds 7 and 8 are the list removals that the
 * delete dialog runs on the io scheduler.
 */
public final class m0_2 implements OnUserEarnedRewardListener, Action {
    public final int a;
    public final Object b;
    public final Object c;

    public m0_2(int kind, Object target, Object extra) {
        this.a = kind;
        this.b = target;
        this.c = extra;
    }

    /**
     * Kind 9: the reward unlocks the episode, which then streams, as the Appnext close callback
     * does for the same screen.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.b;
        MediaItem2 episode = (MediaItem2) this.c;
        activity.startStream(episode);
    }

    /**
     * Kind 7 removes a movie from the user's list, kind 8 a serie; both off the main thread.
     */
    @Override
    public final void run() {
        switch (this.a) {
            case 7: {
                MyListAdapter.ItemViewHolder holder = (MyListAdapter.ItemViewHolder) this.b;
                holder.parent.repository.removeMovie((MovieRequest) this.c);
                holder.parent.reload();
                return;
            }
            default: {
                MySeriesListAdapter.ItemViewHolder holder = (MySeriesListAdapter.ItemViewHolder) this.b;
                holder.parent.repository.removeSerie((SeriesRequest) this.c);
                return;
            }
        }
    }
}
