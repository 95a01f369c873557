package compat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Permission questions asked of the platform (AndroidX core's ActivityCompat). */
public final class PermissionCompat {

    private PermissionCompat() {
    }

    /** Whether the screen should explain why it needs the permission before asking again. */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
