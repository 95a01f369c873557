/*
 * Reports an Appnext ad error by showing the SDK's message as a short toast on the episode details
 * activity.
 */
package app.ads;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.sellevan.ui.seriedetails.EpisodeDetailsActivity;

public final class AppnextErrorListener implements OnAdError {
    public final EpisodeDetailsActivity activity;

    public AppnextErrorListener(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adError(String s) {
        int i = EpisodeDetailsActivity.state;
        activity.getClass();
        // String concatenation turns a null message into the text null instead of throwing.
        Toast.makeText(this.activity, "" + s, Toast.LENGTH_SHORT).show();
    }
}
