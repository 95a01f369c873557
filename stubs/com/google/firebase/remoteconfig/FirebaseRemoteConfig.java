// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig (not served):
// the executor and the fetched and activated config caches the code reads under their shrunk names.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {

    /** Executor the activation steps run on. */
    public final Executor c = Runnable::run;
    /** Fetched config. */
    public final ConfigCacheClient d = new ConfigCacheClient();
    /** Activated config. */
    public final ConfigCacheClient e = new ConfigCacheClient();
}
