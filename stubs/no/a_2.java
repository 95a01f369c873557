// Stand-in for ACRA's ACRA class, under the shrunk name the code uses (no.a_2): its log tag (b) and logger (c),
// which writes to the Android log.
package no;

import android.util.Log;

public final class a_2 {

    public static final String b = "ACRA";
    public static final Logger c = new Logger();

    private a_2() {
    }

    public static final class Logger {

        /** Logs an error. */
        public void b(String tag, String message) {
            Log.e(tag, message);
        }
    }
}
