// Stand-in for Sentry's ILogger (log under its shrunk name c): written to the Android log.
package io.sentry;

import android.util.Log;

public interface ILogger {

    void c(n2_2 level, String message, Object... args);

    /** The logger the stand-ins hand out. */
    ILogger ANDROID = (level, message, args) -> {
        String text = String.format(message, args);
        if (level == n2_2.DEBUG) {
            Log.d("Sentry", text);
        } else {
            Log.w("Sentry", text);
        }
    };
}
