package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** What kind of network the device is on, for the "wifi_check" preference. */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** True when the active network is mobile data. */
    public static boolean isMobileConnection(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected()
                && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** True when the active network is a VPN. */
    public static boolean isVpnConnection(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_VPN;
    }

    public static boolean isMobileNetwork(Context context) {
        return isMobileConnection(context);
    }
}
