// Stand-in for an internal type of the AppLovin SDK's bundled player (not served), under its shrunk
// name: the helper that times video frames to the display's refresh rate. b_2 watches the default
// display and tells its listener (b_2.a_2) when it changes.
package com.applovin.exoplayer2.m;

import android.view.Display;

public class m_2 {

    /** The display's frame period in nanoseconds, or Long.MIN_VALUE + 1 while unknown. */
    public long vsyncDurationNs = Long.MIN_VALUE + 1;

    /** The default display changed: the frame period is read again from it. */
    public static void a(m_2 helper, Display display) {
        if (display != null && display.getRefreshRate() > 0) {
            helper.vsyncDurationNs = (long) (1_000_000_000L / (double) display.getRefreshRate());
        } else {
            helper.vsyncDurationNs = Long.MIN_VALUE + 1;
        }
    }

    public static class b_2 {

        /** Told when the default display changes. */
        public interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
