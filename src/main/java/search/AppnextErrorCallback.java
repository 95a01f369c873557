package search;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

import app.ui.search.CastSessionHandler;

/** Appnext's rewarded video of a search result failed: the error is shown in a short toast. */
public final class AppnextErrorCallback implements OnAdError {

    public final CastSessionHandler.CastSessionListener listener;

    public AppnextErrorCallback(CastSessionHandler.CastSessionListener listener) {
        this.listener = listener;
    }

    @Override
    public void adError(String error) {
        Toast.makeText(listener.handler.context, "" + error, Toast.LENGTH_SHORT).show();
    }
}
