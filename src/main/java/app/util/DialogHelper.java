package app.util;

import android.content.Context;

/** The Wi-Fi only warning, as the movie screen calls it. */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static void showWifiWarning(Context context) {
        MessageHelper.showWifiWarning(context);
    }
}
