package app.details;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.sellevan.R;

import ads.EpisodeAdapter;
import app.media.Episode;

/**
 * The program's click listeners that carry three arguments, merged under this name and built as
 * new MultiArgClickListener(caseId, owner, item, dialog).
 * Case 5: "watch an ad to play" in the unlock dialog of an episode row; the dialog closes, the
 * rewarded ad runs, and the episode plays once the reward is earned.
 */
public final class MultiArgClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object owner;
    public final Object item;
    public final Object dialog;

    public MultiArgClickListener(int caseId, Object owner, Object item, Object dialog) {
        this.caseId = caseId;
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            case 5: {
                EpisodeAdapter.ItemViewHolder holder = (EpisodeAdapter.ItemViewHolder) owner;
                Episode episode = (Episode) item;
                ((Dialog) dialog).dismiss();
                EpisodeAdapter adapter = holder.this$0;
                RewardedAd.load(adapter.context, adapter.settingsManager.getSettings().getAdmobRewardId(),
                        new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                            @Override
                            public void onAdLoaded(RewardedAd ad) {
                                ad.show((Activity) adapter.context, reward -> holder.playEpisode(episode));
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError error) {
                                Toast.makeText(adapter.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
                            }
                        });
                return;
            }
            default:
                throw new IllegalStateException("MultiArgClickListener case " + caseId);
        }
    }
}
