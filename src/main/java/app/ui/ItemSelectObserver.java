/*
 * Decides what happens when an anime item arrives from an RxJava stream. The item can be reported
 * as having no sources, played at once, played after a timed web-view dialog, played after a
 * rewarded ad, or refused with a premium notice. Only onNext and onError do any work, and onError
 * shows an error message through MessageHelper. Shared state comes from owner.manager: context,
 * the ad, settings and auth managers, and the countdown timer. The dialog branch hands this
 * observer to WebViewCountdownTimer2, which plays the item when the countdown ends.
 */
package app.ui;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.sellevan.R;

import app.media.Episode;
import app.seasons.Season;
import model.Movie;
import content.SeasonGroup;
import app.util.MessageHelper;

import java.util.List;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class ItemSelectObserver implements Observer {
   
    public final RewardedAdManager.RewardAdListener owner;
    
    public ItemSelectObserver(RewardedAdManager.RewardAdListener owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void onError(@NotNull Throwable e) {
            MessageHelper.showError(owner.manager.context);
     }

    @Override
    public void onComplete() {
         
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
     
    }

    @Override
    public void onNext(@NotNull Object t) {
        Movie item = (Movie) t;
        // Only the episodes of the first season of the first group are checked, so the item must
        // have at least one group and one season.
        List<Episode> sources = ((Season) ((SeasonGroup)item.getGroups().get(0)).getSeasons().get(0)).getEpisodes();
        if(sources == null || ((Season) ((SeasonGroup)item.getGroups().get(0)).getSeasons().get(0)).getEpisodes().isEmpty())
         {
             MessageHelper.showNoSources(owner.manager.context);
         }
         else if (item.getPremium() == 1 && android.support.v4.media.c_2.c(owner.manager.authManager) == 1) {
              owner.manager.adManager.release();
              owner.playAnime(item);
         }
         else {
                  // The web-view setting is tested before any ad or premium rule. When it is 1,
                  // every item that reaches this branch goes through the dialog and timer.
                  final int val = owner.manager.settingsManager.getSettings().getWebViewAds();
                      if (val == 1) {
                           Dialog dialog = new Dialog(owner.manager.context);
                           WindowManager.LayoutParams win = android.support.v4.media.e_2.b(0,
                                   com.applovin.exoplayer2.a.p0_2.a(dialog, 1, R.layout.episode_webview, false));
                           androidx.appcompat.widget.d_2.j(dialog, win);
                           win.gravity = Gravity.BOTTOM;
                           win.width = ViewGroup.LayoutParams.MATCH_PARENT;
                           win.height = ViewGroup.LayoutParams.MATCH_PARENT;
                           // The timer is stored on the manager so that its onFinish can cancel
                           // and clear it.
                           owner.manager.countDownTimer = new WebViewCountdownTimer2(this, dialog, item).start();
                           dialog.show();
                           dialog.getWindow().setAttributes(win);
                       }
                      else if (owner.manager.settingsManager.getSettings().getAdsEnabled() == 1 && item.getPremium() != 1 && android.support.v4.media.c_2.c(owner.manager.authManager) == 0)
                     {
                           RewardedAdManager.RewardAdListener.showAd(item, owner, "anime");
                     }
                    else if (owner.manager.settingsManager.getSettings().getAdsEnabled() == 0 && item.getPremium() == 0)
                     {
                            owner.playAnime(item);
                      }
                      else if (android.support.v4.media.c_2.c(owner.manager.authManager) == 1 && item.getPremium() == 0) {
                           owner.playAnime(item);
                      } 
                      else {
                           // Example: premium 1, auth check 0, web-view 0. The direct-play branch
                           // fails on the auth check. The ad branch fails because the item is
                           // premium. The two free branches fail because premium is not 0 and auth
                           // is not 1. The premium notice is shown.
                           MessageHelper.showPremiumRequired(owner.manager.context);
                      }
         }
    }  
}
