package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.sellevan.R;
import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;

import media.MediaItem2;

/**
 * The "watch an ad" button of the episode screen's watch-to-unlock dialog: the dialog closes, the
 * screen's rewarded ad (loaded now when none is ready) is shown, and once its reward is earned the
 * episode plays. type is the kind of title the episode belongs to ("serie").
 */
public final class UnlockClickListener implements View.OnClickListener {
    public final EpisodeDetailsActivity activity;
    public final MediaItem2 item;
    public final String type;
    public final Dialog dialog;
    public final int kind;

    public UnlockClickListener(EpisodeDetailsActivity activity, MediaItem2 item, String type, Dialog dialog, int kind) {
        this.activity = activity;
        this.item = item;
        this.type = type;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
        if (activity.rewardedAd != null) {
            show();
            return;
        }
        RewardedAd.load(activity, activity.settingsManager.getSettings().getAdmobRewardId(), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        activity.rewardedAd = ad;
                        show();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /** Shows the loaded ad once; its reward starts the episode. */
    private void show() {
        RewardedAd ad = activity.rewardedAd;
        activity.rewardedAd = null;
        ad.show(activity, reward -> activity.startStream(item));
    }
}
