package com.solretix.core;

import java.util.EnumMap;
import java.util.Map;

/**
 * The table of log endpoints, by key. load() fills it once; resolve() gives the endpoint of a key.
 */
public final class LogEndpoints {

    private static final Map<EndpointKey, String> ENDPOINTS = new EnumMap<>(EndpointKey.class);

    private LogEndpoints() {
    }

    public static synchronized void load() {
        if (ENDPOINTS.isEmpty()) {
            ENDPOINTS.put(EndpointKey.DEFAULT_KEY, "https://api.example/V1/logs");
        }
    }

    public static synchronized String resolve(EndpointKey key) {
        return ENDPOINTS.get(key);
    }
}
