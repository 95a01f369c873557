/*
 * Runs a ten-second countdown that ticks each second while a dialog shows a web page, then closes
 * the dialog and plays the anime item. The manager's webViewLoaded flag makes the page load once
 * per countdown: the first tick sets up the web view, loads the page and raises the flag. onFinish
 * lowers the flag and cancels and clears the timer that ItemSelectObserver stored on the manager.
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

public final class WebViewCountdownTimer2 extends CountDownTimer {
    
    public final ItemSelectObserver parent;
    public final Dialog dialog;
    public final Movie movie;
    
    public WebViewCountdownTimer2(ItemSelectObserver obs, Dialog dialog, Movie movie)
    {
        super(10000, 1000);
        this.parent = obs;
        this.dialog = dialog;
        this.movie = movie;
    }
    
   @Override
   @SuppressLint("SetTextI18n")
   public void onTick(long millisUntilFinished) {
        if (!parent.owner.manager.webViewLoaded) {
           WebView webView =  (WebView)dialog.findViewById(R.id.webViewVideoBeforeAds);
           webView.setWebViewClient(new WebViewClient());
           WebSettings webSettings = webView.getSettings();
           webSettings.setSupportMultipleWindows(false); 
           webSettings.setJavaScriptCanOpenWindowsAutomatically(false); 
           // The URL from settings is used when it is present and non-empty; otherwise the page
           // under AppConfig.baseUrl is loaded.
           if (parent.owner.manager.settingsManager.getSettings().getWebViewUrl() != null && !parent.owner.manager.settingsManager.getSettings().getWebViewUrl().isEmpty()) {
               webView.loadUrl(parent.owner.manager.settingsManager.getSettings().getWebViewUrl());
           }
           else {
               webView.loadUrl(AppConfig.baseUrl+"webview");
           }
           parent.owner.manager.webViewLoaded = true;
        }
    }

    @Override
    public void onFinish() {
        
        dialog.dismiss();
        parent.owner.playAnime(movie);
        // Lowering the flag lets the next countdown load the page again.
        parent.owner.manager.webViewLoaded = false;
        if(parent.owner.manager.countDownTimer != null)
        {
           parent.owner.manager.countDownTimer.cancel(); 
           parent.owner.manager.countDownTimer = null;
        }
    }
    
}
