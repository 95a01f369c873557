/*
 * Ten-second countdown for a dialog whose web view shows a page before a movie plays. The first
 * tick loads the page once, guarded by a flag on the details fragment. On finish, it dismisses the
 * dialog, plays the movie, resets the flag and cancels and clears the fragment's stored timer.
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

public final class WebViewCountdownTimer extends CountDownTimer {
    public final MovieLinkSubscriber parent;
    public final Dialog dialog;
    public final Movie info;

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        int type = DetailsFragment.ItemCallbacks.TYPE;
        this.parent.holder.playMovie(this.info);
        // Resetting the flag lets the next countdown load the page again.
        this.parent.holder.owner.webViewLoaded = false;
        CountDownTimer countDownTimer = this.parent.holder.owner.countDownTimer;
        // Cancels and clears the timer reference held on the fragment, so later code sees no
        // running countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.parent.holder.owner.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onTick(long j) {
        // Load the web view only once per countdown
        if (!this.parent.holder.owner.webViewLoaded) {
            WebView webView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured URL falls back to the base URL followed by webview.
            if (this.parent.holder.owner.settingsManager.getSettings().getWebViewUrl() == null || this.parent.holder.owner.settingsManager.getSettings().getWebViewUrl().isEmpty()) {
                webView.loadUrl(AppConfig.baseUrl + "webview");
            } else {
                webView.loadUrl(this.parent.holder.owner.settingsManager.getSettings().getWebViewUrl());
            }
            // Set after loading, so the remaining ticks of this countdown skip the load.
            this.parent.holder.owner.webViewLoaded = true;
        }
    }

    public WebViewCountdownTimer(MovieLinkSubscriber movieLinkSubscriber, Dialog dialog, Movie movie) {
        // 10000 ms in total with ticks every 1000 ms, so onFinish runs about ten seconds after
        // start.
        super(10000, 1000);
        this.parent = movieLinkSubscriber;
        this.dialog = dialog;
        this.info = movie;
    }
}
