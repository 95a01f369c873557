// Stands in for AndroidX WebKit's JavaScriptReplyProxy (androidx.webkit; not on this build's class
// path) under the name the program's merged callback class uses: the way back to the page's script
// that posted a message.
package webmessage;

public abstract class ReplyProxy {

    public abstract void postMessage(String message);
}
