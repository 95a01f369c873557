// Stand-in for Firebase's com.google.firebase.concurrent.ExecutorsRegistrar (the code reads its shrunk field a):
// the lazily made background scheduled executor, under its shrunk name a.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public class ExecutorsRegistrar {

    public static final Provider<ScheduledExecutorService> a = new Provider<ScheduledExecutorService>() {
        private ScheduledExecutorService executor;

        @Override
        public synchronized ScheduledExecutorService get() {
            if (executor == null) {
                executor = Executors.newSingleThreadScheduledExecutor(r -> {
                    Thread t = new Thread(r, "Firebase Background Thread");
                    t.setDaemon(true);
                    return t;
                });
            }
            return executor;
        }
    };
}
