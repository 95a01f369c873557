/*
 * Ten-second countdown for a dialog shown before a media item opens, ticking once a second. The
 * first tick loads a page into the dialog's web view and sets the presenter's webViewLoaded flag,
 * so later ticks skip loading. When time runs out, the timer dismisses the dialog, reports the
 * reward completed for the item and index, clears the flag, and cancels and drops the presenter's
 * stored timer.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sellevan.R;

import media.MediaItem2;
import app.util.AppConfig;

public final class VideoAdCountdownTimer extends CountDownTimer {
    public final RewardPresenter.MovieCallbacks holder;
    public final Dialog dialog;
    public final MediaItem2 movie;
    public final int index;

    public VideoAdCountdownTimer(RewardPresenter.MovieCallbacks holder,Dialog dialog,MediaItem2 movie,int index){
        // A 10000 ms span with 1000 ms steps gives about ten onTick calls before onFinish.
        super(10000, 1000);
        this.holder = holder;
        this.dialog = dialog;
        this.movie = movie;
        this.index = index;

    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long l) {
        // The flag lives on the presenter, so if another timer already set it, this one loads
        // nothing.
        if (!this.holder.presenter.webViewLoaded) {
            WebView webViewGo = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webViewGo.getSettings().setJavaScriptEnabled(true);
            webViewGo.setWebViewClient(new WebViewClient());
            final WebSettings webSettings2 = webViewGo.getSettings();
            webSettings2.setSupportMultipleWindows(false);
            webSettings2.setJavaScriptCanOpenWindowsAutomatically(false);
            // The preference URL is used when it is non-empty; a null or empty value falls back to
            // AppConfig.baseUrl followed by "webview".
            if (this.holder.presenter.prefs.get().getWebViewUrl() != null && !this.holder.presenter.prefs.get().getWebViewUrl().isEmpty()) {
                webViewGo.loadUrl(holder.presenter.prefs.get().getWebViewUrl());
            } else {
                webViewGo.loadUrl(AppConfig.baseUrl + "webview");
            }
            this.holder.presenter.webViewLoaded = true;
        }
    }


    @Override
    public void onFinish() {
        dialog.dismiss();
        holder.onRewardCompleted(this.movie,this.index);
        // Reset so the next countdown loads the page again.
        holder.presenter.webViewLoaded = false;
        // Cancels whatever timer the presenter stores, which may be this one, and drops the
        // reference.
        if (holder.presenter.countDownTimer != null) {
            holder.presenter.countDownTimer.cancel();
            this.holder.presenter.countDownTimer = null;
        }
    }
}
