package ed;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.sellevan.R;

/** Binding for activity_embed: the web view an embedded stream plays in. */
public class ActivityEmbedBinding extends ViewDataBinding {

    public final WebView webView;

    private ActivityEmbedBinding(View root) {
        super(root);
        webView = root.findViewById(R.id.embed_web_view);
    }

    public static ActivityEmbedBinding bind(View root) {
        return new ActivityEmbedBinding(root);
    }
}
