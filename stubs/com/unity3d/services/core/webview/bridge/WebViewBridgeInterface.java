// Stand-in for Unity Ads' internal com.unity3d.services.core.webview.bridge.WebViewBridgeInterface
// (not served by the registries here), which the program's merged callback class forwards web
// messages to. The stand-in shows no ad web view, so no message is ever handled.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;

public class WebViewBridgeInterface {

    public void onHandleInvocation(WebView webView, Object message, Uri sourceOrigin, boolean isMainFrame, Object replyProxy) throws JSONException {
    }
}
