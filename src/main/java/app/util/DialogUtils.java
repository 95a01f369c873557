package app.util;

import android.content.Context;

/** The warning shown instead of playing when Wi-Fi only is on and the device is on mobile data. */
public final class DialogUtils {

    private DialogUtils() {
    }

    public static void showWifiWarning(Context context) {
        MessageHelper.showWifiWarning(context);
    }
}
