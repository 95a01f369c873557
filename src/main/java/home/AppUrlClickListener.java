package home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sellevan.R;

import app.home.Constants;

/**
 * The website link of the home menu's about dialog (kind 2): opens the site the server's settings
 * name, or the app's own site when they name none.
 */
public final class AppUrlClickListener implements View.OnClickListener {

    public final Constants host;
    public final int kind;

    public AppUrlClickListener(Constants host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String url = host.settings.get().getExternalUrl();
        if (url == null || url.trim().isEmpty()) {
            url = host.getString(R.string.yobex);
        }
        host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
