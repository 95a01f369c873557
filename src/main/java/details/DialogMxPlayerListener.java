package details;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sellevan.R;
import com.sellevan.ui.moviedetails.MovieDetailsActivity;

import app.util.AppConfig;
import model.Movie;

/**
 * The ten-second countdown of a movie's details screen before the movie plays (the "web view"
 * setting): the first tick loads the configured page into the dialog's web view, and when the
 * time runs out the dialog closes and the movie plays.
 */
public final class DialogMxPlayerListener extends CountDownTimer {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Movie movie;

    public DialogMxPlayerListener(MovieDetailsActivity activity, Dialog dialog, Movie movie) {
        // 10000 ms in total with 1000 ms ticks.
        super(10000, 1000);
        this.activity = activity;
        this.dialog = dialog;
        this.movie = movie;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The page is loaded once per countdown.
        if (activity.webViewLoaded) {
            return;
        }
        WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        // A null or empty URL setting falls back to baseUrl + "webview".
        String url = activity.settingsManager.getSettings().getWebViewUrl();
        webView.loadUrl(url == null || url.isEmpty() ? AppConfig.baseUrl + "webview" : url);
        activity.webViewLoaded = true;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        activity.loadStream(movie);
        // Reset so that the next countdown loads the page again and is created afresh.
        activity.webViewLoaded = false;
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }
    }
}
