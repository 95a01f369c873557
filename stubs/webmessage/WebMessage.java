// Stands in for AndroidX WebKit's WebMessageCompat (androidx.webkit; not on this build's class path)
// under the name the program's merged callback class uses: one message posted by a page's script.
package webmessage;

public class WebMessage {

    private final String data;

    public WebMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
