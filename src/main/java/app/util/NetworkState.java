package app.util;

import android.content.Context;

/** Whether the device is on mobile data, for the "wifi_check" preference. */
public final class NetworkState {

    private NetworkState() {
    }

    public static boolean isOnMobileData(Context context) {
        return NetworkUtils.isMobileConnection(context);
    }
}
