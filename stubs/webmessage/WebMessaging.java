// Stands in for AndroidX WebKit's WebViewCompat (androidx.webkit; not on this build's class path)
// under the name the program's merged callback class uses: only its listener of messages that a
// page's script posts.
package webmessage;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;

public final class WebMessaging {

    private WebMessaging() {
    }

    /** Receives a message posted by the script of a page shown in webView. */
    public interface MessageListener {
        void onPostMessage(WebView webView, WebMessage message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy) throws JSONException;
    }
}
