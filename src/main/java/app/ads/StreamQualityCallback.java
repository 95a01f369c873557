/*
 * Starts playback of one source once the cast helper has resolved its qualities: a single quality
 * streams at once, and several are offered in a dialog whose choice streams. The screen's context
 * and settings manager are reached through the outer screen that the ScreenCallbacks wraps. An
 * error, or a null or empty list, only shows a short toast.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevan.R;

import java.util.ArrayList;

import app.cast.CastHelper;
import app.media.AdSource;
import app.quality.QualityOption;
import app.util.ViewUtils;

/**
 * The qualities resolved for one of a title's sources in its stream options: several are offered
 * in a list, one streams at once.
 */
public final class StreamQualityCallback implements CastHelper.CastHelperCallbacks {

    public final StreamOptionsScreen.ScreenCallbacks screenCallbacks;
    public final StreamOptionsScreen.OptionsHandler handler;
    public final AdSource source;

    /**
     * Both helpers wrap the same screen, so ScreenCallbacks.outer is the screen passed here.
     */
    public StreamQualityCallback(StreamOptionsScreen screen, AdSource source) {
        this.screenCallbacks = new StreamOptionsScreen.ScreenCallbacks(screen);
        this.handler = new StreamOptionsScreen.OptionsHandler(screen);
        this.source = source;
    }

    @Override
    public void onError() {
        Toast.makeText(screenCallbacks.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        StreamOptionsScreen screen = screenCallbacks.outer;
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(screen.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // When only one quality is expected, the first entry streams and any further entries are
        // ignored.
        if (!multiple) {
            ViewUtils.streamMedia(screen.context, qualities.get(0).url, source, screen.settingsManager);
            return;
        }
        // Labels keep the order of qualities, so the dialog's which index maps straight back to
        // qualities.get(which).
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = qualities.get(i).label;
        }
        // The dialog is cancelable, and dismissing it without a choice streams nothing.
        new AlertDialog.Builder(screen.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setCancelable(true)
                .setItems(labels, (dialog, which) -> ViewUtils.streamMedia(screen.context, qualities.get(which).url,
                        source, screen.settingsManager))
                .show();
    }
}
