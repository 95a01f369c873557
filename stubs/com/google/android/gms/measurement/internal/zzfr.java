// Stand-in for Firebase Analytics' measurement service (com.google.android.gms.measurement.internal.zzfr; the
// served library's obfuscated names change from version to version): zzay() is its log, zzd() one of the log's
// levels, zza(message) writes a line; here to the Android log.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzfr {

    private final Logs logs = new Logs();

    public Logs zzay() {
        return logs;
    }

    public static final class Logs {

        private final Level level = new Level();

        public Level zzd() {
            return level;
        }
    }

    public static final class Level {

        public void zza(String message) {
            Log.w("FA", message);
        }
    }
}
