/*
 * Shows each ad error message as a short toast, using the context of the presenter reached through
 * the held server callback.
 */
package app.ui;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener implements OnAdError {
    public final ServerAdapter.ServerCallback holder;

    public AdErrorListener(ServerAdapter.ServerCallback serverCallback) {
        this.holder = serverCallback;
    }

    @Override
    public final void adError(String str) {
        // Prefixing with an empty string turns a null message into the text "null" rather than
        // passing null to the toast.
        Toast.makeText(this.holder.presenter.context, "" + str, Toast.LENGTH_SHORT).show();
    }
}
