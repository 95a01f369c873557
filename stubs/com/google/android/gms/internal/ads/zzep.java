// Stand-in for the Google Mobile Ads SDK's internal log (com.google.android.gms.internal.ads.zzep; not served
// under this name, the SDK's obfuscated names change from version to version): zze(tag, message) writes an
// error line; here to the Android log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzep {

    private zzep() {
    }

    public static void zze(String tag, String message) {
        Log.e(tag, message);
    }
}
