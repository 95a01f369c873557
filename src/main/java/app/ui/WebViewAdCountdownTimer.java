/*
 * Ten-second countdown, ticking each second, for the web-view dialog shown before a media item
 * plays. On its first tick, it loads the configured page into the dialog's web view and marks
 * webViewLoaded on the presenter, so later ticks skip loading. When time runs out, it dismisses
 * the dialog, opens the player for the item, clears the flag, and cancels and drops the
 * presenter's stored timer.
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

public final class WebViewAdCountdownTimer extends CountDownTimer {
    public final AdPresenter.AdPresenterTask holder;
    public final Dialog dialog;
    public final MediaItem2 movie;

    public WebViewAdCountdownTimer(AdPresenter.AdPresenterTask holder, Dialog dialog, MediaItem2 movie){
        // 10000 ms total with 1000 ms between ticks, so the player opens about ten seconds after
        // start.
        super(10000, 1000);
        this.holder = holder;
        this.dialog = dialog;
        this.movie = movie;
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long l) {
        // The presenter's shared flag, not a per-timer field, decides whether the page still needs
        // loading.
        if (!this.holder.presenter.webViewLoaded) {
            WebView webViewGo = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webViewGo.getSettings().setJavaScriptEnabled(true);
            webViewGo.setWebViewClient(new WebViewClient());
            final WebSettings webSettings2 = webViewGo.getSettings();
            webSettings2.setSupportMultipleWindows(false);
            webSettings2.setJavaScriptCanOpenWindowsAutomatically(false);
            // A non-empty preference URL wins; null or empty falls back to AppConfig.baseUrl
            // followed by "webview".
            if (this.holder.presenter.prefs.get().getWebViewUrl() != null && !this.holder.presenter
                    .prefs.get().getWebViewUrl().isEmpty()) {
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
            // The player opens only after the full countdown, and the dialog is dismissed first.
            holder.openPlayer(movie);
            holder.presenter.webViewLoaded = false;
            // Clears the presenter's timer reference so a later countdown starts fresh.
            if (holder.presenter.countDownTimer != null) {
                holder.presenter.countDownTimer.cancel();
                holder.presenter.countDownTimer = null;
            }
    }
}
