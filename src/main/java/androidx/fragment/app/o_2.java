package androidx.fragment.app;

import queue.CastQueueProvider;
import queue.QueueDataProvider;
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

    /** The id of the queue item offset places after position: what play next inserts before. */
    public static int c(int position, int offset, QueueDataProvider provider) {
        return provider.getItem(position + offset).getItemId();
    }

    public static int c(int position, int offset, CastQueueProvider provider) {
        return provider.getItem(position + offset).getItemId();
    }

    public static int c(int position, int offset, app.cast.CastQueue queue) {
        return queue.getItem(position + offset).getItemId();
    }
}
