package androidx.fragment.app;

import settings.SettingsResponse;

/** The program's helper merged under this name: which ad network the settings choose. */
public final class o_2 {

    private o_2() {
    }

    /** True when network is the ad network the server settings name. */
    public static boolean s(Object settings, String network) {
        SettingsResponse response = g0_2.settingsOf(settings);
        return response != null && network.equals(response.getAdNetwork());
    }
}
