package app.util;

import android.content.Context;

/** The Wi-Fi only warning and the premium-only notice, as the movie and episode screens call them. */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static void showWifiWarning(Context context) {
        MessageHelper.showWifiWarning(context);
    }

    /** The notice that the item is for premium members only. */
    public static void showPremiumOnly(Context context) {
        MessageHelper.showPremiumOnly(context);
    }
}
