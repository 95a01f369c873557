// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.internal.ConfigContainer (not served):
// one set of config values and the time it was fetched.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

public class ConfigContainer {

    /** Fetch time. */
    public Date c;
}
