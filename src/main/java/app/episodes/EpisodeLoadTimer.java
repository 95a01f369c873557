/*
 * Shows a ten-second countdown before an episode plays. Each tick checks the adapter's shared
 * webViewLoaded flag, so the web page loads only on the first tick. onFinish dismisses the dialog
 * and plays the episode through the holder. It then clears the flag, and cancels and drops the
 * adapter's countDownTimer.
 */
package app.episodes;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sellevan.R;

import ads.EpisodeAdapter;
import app.media.Episode;
import app.util.AppConfig;

/**
 * A ten-second countdown shown before an episode plays. The first tick loads the settings' web
 * page into the dialog, and the episode plays when the time runs out.
 */
public final class EpisodeLoadTimer extends CountDownTimer {
    public final EpisodeAdapter.ItemViewHolder holder;
    public final Dialog dialog;
    public final Episode episode;

    public EpisodeLoadTimer(EpisodeAdapter.ItemViewHolder holder, Dialog dialog, Episode episode) {
        // Ten seconds in one-second steps, so onTick runs about ten times before onFinish.
        super(10000, 1000);
        this.holder = holder;
        this.dialog = dialog;
        this.episode = episode;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        EpisodeAdapter adapter = holder.this$0;
        // The page is loaded once per countdown.
        if (!adapter.webViewLoaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            String url = adapter.settingsManager.getSettings().getWebViewUrl();
            // A null or empty configured URL falls back to AppConfig.baseUrl followed by
            // "webview".
            webView.loadUrl(url == null || url.isEmpty() ? AppConfig.baseUrl + "webview" : url);
            adapter.webViewLoaded = true;
        }
    }

    @Override
    public final void onFinish() {
        EpisodeAdapter adapter = holder.this$0;
        dialog.dismiss();
        holder.playEpisode(episode);
        // Clearing the flag lets the next countdown load the page again, and nulling the adapter's
        // timer leaves no stale one behind.
        adapter.webViewLoaded = false;
        if (adapter.countDownTimer != null) {
            adapter.countDownTimer.cancel();
            adapter.countDownTimer = null;
        }
    }
}
