package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Window;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.sellevan.R;
import com.sellevan.ui.payment.Payment;

import app.util.MessageHelper;
import core.AppContext;
import managers.AdSettings;

/**
 * The "watch ads to unlock" offer of a details screen, for a free item and a user without a
 * subscription: watching the rewarded ad (the AdMob rewarded unit of the settings) plays the item
 * once the reward is earned; "go pro" opens the plans screen; close only dismisses. No reward, no
 * play: without an ad to show, a notice says so and nothing plays.
 */
public final class WatchAdsUnlockDialog {

    private WatchAdsUnlockDialog() {
    }

    /** Shows the offer over activity and returns it; play runs after the reward. */
    public static Dialog show(Activity activity, String rewardUnitId, boolean cancelable, Runnable play) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.setCancelable(cancelable);
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
            dialog.dismiss();
            showRewardedAd(activity, rewardUnitId, play);
        });
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, Payment.class));
            dialog.dismiss();
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * An episode's or a panel stream's play, in the order of the first commit's movie gate (ItemClickHandler 10):
     * a subscriber plays; a free title plays, or with ads to unlock first offers the ad; a premium one is refused to
     * others.
     */
    public static void gate(Activity activity, AppContext settings, AdSettings account, Integer premium,
            Runnable play) {
        gate(activity, settings, account, premium, play, null);
    }

    /** As above; watch, when given, makes the offer's watch-ad button (a screen's own rewarded networks). */
    public static void gate(Activity activity, AppContext settings, AdSettings account, Integer premium,
            Runnable play, java.util.function.Function<Dialog, android.view.View.OnClickListener> watch) {
        boolean subscriber = account != null && android.support.v4.media.c_2.c(account) == 1;
        boolean locked = premium != null && premium == 1;
        int unlock = settings.getSettings().getWatchAdsToUnlock();
        if (subscriber || (!locked && unlock == 0)) {
            play.run();
        } else if (!locked && unlock == 1) {
            Dialog dialog = show(activity, settings.getSettings().getAdmobRewardId(), true, play);
            if (watch != null) {
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(watch.apply(dialog));
            }
        } else {
            MessageHelper.showPremiumRequired(activity);
        }
    }

    private static void showRewardedAd(Activity activity, String rewardUnitId, Runnable play) {
        Toast.makeText(activity, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
        RewardedAd.load(activity, rewardUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                ad.show(activity, reward -> play.run());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Toast.makeText(activity, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
