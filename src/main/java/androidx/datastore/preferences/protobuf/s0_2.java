package androidx.datastore.preferences.protobuf;

import android.os.Bundle;

import androidx.fragment.app.g0_2;

import settings.SettingsResponse;

/**
 * The program's helpers merged under this name: the link resolver key the cast helper is given,
 * and the user agent header that goes with a link handed to another player.
 */
public final class s0_2 {

    private s0_2() {
    }

    /** The settings' link resolver key, for the static key of the cast helper given. */
    public static String f(Object settings, Object castHelper) {
        SettingsResponse response = g0_2.settingsOf(settings);
        return response == null ? null : response.getResolverToken();
    }

    /**
     * Puts the user agent under name in the header bundle: the agent itself when a string is
     * given, else the one the server settings carry.
     */
    public static void i(Object agent, Bundle headers, String name) {
        String value;
        if (agent instanceof String || agent == null) {
            value = (String) agent;
        } else {
            SettingsResponse response = g0_2.settingsOf(agent);
            value = response == null ? null : response.getUserAgent();
        }
        headers.putString(name, value);
    }
}
