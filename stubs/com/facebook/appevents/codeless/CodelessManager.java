// Stand-in for the Facebook SDK's com.facebook.appevents.codeless.CodelessManager (shrunk member b): codeless
// event setup is not part of this build, so a shake starts no codeless session.
package com.facebook.appevents.codeless;

import com.facebook.internal.FetchedAppSettings;

public final class CodelessManager {

    private CodelessManager() {
    }

    /** Called on a device shake with the app's settings; starts nothing here. */
    public static void b(FetchedAppSettings appSettings, String applicationId) {
    }
}
