/*
 * Counts down ten seconds while a dialog shows a web page, then closes the dialog and plays the
 * episode. The page is loaded on a tick only while the manager's shared webViewLoaded flag is
 * false, and setting the flag stops later ticks from loading it again. onFinish clears that flag
 * and the manager's adTimer reference, so the next countdown starts from a clean state.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sellevan.R;

import model.Movie;
import app.util.AppConfig;

public final class AdWebViewCountDownTimer extends CountDownTimer {
    public final Dialog dialog;
    public final EpisodeSourceObserver owner;
    public final Movie showItem;

    public AdWebViewCountDownTimer(EpisodeSourceObserver episodeSourceObserver, Dialog dialog2, Movie movie) {
        // Runs ten seconds in total and ticks once a second.
        super(10000, 1000);
        this.owner = episodeSourceObserver;
        this.dialog = dialog2;
        this.showItem = movie;
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long j) {
        EpisodeSourceObserver episodeSourceObserver = this.owner;
        // The flag lives on the rewarded-ad manager, so it is shared by every timer reached
        // through the same listener.
        if (!episodeSourceObserver.holder.manager.webViewLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured ad URL falls back to the base URL plus "webview". Any
            // other value is loaded exactly as configured.
            if (episodeSourceObserver.holder.manager.settingsManager.getSettings().getWebviewAdsUrl() == null || episodeSourceObserver.holder.manager.settingsManager.getSettings().getWebviewAdsUrl().isEmpty()) {
                webView.loadUrl(AppConfig.BASE_URL + "webview");
            } else {
                webView.loadUrl(episodeSourceObserver.holder.manager.settingsManager.getSettings().getWebviewAdsUrl());
            }
            episodeSourceObserver.holder.manager.webViewLoaded = true;
        }
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        EpisodeSourceObserver episodeSourceObserver = this.owner;
        // Playback starts only here, so the episode never plays before the full ten seconds have
        // run.
        episodeSourceObserver.holder.playEpisode(this.showItem);
        RewardedAdManager.RewardAdListener rewardAdListener = episodeSourceObserver.holder;
        // Reset so that the next countdown loads the page again.
        rewardAdListener.manager.webViewLoaded = false;
        CountDownTimer countDownTimer = rewardAdListener.manager.adTimer;
        // The reference may already be null. Cancelling a timer that has already finished does
        // nothing, and clearing the field leaves room for the next timer to be stored.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            episodeSourceObserver.holder.manager.adTimer = null;
        }
    }
}
