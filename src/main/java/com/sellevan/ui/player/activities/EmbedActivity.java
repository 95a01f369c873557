/*
 * Shows a web page in a WebView. onCreate reads the "link" extra from the launching intent and
 * loads it. Before that it enables cookies (third-party ones included), JavaScript, content access
 * and script-opened windows, and it sets the user agent from the injected settings.
 */
package com.sellevan.ui.player.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;

import androidx.appcompat.app.AppCompatActivity;

import com.solretix.core.m1_2;

import javax.inject.Inject;
import com.sellevan.R;

import ed.ActivityEmbedBinding;

import ne.SettingsManager;

import app.util.WindowUtils;

public class EmbedActivity extends AppCompatActivity {

    public ActivityEmbedBinding binding;

    /**
     * This must be injected by the time onCreate reaches the user-agent line, because that line
     * reads the settings from it.
     */
    @Inject
    public SettingsManager session;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        m1_2.v(this);
        super.onCreate(savedInstanceState);
        binding = (ActivityEmbedBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_embed);

        WindowUtils.configureWindow(this);
        WindowUtils.configureSystemBars(this, true, 0);
        String link = getIntent().getStringExtra("link");
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookies are set per WebView, so this needs the bound view and can only run
        // after setContentView has created the binding.
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUserAgentString(session.getSettings().getUserAgent());
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setAllowContentAccess(true);
        // The URL is loaded last, so the first request already carries the cookie, JavaScript and
        // user-agent settings made above.
        binding.webView.loadUrl(link);

    }
}
