// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.internal.ConfigCacheClient (not served):
// holds one config container in memory; b() reads it, d() replaces it.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {

    private ConfigContainer container;

    public synchronized Task<ConfigContainer> b() {
        return Tasks.forResult(container);
    }

    public synchronized Task<ConfigContainer> d(ConfigContainer value) {
        container = value;
        return Tasks.forResult(value);
    }
}
